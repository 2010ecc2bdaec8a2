/*
 * Robolectric tests of the main screen's three buttons through InterstitialAd. The click helper
 * checks the shared loading dialog right after the click, while the ad's answer is still queued on
 * the main looper. It then idles the looper so that answer runs. By default every load fails with
 * no fill. giveAdToFill makes the next load succeed so the load-then-show path runs.
 */
package app.onboarding;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Gb.InterstitialAd;

import android.app.Dialog;
import android.content.Intent;

import marshmello.keyboard.wallpaper.dj.themes.cool.KeyBoard.Singal_AboutActivity;
import marshmello.keyboard.wallpaper.dj.themes.cool.KeyBoard.Singal_MainActivity;
import marshmello.keyboard.wallpaper.dj.themes.cool.KeyBoard.Singal_ThemeActivity;
import marshmello.keyboard.wallpaper.dj.themes.cool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import qc.AdManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets a freshly set-up
     * activity.
     */
    private final Singal_MainActivity main = Robolectric.buildActivity(Singal_MainActivity.class).setup().get();

    /** Clicks a button: the loading dialog shows until the interstitial's answer is handled. */
    private Dialog click(int buttonId) {
        main.findViewById(buttonId).performClick();
        // Read back from the static field, because the dialog is created inside AdManager. Each
        // click replaces it, so this is the one the click just made.
        Dialog loading = AdManager.loadingDialog;
        assertTrue(loading.isShowing());
        assertFalse(shadowOf(loading).isCancelable());
        // Runs the posted load answer. The assertions that follow expect its handling to dismiss
        // the dialog and start the next screen.
        shadowOf(getMainLooper()).idle();
        return loading;
    }

    @Test
    public void eachButtonWithNoAdDismissesTheDialogAndOpensItsScreen() {
        // With no fill, the failure callback alone must both dismiss the dialog and open the
        // screen.
        assertFalse(click(R.id.main_btn_themes).isShowing());
        assertEquals(Singal_ThemeActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        assertFalse(click(R.id.main_btn_about).isShowing());
        assertEquals(Singal_AboutActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        assertFalse(click(R.id.main_btn_settings).isShowing());
        // Settings is started for a result, so it lands in the for-result queue, not in
        // getNextStartedActivity.
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("android.settings.INPUT_METHOD_SETTINGS", settings.intent.getAction());
        assertEquals(0, settings.requestCode);
    }

    @Test
    public void aFilledAdIsShownThenClosingItOpensTheScreen() {
        InterstitialAd.giveAdToFill();
        assertFalse(click(R.id.main_btn_about).isShowing());

        // False here means the loaded ad was shown. InterstitialAd clears loaded when it shows,
        // then runs the close callback, and that callback opened the about screen.
        assertFalse(AdManager.interstitialAd.a());
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Singal_AboutActivity.class.getName(), started.getComponent().getClassName());
    }
}
