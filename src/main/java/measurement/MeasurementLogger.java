/*
 * Provides one warning channel that prints to the Android log under the FA tag at warning priority
 * and remembers the last line it printed.
 */
package measurement;

import android.util.Log;

// The measurement log, one channel per level.
public final class MeasurementLogger {
    public final Channel warning = new Channel(Log.WARN);

    public static final class Channel {
        public final int priority;
        public String lastMessage;

        public Channel(int priority) {
            this.priority = priority;
        }

        /**
         * The argument is joined after a colon, so log("x", 5) prints and stores "x: 5", and a
         * null argument gives "x: null".
         */
        public void log(String message, Object argument) {
            this.lastMessage = message + ": " + argument;
            Log.println(this.priority, "FA", this.lastMessage);
        }
    }
}
