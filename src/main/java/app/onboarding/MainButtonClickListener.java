/*
 * Click handler shared by the main screen's buttons. Each click puts up the loading dialog and
 * starts an interstitial load. The ad's load, failure and close callbacks go to the navigator
 * given at construction, which picks the next screen.
 */
package app.onboarding;

import android.view.View;

import fb.c_2;

import marshmello.keyboard.wallpaper.dj.themes.cool.KeyBoard.Singal_MainActivity;

import qc.AdManager;

/**
 * A main-screen button: shows the loading dialog and loads an interstitial whose listener is the
 * button's navigator.
 */
public class MainButtonClickListener implements View.OnClickListener {

    public final Singal_MainActivity activity;
    public final c_2 navigator;

    public MainButtonClickListener(Singal_MainActivity activity, c_2 navigator) {
        this.activity = activity;
        this.navigator = navigator;
    }

    @Override
    public void onClick(View v) {
        AdManager.showLoadingAndLoadInterstitial(activity, navigator);
    }
}
