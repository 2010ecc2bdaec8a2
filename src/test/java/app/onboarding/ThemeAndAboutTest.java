/*
 * Robolectric checks of the theme screen's tab switching and of the back controls on the theme and
 * about screens. assertTab idles the main looper first, because fragment transactions commit
 * asynchronously. It then checks both labels' colours, both indicators' visibility and the
 * fragment in frame_theme against one expected state. So each call verifies the whole screen, not
 * just the tab clicked.
 */
package app.onboarding;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.view.View;

import app.themes.SecondaryThemeFragment;
import app.themes.ThemeFragment;

import marshmello.keyboard.wallpaper.dj.themes.cool.KeyBoard.Singal_AboutActivity;
import marshmello.keyboard.wallpaper.dj.themes.cool.KeyBoard.Singal_ThemeActivity;
import marshmello.keyboard.wallpaper.dj.themes.cool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeAndAboutTest {

    private static void assertTab(Singal_ThemeActivity theme, boolean one, Class<? extends Fragment> fragment) {
        shadowOf(getMainLooper()).idle();
        // The colours are resolved from resources on each call, so the test follows any change to
        // them without hard-coded values.
        int selected = theme.getColor(R.color.dj_color_White);
        int unselected = theme.getColor(R.color.dj_theme_unselect_text_color);
        // For one = true, tab one's label must be white and tab two's the unselected colour. For
        // false it is the reverse.
        assertEquals(one ? selected : unselected, theme.themeOneText.getCurrentTextColor());
        assertEquals(one ? unselected : selected, theme.themeTwoText.getCurrentTextColor());
        assertEquals(one ? View.VISIBLE : View.GONE, theme.themeOneView.getVisibility());
        assertEquals(one ? View.GONE : View.VISIBLE, theme.themeTwoView.getVisibility());
        assertEquals(fragment, theme.getFragmentManager().findFragmentById(R.id.frame_theme).getClass());
    }

    @Test
    public void themeTabsSwapColoursIndicatorsAndFragment() {
        Singal_ThemeActivity theme = Robolectric.buildActivity(Singal_ThemeActivity.class).setup().get();
        // The state right after setup comes from the performClick on tab one in onCreate.
        assertTab(theme, true, ThemeFragment.class);

        theme.themeTwoText.performClick();
        assertTab(theme, false, SecondaryThemeFragment.class);

        // Switching back to tab one checks that switching works in both directions, not only away
        // from the initial state.
        theme.themeOneText.performClick();
        assertTab(theme, true, ThemeFragment.class);
    }

    @Test
    public void backControlsFinishTheThemeAndAboutScreens() {
        Singal_ThemeActivity theme = Robolectric.buildActivity(Singal_ThemeActivity.class).setup().get();
        // isFinishing is true once finish() has been called, even though the activity is not
        // destroyed here.
        theme.findViewById(R.id.theme_back).performClick();
        assertTrue(theme.isFinishing());

        Singal_AboutActivity about = Robolectric.buildActivity(Singal_AboutActivity.class).setup().get();
        about.findViewById(R.id.about_back).performClick();
        assertTrue(about.isFinishing());
    }
}
