/*
 * Robolectric tests of the splash flow against ConfigServer, started on the port from config_url.
 * The config request goes over real HTTP on Volley's own threads, so its answer arrives in real
 * time, not in looper time. For that reason awaitStarted alternates idling the main looper with
 * short sleeps.
 */
package app.onboarding;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Gb.InterstitialAd;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import java.time.Duration;

import marshmello.keyboard.wallpaper.dj.themes.cool.KeyBoard.Singal_MainActivity;
import marshmello.keyboard.wallpaper.dj.themes.cool.KeyBoard.Singal_SplashActivity;
import marshmello.keyboard.wallpaper.dj.themes.cool.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import qc.AdManager;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private HttpServer configServer;

    @Before
    public void startConfigServer() throws Exception {
        String url = RuntimeEnvironment.getApplication().getString(R.string.config_url);
        configServer = ConfigServer.start(Uri.parse(url).getPort());
        // AdManager's ids are static and survive between tests in one JVM. Clearing this one makes
        // the later id checks depend on this test's own fetch.
        AdManager.interstitialId = null;
    }

    @After
    public void stopConfigServer() {
        // Stopping with a zero delay frees the port for the next test's server.
        configServer.stop(0);
    }

    private static Singal_SplashActivity startSplash(boolean agreed) {
        // commit writes synchronously, so the flag is stored before the activity's onCreate reads
        // it.
        RuntimeEnvironment.getApplication().getSharedPreferences("splash", 0).edit()
                .putBoolean("isAgreed", agreed).commit();
        Singal_SplashActivity splash = Robolectric.buildActivity(Singal_SplashActivity.class).setup().get();
        // Advancing by exactly SPLASH_DELAY_MS runs the posted agreement step and nothing
        // scheduled after it.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(Singal_SplashActivity.SPLASH_DELAY_MS));
        return splash;
    }

    /** Runs the main looper, in bounded steps, until the splash starts another screen. */
    static Intent awaitStarted(Singal_SplashActivity splash, int steps) throws InterruptedException {
        // Each step waits at most 20 ms of real time, so 250 steps allow about 5 s for the HTTP
        // answer. After that the method returns null, which the callers turn into a failure.
        for (int i = 0; i < steps; i++) {
            shadowOf(getMainLooper()).idle();
            // getNextStartedActivity consumes the intent, so each started screen is returned only
            // once.
            Intent started = shadowOf(splash).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void firstRunAgreesThenFetchesConfigAndOpensMain() throws Exception {
        Singal_SplashActivity splash = startSplash(false);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Not cancelable, so the back key cannot dismiss it before the user agrees.
        assertFalse(shadowOf(dialog).isCancelable());

        dialog.findViewById(R.id.splash_btn_agree).performClick();
        assertFalse(dialog.isShowing());
        // The dialog stored the flag through the editor it was given, so a later launch skips the
        // dialog.
        assertTrue(splash.getSharedPreferences("splash", 0).getBoolean("isAgreed", false));

        // Agreeing must lead to the config fetch. The 250 steps leave time for the real HTTP round
        // trip.
        Intent started = awaitStarted(splash, 250);
        assertEquals(Singal_MainActivity.class.getName(), started.getComponent().getClassName());
        // The splash finishes itself, so going back from main does not return to it.
        assertTrue(splash.isFinishing());
        // These values come from ConfigServer's data file for the app's package, which shows the
        // response was parsed into AdManager.
        assertEquals("stub-interstitial-unit", AdManager.interstitialId);
        assertEquals("stub-banner-unit", AdManager.bannerId);
        assertEquals("stub-native-unit", AdManager.nativeId);
    }

    @Test
    public void returningUserGetsNoDialogAndReachesMain() throws Exception {
        Singal_SplashActivity splash = startSplash(true);

        // With isAgreed true no dialog is ever created, so the latest-dialog record stays null.
        assertNull(ShadowDialog.getLatestDialog());
        assertNotNull(awaitStarted(splash, 250));
        assertEquals("stub-interstitial-unit", AdManager.interstitialId);
    }

    @Test
    public void aFailedFetchOrAnAnswerWithoutResultStillOpensMain() throws Exception {
        // Stopping the server first makes the POST fail, so this checks that the error path also
        // reaches main. interstitialId stays at the null set in startConfigServer.
        configServer.stop(0);
        Singal_SplashActivity splash = startSplash(true);
        assertEquals(Singal_MainActivity.class.getName(),
                awaitStarted(splash, 250).getComponent().getClassName());
        assertNull(AdManager.interstitialId);

        // A second splash gets JSON with no result key fed straight to the response listener. It
        // must still open main and finish. Five steps are enough because no network is involved.
        Singal_SplashActivity other = Robolectric.buildActivity(Singal_SplashActivity.class).setup().get();
        new ConfigResponseListener(other).onResponse("{\"error\":\"unknown\"}");
        assertNotNull(awaitStarted(other, 5));
        assertTrue(other.isFinishing());
    }

    @Test
    public void aFilledAdIsShownAndClosingItOpensMain() throws Exception {
        // Calls showInterstitialAd directly, skipping the delay and the fetch, to isolate the
        // filled-ad path.
        Singal_SplashActivity splash = Robolectric.buildActivity(Singal_SplashActivity.class).setup().get();
        InterstitialAd.giveAdToFill();
        splash.showInterstitialAd();
        shadowOf(getMainLooper()).idle();

        // After idling, loaded is false, so the navigator showed the ad. The close that showing
        // triggers started main and finished the splash.
        assertFalse(AdManager.interstitialAd.a());
        assertEquals(Singal_MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
