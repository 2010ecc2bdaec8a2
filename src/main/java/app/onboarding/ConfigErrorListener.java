package app.onboarding;

import marshmello.keyboard.wallpaper.dj.themes.cool.KeyBoard.Singal_SplashActivity;

import za.r_2;
import za.v_2;

public class ConfigErrorListener implements r_2.a_2 {


    public ConfigErrorListener(Singal_SplashActivity activity) {

    }

    /**
     * Ignores the error; nothing here moves the splash screen forward.
     */
    @Override
    public void a(v_2 error) {

    }
}
