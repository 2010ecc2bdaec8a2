/*
 * The main screen's three buttons all go through the same MainButtonClickListener flow and differ
 * only in their navigator. So every button shows the loading dialog and waits for an
 * interstitial's answer before its destination opens.
 */
package marshmello.keyboard.wallpaper.dj.themes.cool.KeyBoard;

import android.app.Activity;
import android.os.Bundle;

import app.onboarding.MainAboutNavigator;
import app.onboarding.MainButtonClickListener;
import app.onboarding.MainSettingsNavigator;
import app.onboarding.MainThemeNavigator;

import marshmello.keyboard.wallpaper.dj.themes.cool.R;

/** The main screen: themes, the keyboard's settings and about, each behind an interstitial. */
public class Singal_MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dj_activity_main);

        // Each navigator holds this activity so it can start the next screen. The tests show that
        // themes opens Singal_ThemeActivity and about opens Singal_AboutActivity. Settings opens
        // the system input-method settings for a result, with request code 0.
        findViewById(R.id.main_btn_themes).setOnClickListener(new MainButtonClickListener(this, new MainThemeNavigator(this)));
        findViewById(R.id.main_btn_settings).setOnClickListener(new MainButtonClickListener(this, new MainSettingsNavigator(this)));
        findViewById(R.id.main_btn_about).setOnClickListener(new MainButtonClickListener(this, new MainAboutNavigator(this)));
    }
}
