/*
 * c_2 subclass that opens the system input method settings from the main activity with the
 * INPUT_METHOD_SETTINGS action, started for a result with request code 0, from both b and G; b
 * first dismisses AdManager's loading dialog.
 */
package app.onboarding;

import android.content.Intent;

import fb.c_2;

import marshmello.keyboard.wallpaper.dj.themes.cool.KeyBoard.Singal_MainActivity;

import qc.AdManager;

public class MainSettingsNavigator extends c_2 {

    public final Singal_MainActivity activity;
    public MainSettingsNavigator(Singal_MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void b(int errorCode) {
        AdManager.loadingDialog.dismiss();
        activity.startActivityForResult(new Intent("android.settings.INPUT_METHOD_SETTINGS"), 0);
    }

    @Override
    public void G() {
        activity.startActivityForResult(new Intent("android.settings.INPUT_METHOD_SETTINGS"), 0);
    }
    @Override
    public void J() {
        // Dismisses the dialog and calls c() only when interstitialAd.a() is true.
        if (AdManager.interstitialAd.a()) {
            AdManager.loadingDialog.dismiss();
           AdManager.interstitialAd.a.c();
        }
    }

}
