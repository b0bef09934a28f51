/*
 * Adapts AnalyticsBridgeApi onto one zzdv by forwarding each call, arguments unchanged, to a
 * delegate method and returning its result as received. The class keeps no state of its own beyond
 * that delegate and imposes no call order.
 */
package app.analytics;

import android.os.Bundle;

import bridge.AnalyticsBridgeApi;

import com.google.android.gms.internal.measurement.zzdv;

import java.util.List;
import java.util.Map;

public final class MeasurementBridge implements AnalyticsBridgeApi {

    /**
     * Assigned once in the constructor and read by every method, so a null delegate makes each
     * call throw NullPointerException.
     */
    public final zzdv delegate;

    public MeasurementBridge(zzdv delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        // The zza overload is picked at compile time by parameter types; here it is the (String,
        // String, Bundle) form, distinct from the two-String, one-String, no-argument and
        // Bundle-only forms used below.
        this.delegate.zza(origin, name, params);
    }

    @Override
    public final void putUserProperty(String origin, String name, Bundle value) {
        this.delegate.zzb(origin, name, value);
    }

    @Override
    public final List getConditionalUserProperties(String origin, String prefix) {
        return this.delegate.zza(origin, prefix);
    }

    @Override
    public final Map getUserProperties(String origin, String name, boolean includeInternal) {
        return this.delegate.zza(origin, name, includeInternal);
    }

    @Override
    public final int countEvents(String origin) {
        return this.delegate.zza(origin);
    }

    @Override
    public final void endSession(String origin) {
        this.delegate.zzb(origin);
    }

    @Override
    public final void beginSession(String origin) {
        this.delegate.zzc(origin);
    }

    @Override
    public final long getTimestamp() {
        return this.delegate.zza();
    }

    @Override
    public final String getAppInstanceId() {
        return this.delegate.zzf();
    }

    @Override
    public final String getSessionId() {
        return this.delegate.zzg();
    }

    @Override
    public final String getAppName() {
        return this.delegate.zzh();
    }

    @Override
    public final String getGmpAppId() {
        return this.delegate.zzi();
    }

    @Override
    public final void setDefaultEventParameters(Bundle params) {
        this.delegate.zza(params);
    }
}
