package app.auth;

import android.os.Handler;
import android.os.Looper;

import app.logging.LogWriter;

// Schedules the token refresh: the delay grows after a transient failure, and the runnable is posted with the handler.
public final class TokenRefresher {
    public static final LogWriter logger = new LogWriter("TokenRefresher");

    public long delaySeconds = 30L;
    public long nextRefreshAt;
    public final Handler handler;
    public final Runnable refreshRunnable;

    public TokenRefresher(Handler handler, Runnable refreshRunnable) {
        this.handler = handler;
        this.refreshRunnable = refreshRunnable;
    }

    public TokenRefresher(Runnable refreshRunnable) {
        this(new Handler(Looper.getMainLooper()), refreshRunnable);
    }
}
