package app.logging;

import android.util.Log;

// Writes debug lines under one tag.
public final class LogWriter {
    public final String tag;

    public LogWriter(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.d(this.tag, message);
    }
}
