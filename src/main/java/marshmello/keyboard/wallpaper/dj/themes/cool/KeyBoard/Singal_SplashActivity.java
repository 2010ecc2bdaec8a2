/*
 * The launcher screen runs a chain of callbacks. onCreate reads the stored agreement flag and
 * schedules SplashAgreementDialog after the delay. fetchAdsAndNavigate posts the config request,
 * and its listeners carry the flow on. showInterstitialAd loads the ad that SplashMainNavigator
 * answers in order to reach the main screen. Neither public method is called in this file.
 */
package marshmello.keyboard.wallpaper.dj.themes.cool.KeyBoard;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import app.onboarding.AppConfigRequest;
import app.onboarding.ConfigErrorListener;
import app.onboarding.ConfigResponseListener;
import app.onboarding.SplashAgreementDialog;
import app.onboarding.SplashMainNavigator;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import marshmello.keyboard.wallpaper.dj.themes.cool.R;

import qc.AdManager;

/**
 * The launcher screen: after the splash delay, the agreement dialog (first run only), then the
 * config fetch, then an interstitial on the way to the main screen.
 */
public class Singal_SplashActivity extends Activity {

    /**
     * Three seconds. The tests advance the main looper by exactly this much to reach the agreement
     * step.
     */
    public static final long SPLASH_DELAY_MS = 3000L;

    /**
     * Read from the "splash" preferences on each create. The tests show that a true value means no
     * dialog is ever created.
     */
    public boolean agreedToPolicy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dj_activity_splash);

        SharedPreferences prefs = getSharedPreferences("splash", MODE_PRIVATE);
        agreedToPolicy = prefs.getBoolean("isAgreed", false);
        // A Handler built with no arguments uses the current thread's looper, here the main one,
        // so the dialog step runs on the UI thread. The editor lets that step store the agreement.
        new Handler().postDelayed(new SplashAgreementDialog(this, prefs.edit()), SPLASH_DELAY_MS);
    }

    public void fetchAdsAndNavigate() {
        // A new Volley queue is made on each call. The POST goes to the config_url resource, and
        // both the success listener and the error listener get this activity.
        Volley.newRequestQueue(this).add(new AppConfigRequest(this, Request.Method.POST,
                getString(R.string.config_url), new ConfigResponseListener(this), new ConfigErrorListener(this)));
    }

    public void showInterstitialAd() {
        AdManager.loadInterstitial(this, new SplashMainNavigator(this));
    }
}
