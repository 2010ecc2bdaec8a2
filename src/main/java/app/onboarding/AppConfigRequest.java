package app.onboarding;

import Aa.j_2;

import java.util.HashMap;
import java.util.Map;

import marshmello.keyboard.wallpaper.dj.themes.cool.KeyBoard.Singal_SplashActivity;

import za.r_2;

public class AppConfigRequest extends j_2 {

    public final Singal_SplashActivity activity;

    public AppConfigRequest(Singal_SplashActivity activity, int method, String url, r_2.b_2 listener, r_2.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    /**
     * Builds the request parameters: a single app_package entry taken from the activity's package
     * name.
     */
    @Override
    public Map<String, String> d() {
        Map<String, String> params = new HashMap<>();
        params.put("app_package", activity.getPackageName());
        return params;
    }
}
