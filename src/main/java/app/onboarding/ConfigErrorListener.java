package app.onboarding;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import marshmello.keyboard.wallpaper.dj.themes.cool.KeyBoard.Singal_SplashActivity;

public class ConfigErrorListener implements Response.ErrorListener {


    public ConfigErrorListener(Singal_SplashActivity activity) {

    }

    /**
     * Ignores the error; nothing here moves the splash screen forward.
     */
    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
