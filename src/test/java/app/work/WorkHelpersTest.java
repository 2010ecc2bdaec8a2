/*
 * Robolectric tests of two helpers in app.work, checked only through what they store and log.
 * PersistentIdGenerator keeps its counters in shared preferences. WakeLockManager tags wake locks
 * and logs the ones still held. Robolectric gives each test fresh preferences, so the stored
 * sequences start at 0.
 */
package app.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.PowerManager;
import android.util.Log;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WorkHelpersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void alarmIdsCountUpAcrossInstancesAndWrapAfterMaxValue() {
        // Two separate generators continue one sequence, so the counter lives in preferences, not
        // in the instance.
        assertEquals(0, new PersistentIdGenerator(context).nextAlarmManagerId());
        assertEquals(1, new PersistentIdGenerator(context).nextAlarmManagerId());

        // Seeds the stored counter with Integer.MAX_VALUE under the key the generator reads. This
        // checks overflow: MAX_VALUE is handed out, then the next id is 0, not a negative number.
        context.getSharedPreferences("androidx.work.util.id", 0).edit()
                .putInt("next_alarm_manager_id", Integer.MAX_VALUE).commit();
        PersistentIdGenerator generator = new PersistentIdGenerator(context);
        assertEquals(Integer.MAX_VALUE, generator.nextAlarmManagerId());
        assertEquals(0, generator.nextAlarmManagerId());
    }

    @Test
    public void jobIdsStayInsideTheInclusiveRange() {
        PersistentIdGenerator generator = new PersistentIdGenerator(context);
        // The stored sequence starts at 0, outside 5..6: the range start comes back, start + 1 is stored.
        assertEquals(5, generator.nextJobSchedulerId(5, 6));
        // Both ends of the range are handed out, and the call after 6 gives 5 again.
        assertEquals(6, generator.nextJobSchedulerId(5, 6));
        assertEquals(5, generator.nextJobSchedulerId(5, 6));
        assertEquals(6, generator.nextJobSchedulerId(5, 6));
    }

    @Test
    public void wakeLocksAreTaggedAndOnlyHeldOnesAreLogged() {
        PowerManager.WakeLock held = WakeLockManager.newWakeLock(context, "held");
        PowerManager.WakeLock released = WakeLockManager.newWakeLock(context, "released");
        assertEquals("WorkManager: held", shadowOf(held).getTag());
        // The flags are read by reflection because WakeLock's public API does not expose them.
        // They must equal PARTIAL_WAKE_LOCK.
        assertEquals(PowerManager.PARTIAL_WAKE_LOCK, (int) ReflectionHelpers.getField(held, "mFlags"));
        held.acquire();
        released.acquire();
        // released is acquired and then released, so the log must leave it out while held is still
        // held.
        released.release();

        // Clearing the log means only the lines from logHeldWakeLocks are counted.
        ShadowLog.clear();
        WakeLockManager.logHeldWakeLocks();

        List<String> logged = ShadowLog.getLogsForTag(WakeLockManager.TAG).stream()
                .filter(item -> item.type == Log.DEBUG).map(item -> item.msg).collect(Collectors.toList());
        assertEquals(List.of("WakeLock held for WorkManager: held"), logged);
        assertTrue(WakeLockManager.TAG.startsWith("WM-"));
    }
}
