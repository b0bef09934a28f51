/*
 * Exercises the Google Play services client path for account change events from inside its own
 * package. A request goes through the client's bound service as a binder transaction, and the
 * callback binder passed along completes the caller's Task with the response or with an
 * ApiException. It also checks how zzx turns a Status into a Task outcome, and that zao registers
 * a broadcast receiver as exported.
 */
package com.google.android.gms.internal.auth;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.os.*;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.common.api.*;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.base.zao;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZzAuthTest {

    @Test
    public void theRemoteCallHandsItsCallbackToTheServiceAndTheCallbackCompletesTheTask() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        List<AccountChangeEventsRequest> requests = new ArrayList<>();
        List<zzm> callbacks = new ArrayList<>();
        // A local Binder answers the service call. It reads the call in the order it was written:
        // interface token, callback binder, an int it skips, then the request. It keeps the
        // callback and the request for the assertions.
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.auth.account.data.IGoogleAuthService");
                // queryLocalInterface returns the in-process callback object, so it can be cast to
                // zzm and invoked directly.
                callbacks.add((zzm) data.readStrongBinder()
                        .queryLocalInterface("com.google.android.gms.auth.account.data.IGetAccountChangeEventsCallback"));
                data.readInt();
                requests.add(AccountChangeEventsRequest.CREATOR.createFromParcel(data));
                reply.writeNoException();
                return true;
            }
        };
        // the client as zzv builds it, connected to the service above (getService is final)
        zzi client = spy((zzi) new zzv().buildClient(app, Looper.getMainLooper(), ClientSettings.createDefault(app),
                Api.ApiOptions.NO_OPTIONS, mock(ConnectionCallbacks.class), mock(OnConnectionFailedListener.class)));
        // doReturn stubs the spy without calling the real getService, which then hands out a zzp
        // wrapping the local binder.
        doReturn(new zzp(service)).when(client).getService();

        TaskCompletionSource<AccountChangeEventsResponse> ok = new TaskCompletionSource<>();
        // accept sends the request over the binder at once, so the service has recorded it by the
        // next line.
        new zzu(null, new AccountChangeEventsRequest().setAccountName("player@example.com").setEventIndex(4)).accept(client, ok);
        assertEquals("player@example.com", requests.get(0).getAccountName());
        assertEquals(4, requests.get(0).getEventIndex());
        AccountChangeEventsResponse events = new AccountChangeEventsResponse(new ArrayList<>());
        // A success Status passes the response object through unchanged as the Task's result.
        callbacks.get(0).zzb(Status.RESULT_SUCCESS, events);
        assertSame(events, ok.getTask().getResult());
        TaskCompletionSource<AccountChangeEventsResponse> failed = new TaskCompletionSource<>();
        new zzu(null, new AccountChangeEventsRequest()).accept(client, failed);
        // A failing Status becomes an ApiException carrying the same status code, here 8.
        callbacks.get(1).zzb(new Status(8), null);
        assertEquals(8, ((ApiException) failed.getTask().getException()).getStatusCode());

        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        // zzx splits results the same way: success completes a void Task, and a failure status
        // fails it with an ApiException of that code.
        new zzx(null, done).onResult(Status.RESULT_SUCCESS);
        assertTrue(done.getTask().isSuccessful());
        TaskCompletionSource<Void> refused = new TaskCompletionSource<>();
        new zzx(null, refused).onResult(new Status(16));
        assertEquals(16, ((ApiException) refused.getTask().getException()).getStatusCode());
    }

    @Test
    public void theReceiverHelperRegistersWithTheExportedFlagOnAndroid13AndUp() {
        Context app = RuntimeEnvironment.getApplication();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
            }
        };
        zao.zaa(app, receiver, new IntentFilter("com.google.android.gms.update"));
        // Only a registration with this receiver and flags equal to RECEIVER_EXPORTED counts.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream().anyMatch(
                wrapper -> wrapper.broadcastReceiver == receiver && wrapper.flags == Context.RECEIVER_EXPORTED));
    }
}
