/*
 * Shows the about layout and gives its back control to AboutBackClickListener. ThemeAndAboutTest
 * checks that clicking that control finishes the screen.
 */
package marshmello.keyboard.wallpaper.dj.themes.cool.KeyBoard;

import android.app.Activity;
import android.os.Bundle;

import app.onboarding.AboutBackClickListener;

import marshmello.keyboard.wallpaper.dj.themes.cool.R;

/** The about screen. */
public class Singal_AboutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dj_activity_about);

        findViewById(R.id.about_back).setOnClickListener(new AboutBackClickListener(this));
    }
}
