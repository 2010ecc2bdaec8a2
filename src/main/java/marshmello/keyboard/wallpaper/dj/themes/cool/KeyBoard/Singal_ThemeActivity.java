/*
 * The theme screen has two tabs. Clicking a tab recolours both labels, shows one indicator and
 * hides the other, and puts that tab's fragment in frame_theme. The views are public fields, and
 * ThemeAndAboutTest reads them to check that state.
 */
package marshmello.keyboard.wallpaper.dj.themes.cool.KeyBoard;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.onboarding.ThemeBackClickListener;
import app.onboarding.ThemeTab1ClickListener;
import app.onboarding.ThemeTab2ClickListener;

import marshmello.keyboard.wallpaper.dj.themes.cool.R;

/** The theme screen: two tabs, each with its fragment in frame_theme; tab one shows at start. */
public class Singal_ThemeActivity extends Activity {

    public TextView themeOneText;
    public TextView themeTwoText;
    public View themeOneView;
    public View themeTwoView;
    public FragmentTransaction fragmentTransaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dj_activity_theme);

        themeOneText = findViewById(R.id.theme_one_text);
        themeTwoText = findViewById(R.id.theme_two_text);
        themeOneView = findViewById(R.id.theme_one_view);
        themeTwoView = findViewById(R.id.theme_two_view);

        findViewById(R.id.theme_back).setOnClickListener(new ThemeBackClickListener(this));
        themeOneText.setOnClickListener(new ThemeTab1ClickListener(this));
        themeTwoText.setOnClickListener(new ThemeTab2ClickListener(this));
        // Clicking tab one through its listener puts the screen in tab one's state at start. It
        // must come after setOnClickListener, or the click would run no listener.
        themeOneText.performClick();
    }
}
