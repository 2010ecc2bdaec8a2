/*
 * c_2 subclass that opens Singal_ThemeActivity from the main activity in both b and G, with b
 * first dismissing AdManager's shared loading dialog.
 */
package app.onboarding;

import android.content.Intent;

import fb.c_2;

import marshmello.keyboard.wallpaper.dj.themes.cool.KeyBoard.Singal_MainActivity;
import marshmello.keyboard.wallpaper.dj.themes.cool.KeyBoard.Singal_ThemeActivity;

import qc.AdManager;

public class MainThemeNavigator extends c_2 {

    public final Singal_MainActivity activity;
    public MainThemeNavigator(Singal_MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void b(int errorCode) {
       AdManager.loadingDialog.dismiss();
        activity.startActivity(new Intent(activity,Singal_ThemeActivity.class));
    }

    @Override
    public void G() {
        activity.startActivity(new Intent(activity,Singal_ThemeActivity.class));
    }
    @Override
    public void J() {
        // When AdManager.interstitialAd.a() returns false this does nothing; otherwise it
        // dismisses the loading dialog and calls c() on the interstitial's a field.
        if (AdManager.interstitialAd.a()) {
            AdManager.loadingDialog.dismiss();
           AdManager.interstitialAd.a.c();
        }
    }

}
