/*
 * Checks PaymentFailureListener's backoff on a TokenRefresher driven by the main looper. A
 * transient failure sets the next delay, stamps the wall-clock time of the next refresh and posts
 * the refresh. A non-transient failure leaves the delay as it was.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import app.auth.TokenRefresher;
import app.exception.TransientException;
import app.refresh.TokenRefreshHolder;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaymentFailureListenerTest {

    @Test
    public void transientErrorsBackOffUpTo960SecondsAndPostARefresh() {
        AtomicInteger refreshes = new AtomicInteger();
        TokenRefresher refresher = new TokenRefresher(new Handler(Looper.getMainLooper()), refreshes::incrementAndGet);
        PaymentFailureListener listener = new PaymentFailureListener(new TokenRefreshHolder(refresher), 6);

        long before = System.currentTimeMillis();
        listener.onFailure(new TransientException("network"));
        // The first transient failure yields a 60-second delay, and nothing fires until all 60
        // seconds have passed on the looper.
        assertEquals(60, refresher.delaySeconds);
        assertTrue(refresher.nextRefreshAt >= before + 60_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals(0, refreshes.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, refreshes.get());

        // Each pair is a delay set before a transient failure and the delay expected after it; 960
        // is the ceiling, since 480 and 960 both end there.
        long[][] steps = {{480, 960}, {960, 960}, {45, 30}};
        for (long[] step : steps) {
            refresher.delaySeconds = step[0];
            listener.onFailure(new TransientException("network"));
            assertEquals(step[1], refresher.delaySeconds);
        }

        refresher.delaySeconds = 120;
        listener.onFailure(new IllegalStateException("revoked"));
        assertEquals(120, refresher.delaySeconds);
        // Idling for the longest delay lets every pending refresh run, four in all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(960));
        assertEquals(4, refreshes.get());
    }
}
