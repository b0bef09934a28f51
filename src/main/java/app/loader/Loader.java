package app.loader;


import java.util.concurrent.Semaphore;


// A loader as its manager drives it: state flags, the listener it reports to, and the load in flight.
public class Loader {
    public LoaderInfo listener;
    public int id;
    public boolean started;
    /**
     * A new loader starts reset and not started.
     */
    public boolean reset = true;
    public boolean abandoned;
    public boolean contentChanged;
    /**
     * The semaphore starts with no permits, so an acquire blocks until something releases one.
     */
    public final Semaphore semaphore = new Semaphore(0);
    public LoaderCancellationSignal task;

    // Cancels the load in flight, if any.
    public void stopLoad() {
        if (this.task != null) {
            this.task.cancel();
            // The task is cleared after cancel, so the next forceLoad creates a new, uncancelled
            // task.
            this.task = null;
        }
    }

    // Runs the pending load (a new one when none is pending).
    public void forceLoad() {
        if (this.task == null) {
            this.task = new LoaderCancellationSignal(this);
        }
        this.task.start();
    }
}
