/*
 * Checks that MeasurementBridge forwards each call to its zzdv delegate unchanged. Every stub
 * returns a distinct value, so a getter wired to the wrong delegate method fails its assertion,
 * and each void call is verified against the one delegate method it should reach.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdv;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// zzdv's methods are final and its instances talk to Play services: Mockito's inline mock maker stands in.
@RunWith(RobolectricTestRunner.class)
public class MeasurementBridgeTest {

    @Test
    public void everyCallReachesTheDelegate() {
        zzdv delegate = mock(zzdv.class);
        MeasurementBridge bridge = new MeasurementBridge(delegate);
        Bundle params = new Bundle();
        params.putString("match", "m1");
        List<Bundle> conditional = Collections.singletonList(params);
        Map<String, Object> properties = Collections.singletonMap("kills", 3L);
        when(delegate.zza("app", "_ln")).thenReturn(conditional);
        when(delegate.zza("app", "kills", true)).thenReturn(properties);
        when(delegate.zza("app")).thenReturn(25);
        when(delegate.zza()).thenReturn(1234L);
        when(delegate.zzf()).thenReturn("instance");
        when(delegate.zzg()).thenReturn("session");
        when(delegate.zzh()).thenReturn("NG");
        when(delegate.zzi()).thenReturn("1:gmp");

        // assertSame proves the list and map come back as the very objects the delegate returned,
        // not copies.
        assertSame(conditional, bridge.getConditionalUserProperties("app", "_ln"));
        assertSame(properties, bridge.getUserProperties("app", "kills", true));
        // Pairs checked here: countEvents to zza(String), getTimestamp to zza(), then zzf, zzg,
        // zzh and zzi for instance id, session id, app name and GMP app id.
        assertEquals(25, bridge.countEvents("app"));
        assertEquals(1234L, bridge.getTimestamp());
        assertEquals("instance", bridge.getAppInstanceId());
        assertEquals("session", bridge.getSessionId());
        assertEquals("NG", bridge.getAppName());
        assertEquals("1:gmp", bridge.getGmpAppId());

        bridge.logEvent("app", "join", params);
        bridge.putUserProperty("app", "kills", params);
        bridge.endSession("app");
        bridge.beginSession("app");
        bridge.setDefaultEventParameters(params);
        // Void calls map as logEvent to three-argument zza, putUserProperty to three-argument zzb,
        // endSession to zzb(String), beginSession to zzc(String) and setDefaultEventParameters to
        // zza(Bundle).
        verify(delegate).zza("app", "join", params);
        verify(delegate).zzb("app", "kills", params);
        verify(delegate).zzb("app");
        verify(delegate).zzc("app");
        verify(delegate).zza(params);
    }
}
