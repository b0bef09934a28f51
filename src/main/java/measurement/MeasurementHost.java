/*
 * Keeps the scheduler handler and measurement context given at construction, and records each
 * logged event as a Bundle in the events list.
 */
package measurement;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import java.util.ArrayList;

// Runs measurement work on its scheduler and keeps the events logged for a known app id.
public final class MeasurementHost {
    public final Handler scheduler;
    public final MeasurementContext context;
    public final ArrayList<Bundle> events = new ArrayList<>();

    public MeasurementHost(Handler scheduler, MeasurementContext context) {
        this.scheduler = scheduler;
        this.context = context;
    }

    public Handler getScheduler() {
        return this.scheduler;
    }

    /**
     * Each call appends one Bundle with the keys app_id, name and params, so events holds them in
     * call order. It also writes a debug line under the FA tag.
     */
    public void logEventNow(String appId, String name, Bundle params) {
        Bundle event = new Bundle();
        event.putString("app_id", appId);
        event.putString("name", name);
        event.putBundle("params", params);
        this.events.add(event);
        Log.d("FA", "Logging event: " + name);
    }
}
