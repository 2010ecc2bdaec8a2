/*
 * Hands out integer ids that persist across restarts in a private preferences file, with one
 * counter for alarm ids and one for job scheduler ids. Both public methods lock on the class
 * itself, so every instance shares the lock, and both load the preferences before they read and
 * advance a counter.
 */
package app.work;

import android.content.Context;
import android.content.SharedPreferences;

public class PersistentIdGenerator {

    public SharedPreferences prefs;
    public final Context context;
    public boolean initialized;

    public PersistentIdGenerator(Context context) {
        this.context = context;
    }

    public final void ensureInitialized() {
        if (!initialized) {
            // The prefs load lazily on first use, inside the class lock.
            prefs = context.getSharedPreferences("androidx.work.util.id", Context.MODE_PRIVATE);
            initialized = true;
        }
    }

    /**
     * Returns the stored value and saves the next one, wrapping to 0: stored 5 returns 5 and saves
     * 6, and stored MAX_VALUE saves 0. An absent key counts as 0. Callers must hold the class lock
     * and have run ensureInitialized first.
     */
    public final int nextStoredId(String idName) {
        int nextId = prefs.getInt(idName, 0);

        int nextAvailableId;
        if (nextId == Integer.MAX_VALUE) {
            nextAvailableId = 0;
        } else {
            nextAvailableId = nextId + 1;
        }

        prefs.edit().putInt(idName, nextAvailableId).apply();

        return nextId;
    }

    public int nextAlarmManagerId() {
        synchronized (PersistentIdGenerator.class) {
            ensureInitialized();
            return nextStoredId("next_alarm_manager_id");
        }
    }

    public int nextJobSchedulerId(int rangeStart, int rangeEnd) {
        synchronized (PersistentIdGenerator.class) {
            ensureInitialized();
            int id = nextStoredId("next_job_scheduler_id");

            // For a range of 10 to 20 with 25 stored, nextStoredId saves 26, and then the else
            // branch overwrites it with 11 and returns 10.
            if (id >= rangeStart && id <= rangeEnd) {
                return id;
            } else {
                // Out of range: hand out rangeStart and continue the sequence after it
                prefs.edit().putInt("next_job_scheduler_id", rangeStart + 1).apply();
                return rangeStart;
            }
        }
    }
}
