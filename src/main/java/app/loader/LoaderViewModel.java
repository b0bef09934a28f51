/*
 * Keeps LoaderInfo entries in a sparse array keyed by int and tears all of them down when the
 * ViewModel is cleared. For each entry, onCleared stops and abandons the loader and detaches its
 * observer. It then checks that the entry is the loader's registered listener before unregistering
 * and resetting the loader. POOL is a shared object pool that keeps at most 16 instances.
 */
package app.loader;


import androidx.core.util.Pools;

import lib.version.TypedHolder;


import androidx.lifecycle.ViewModel;

import androidx.collection.SparseArrayCompat;

public final class LoaderViewModel extends ViewModel {

    public final SparseArrayCompat<LoaderInfo> loaders = new SparseArrayCompat<>();
    public boolean started = false;

    public static final Pools.SimplePool POOL = new Pools.SimplePool(16);

    // Abandons, unregisters and resets every loader, then empties the list
    @Override
    public final void onCleared() {
        SparseArrayCompat<LoaderInfo> loaders = this.loaders;
        int size = loaders.size();
        for (int i = 0; i < size; i++) {
            LoaderInfo info = loaders.valueAt(i);
            Loader loaderToStop = info.loader;
            loaderToStop.stopLoad();
            loaderToStop.abandoned = true;
            LoaderObserverHolder lifecycle = info.observer;
            if (lifecycle != null) {
                info.removeObserver(lifecycle);
                if (lifecycle.active) {
                    TypedHolder listener = (TypedHolder) lifecycle.listener;
                    listener.getClass();
                }
            }
            // Throws if the loader has no listener or has a different one, so a mismatched entry
            // aborts teardown before the array is emptied.
            LoaderInfo registered = loaderToStop.listener;
            if (registered == null) {
                throw new IllegalStateException("No listener register");
            }
            if (registered != info) {
                throw new IllegalArgumentException("Attempting to unregister the wrong listener");
            }
            loaderToStop.listener = null;
            loaderToStop.reset = true;
            loaderToStop.started = false;
            loaderToStop.abandoned = false;
            loaderToStop.contentChanged = false;
        }
        loaders.clear();
    }

}
