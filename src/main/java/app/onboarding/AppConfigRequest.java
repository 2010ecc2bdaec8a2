/*
 * Volley string request that sends the running app's package name as the app_package parameter,
 * with the given listener and error listener receiving the reply.
 */
package app.onboarding;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import marshmello.keyboard.wallpaper.dj.themes.cool.KeyBoard.Singal_SplashActivity;

public class AppConfigRequest extends StringRequest {

    public final Singal_SplashActivity activity;

    public AppConfigRequest(Singal_SplashActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("app_package", activity.getPackageName());
        return params;
    }
}
