/*
 * c_2 subclass that ends the splash: both b and G start Singal_MainActivity and finish the splash,
 * so back does not return to it. J calls c() on the interstitial's a field only when
 * AdManager.interstitialAd.a() is true, and it touches no loading dialog.
 */
package app.onboarding;

import android.content.Intent;

import fb.c_2;

import marshmello.keyboard.wallpaper.dj.themes.cool.KeyBoard.Singal_MainActivity;
import marshmello.keyboard.wallpaper.dj.themes.cool.KeyBoard.Singal_SplashActivity;

import qc.AdManager;

public class SplashMainNavigator extends c_2 {

    public final Singal_SplashActivity activity;
    public SplashMainNavigator(Singal_SplashActivity activity) {
        this.activity = activity;
    }
    @Override
    public void b(int errorCode) {
        activity.startActivity(new Intent(activity, Singal_MainActivity.class));
        activity.finish();
    }

    @Override
    public void G() {
        activity.startActivity(new Intent(activity, Singal_MainActivity.class));
        activity.finish();
    }

    @Override
    public void J() {
        if (AdManager.interstitialAd.a()) {
           AdManager.interstitialAd.a.c();
        }
    }
}
