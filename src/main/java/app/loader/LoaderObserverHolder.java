package app.loader;

import androidx.lifecycle.Observer;

// Observes a loader's data for one lifecycle owner; remembers whether data has reached the listener.
public final class LoaderObserverHolder implements Observer {
    public final Object listener;
    public boolean active;

    public LoaderObserverHolder(Object listener) {
        this.listener = listener;
    }

    @Override
    public void onChanged(Object value) {
        // This records only that some value arrived, even null; the value itself is not kept.
        this.active = true;
    }
}
