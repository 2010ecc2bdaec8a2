/*
 * Static state shared by all screens: the ad unit ids, the most recent loading dialog and the most
 * recent interstitial. Each load replaces interstitialAd, and each showLoadingAndLoadInterstitial
 * call replaces loadingDialog, so callers and tests see only the latest ones. Nothing in this
 * class dismisses the dialog.
 */
package qc;

import Gb.InterstitialAd;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import fb.c_2;

import marshmello.keyboard.wallpaper.dj.themes.cool.R;

/**
 * The ad ids fetched from the config server, and the one way the screens load an interstitial
 * and show the loading dialog in front of it.
 */
public class AdManager {

    public static final String appId = "keyboard-themes-app";

    /**
     * These are null until assigned. SplashActivityTest checks that a successful config fetch
     * fills all three.
     */
    public static String bannerId;
    public static String interstitialId;
    public static String nativeId;

    public static Dialog loadingDialog;
    public static InterstitialAd interstitialAd;

    /** Loads an interstitial; the listener hears whether it loaded, then when it closes. */
    public static void loadInterstitial(Context context, c_2 listener) {
        interstitialAd = new InterstitialAd(context);
        // interstitialId is read at load time, so a load made before it is assigned passes null.
        interstitialAd.setAdUnitId(interstitialId);
        // Set before loadAd, because the load's answer is delivered to this listener.
        interstitialAd.setAdListener(listener);
        interstitialAd.loadAd();
    }

    /** Shows a loading dialog that can't be cancelled, then loads an interstitial behind it. */
    public static void showLoadingAndLoadInterstitial(Activity activity, c_2 listener) {
        loadingDialog = new Dialog(activity);
        loadingDialog.setContentView(R.layout.dj_dialog_loading);
        // Not cancelable, so the back key cannot dismiss it while the ad loads.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        loadInterstitial(activity, listener);
    }
}
