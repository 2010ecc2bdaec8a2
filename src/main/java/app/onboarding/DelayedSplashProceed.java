/*
 * Task posted by ConfigResponseListener that moves the splash on to its interstitial step when
 * run.
 */
package app.onboarding;

public class DelayedSplashProceed implements Runnable {

    public final ConfigResponseListener owner;

    public DelayedSplashProceed(ConfigResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.showInterstitialAd();
    }
}
