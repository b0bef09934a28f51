/*
 * Tracks one load's state: start marks it running unless it was cancelled, and cancel stops it for
 * good, so a cancelled signal never runs again.
 */
package app.loader;


// One load of a loader, which can be cancelled.
public final class LoaderCancellationSignal {
    public final Loader loader;
    public boolean running;
    public boolean cancelled;

    public LoaderCancellationSignal(Loader loader) {
        this.loader = loader;
    }

    public void start() {
        if (!this.cancelled) {
            this.running = true;
        }
    }

    public void cancel() {
        this.cancelled = true;
        this.running = false;
    }
}
