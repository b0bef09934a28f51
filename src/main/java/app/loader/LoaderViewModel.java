package app.loader;

import observer.LoaderObserverHolder;

import pool.ObjectPool;

import lib.version.TypedHolder;

import app.dispatch.Loader;

import androidx.lifecycle.P_2;

import collection.SparseValueArray;

public final class LoaderViewModel extends P_2 {

    public final SparseValueArray loaders = new SparseValueArray();
    public boolean started = false;

    public static final ObjectPool POOL = new ObjectPool(16);

    // Abandons, unregisters and resets every loader, then empties the list
    @Override
    public final void b() {
        SparseValueArray loaders = this.loaders;
        int size = loaders.size;
        for (int i = 0; i < size; i++) {
            LoaderInfo info = (LoaderInfo) loaders.values[i];
            Loader loaderToStop = info.loader;
            loaderToStop.stopLoad();
            loaderToStop.abandoned = true;
            LoaderObserverHolder lifecycle = info.observer;
            if (lifecycle != null) {
                info.h(lifecycle);
                if (lifecycle.active) {
                    TypedHolder listener = (TypedHolder) lifecycle.listener;
                    listener.getClass();
                }
            }
            LoaderInfo dummyListener = loaderToStop.listener;
            if (dummyListener == null) {
                throw new IllegalStateException("No listener register");
            }
            if (dummyListener != info) {
                throw new IllegalArgumentException("Attempting to unregister the wrong listener");
            }
            loaderToStop.listener = null;
            @SuppressWarnings("unused")
            boolean wantReset = (lifecycle == null) || lifecycle.active;
            {
                loaderToStop.reset = true;
                loaderToStop.started = false;
                loaderToStop.abandoned = false;
                loaderToStop.contentChanged = false;
            }
        }
        int count = loaders.size;
        Object[] values = loaders.values;
        for (int index = 0; index < count; index++) {
            values[index] = null;
        }
        loaders.size = 0;
    }

}
