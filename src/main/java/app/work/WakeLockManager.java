/*
 * Creates partial wake locks tagged with a "WorkManager: " prefix and tracks them in a static weak
 * map so the ones still held can be logged. A weak map drops an entry once its wake lock is
 * garbage collected, so tracking alone does not keep a lock alive.
 */
package app.work;

import android.content.Context;
import android.os.PowerManager;

import androidx.work.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class WakeLockManager {

    public static final String TAG = Logger.tagWithPrefix("WakeLocks");

    public static final WeakHashMap<PowerManager.WakeLock, String> wakeLocks = new WeakHashMap<>();

    public static PowerManager.WakeLock newWakeLock(Context appContext, String tag) {
        PowerManager pm = (PowerManager) appContext.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        String fullTag = "WorkManager: " + tag;
        PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, fullTag);
        synchronized (wakeLocks) {
            wakeLocks.put(wakeLock, fullTag);
        }
        return wakeLock;
    }

    public static void logHeldWakeLocks() {
        Map<PowerManager.WakeLock, String> heldWakeLocks = new HashMap<>();
        // The map is copied while its lock is held, and the isHeld checks and logging run outside
        // it, so newWakeLock is not blocked and the weak map cannot change during iteration.
        synchronized (wakeLocks) {
            heldWakeLocks.putAll(wakeLocks);
        }
        for (PowerManager.WakeLock wl : heldWakeLocks.keySet()) {
            if (wl != null && wl.isHeld()) {
                Logger.get().debug(TAG, String.format("WakeLock held for %s", heldWakeLocks.get(wl)));
            }
        }
    }
}
