/*
 * adToFill is static, so one giveAdToFill call is used up by whichever instance loads next. Every
 * load answers through a main-looper post, never synchronously.
 */
package Gb;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import fb.c_2;

/**
 * Stand-in for the ads SDK's interstitial ad (not the real SDK: there is no ad network here). A
 * load answers on the main looper and fails with no fill, unless a test's own call to
 * {@link #giveAdToFill()} has handed it one ad; showing that ad closes it at once.
 */
public class InterstitialAd {

    /** The "no fill" error code handed to the listener's load-failed callback. */
    public static final int ERROR_NO_FILL = 3;

    private static boolean adToFill;

    /** What shows the loaded ad: {@code a.c()}. */
    public final Shower a = new Shower();

    private c_2 listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** For tests only: the next load fills with an ad. */
    public static void giveAdToFill() {
        adToFill = true;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adToFill) {
                adToFill = false;
                loaded = true;
                listener.J();
            } else {
                listener.b(ERROR_NO_FILL);
            }
        });
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean a() {
        return loaded;
    }

    public class Shower {
        /** Shows the ad, which closes at once. */
        public void c() {
            loaded = false;
            listener.G();
        }
    }
}
