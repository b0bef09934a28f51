/*
 * Ties one Loader to LiveData. The constructor claims the loader by making itself the loader's
 * listener, and LiveData's active and inactive callbacks set the loader's started flag and trigger
 * loads. Values passed to setValue reach observers, and a loader held in retainedLoader is reset
 * afterwards. lifecycleOwner and observer are remembered so reobserve can detach and re-attach the
 * same observer, and removeObserver clears both.
 */
package app.loader;


import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;


import androidx.core.util.DebugUtils;

public final class LoaderInfo extends MutableLiveData {

    /**
     * Always 0: the only constructor fixes it, and toString prints it after the # sign.
     */
    public final int loaderId;
    public final Bundle args;
    public final Loader loader;
    public LifecycleOwner lifecycleOwner;
    public LoaderObserverHolder observer;
    public Loader retainedLoader;

    public LoaderInfo(Loader loader) {
        this.loaderId = 0;
        this.args = null;
        this.loader = loader;
        this.retainedLoader = null;
        // A loader accepts only one listener, so claiming a loader that another entry already owns
        // throws instead of replacing that owner.
        if (loader.listener != null) {
            throw new IllegalStateException("There is already a listener registered");
        } else {
            loader.listener = this;
            loader.id = 0;
        }
    }

    // Starts a fresh load once the data gains an active observer
    @Override
    public final void onActive() {
        Loader current = this.loader;
        current.started = true;
        current.reset = false;
        current.abandoned = false;
        // Leftover semaphore permits are cleared and stopLoad runs on the current work before a
        // new cancellation signal is installed, so forceLoad starts from reset flags and a fresh
        // task.
        current.semaphore.drainPermits();
        current.stopLoad();
        current.task = new LoaderCancellationSignal(current);
        this.loader.forceLoad();
    }

    // Marks the loader stopped once no observer is active
    @Override
    public final void onInactive() {
        this.loader.started = false;
    }

    @Override
    public final void removeObserver(Observer removed) {
        super.removeObserver(removed);
        this.lifecycleOwner = null;
        this.observer = null;
    }

    // Resets the loader that was kept back once a new value arrives
    @Override
    public final void setValue(Object value) {
        // Observers get the new value first; only then is the retained loader reset and released,
        // so it is kept until the replacement data is in place.
        super.setValue(value);
        Loader retained = this.retainedLoader;
        if (retained != null) {
            retained.reset = true;
            retained.started = false;
            retained.abandoned = false;
            retained.contentChanged = false;
            this.retainedLoader = null;
        }
    }

    public final void reobserve() {
        LifecycleOwner owner = this.lifecycleOwner;
        LoaderObserverHolder current = this.observer;
        // Does nothing unless both an owner and an observer were recorded; removing and observing
        // again re-registers the same observer with that owner's lifecycle.
        if (owner != null && current != null) {
            super.removeObserver(current);
            observe(owner, current);
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(64);
        builder.append("LoaderInfo{");
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" #");
        builder.append(this.loaderId);
        builder.append(" : ");
        DebugUtils.buildShortClassTag(this.loader, builder);
        builder.append("}}");
        return builder.toString();
    }
}
