/*
 * Parses the splash config reply, copying ad unit ids from its result array into AdManager's
 * static fields, and then moves the splash on. Whether parsing succeeds or throws JSONException, a
 * DelayedSplashProceed is posted with zero delay, so showInterstitialAd runs from the handler's
 * queue after onResponse returns.
 */
package app.onboarding;

import Gb.pma;

import android.os.Handler;

import com.android.volley.Response;

import marshmello.keyboard.wallpaper.dj.themes.cool.KeyBoard.Singal_SplashActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qc.AdManager;

public class ConfigResponseListener implements Response.Listener<String> {

    public final Singal_SplashActivity activity;

    public ConfigResponseListener(Singal_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject obj = new JSONObject(response);
            // A missing or malformed "result" throws JSONException; the splash then proceeds anyway.
            JSONArray jsonArray = obj.getJSONArray("result");

            // Each element overwrites the same static ids, so with two elements the second one's
            // values win, and an empty array leaves earlier ids in place.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                AdManager.bannerId = jsonObject.getString("admob_banner");
                AdManager.interstitialId = jsonObject.getString("admob_ineterstitial");
                AdManager.nativeId = jsonObject.getString("admob_native");
                // These keys must still be present, because a missing one throws JSONException,
                // ends the loop and keeps the assignments already made.
                jsonObject.getString("fb_interstitial");
                jsonObject.getString("fb_nativeBanner");
                jsonObject.getString("fb_native");
                pma.c().a(activity, AdManager.appId, null);

                Boolean.parseBoolean(jsonObject.getString("ads"));
            }

            new Handler().postDelayed(new DelayedSplashProceed(this), 0L);
        } catch (JSONException e) {
            e.printStackTrace();
            new Handler().postDelayed(new DelayedSplashProceed(this), 0L);
        }
    }
}
