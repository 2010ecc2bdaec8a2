/*
 * c() always returns the one shared instance.
 */
package Gb;

import android.content.Context;

/**
 * Stand-in for the ads SDK's entry point (not the real SDK: there is no ad network here). Starting
 * it only records the app id it was started with.
 */
public class pma {

    private static final pma INSTANCE = new pma();

    public String appId;

    public static pma c() {
        return INSTANCE;
    }

    /** Starts the SDK for an app id; the settings argument is not used. */
    public void a(Context context, String appId, Object settings) {
        this.appId = appId;
    }
}
