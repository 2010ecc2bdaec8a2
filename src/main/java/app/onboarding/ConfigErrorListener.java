package app.onboarding;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import marshmello.keyboard.wallpaper.dj.themes.cool.KeyBoard.Singal_SplashActivity;

public class ConfigErrorListener implements Response.ErrorListener {

    public final Singal_SplashActivity activity;

    public ConfigErrorListener(Singal_SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Without the config the splash still moves on, through the interstitial, to the main screen.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showInterstitialAd();
    }
}
