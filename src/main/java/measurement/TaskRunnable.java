/*
 * Runs a deferred call by kind: kind 8 logs the stored event name and params under appId through
 * the MeasurementHost held in the TypedHolder, and other kinds do nothing.
 */
package measurement;

import android.os.Bundle;

import lib.version.TypedHolder;


// Work posted to a scheduler: kind 8 logs an event on the measurement host.
public final class TaskRunnable implements Runnable {
    public final TypedHolder holder;
    public final String appId;
    public final String name;
    public final Bundle params;
    public final int kind;

    public TaskRunnable(TypedHolder holder, String appId, String name, Bundle params, int kind) {
        this.holder = holder;
        this.appId = appId;
        this.name = name;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                ((MeasurementHost) holder.value).logEventNow(appId, name, params);
                break;
        }
    }
}
