/*
 * Exercises how a LoaderInfo drives its Loader: creating it registers it as the loader's listener,
 * gaining an observer starts the load, a new value resets any retained loader, and losing the
 * observer stops the load. LoaderViewModel.onCleared then tears down every LoaderInfo it holds,
 * cancelling running work and emptying its map. It refuses a loader whose listener is missing or
 * belongs to another LoaderInfo.
 */
package app.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import lib.version.TypedHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoaderViewModelTest {

    @Test
    public void observersStartAndStopTheLoadAndANewValueResetsTheRetainedLoader() {
        Loader loader = new Loader();
        LoaderInfo info = new LoaderInfo(loader);
        assertSame(info, loader.listener);
        // A loader takes only one listener, so a second LoaderInfo on the same loader throws.
        assertThrows(IllegalStateException.class, () -> new LoaderInfo(loader));

        LoaderObserverHolder observer = new LoaderObserverHolder(new TypedHolder(0));
        info.observeForever(observer);
        assertTrue(loader.started);
        assertFalse(loader.reset);
        assertTrue(loader.task.running);

        // A loader marked started and parked as retained shows that setValue resets and stops it,
        // then drops the reference.
        Loader retained = new Loader();
        retained.started = true;
        info.retainedLoader = retained;
        info.setValue("rows");
        assertTrue(observer.active);
        assertTrue(retained.reset);
        assertFalse(retained.started);
        assertNull(info.retainedLoader);

        info.removeObserver(observer);
        assertFalse(loader.started);
    }

    @Test
    public void onClearedResetsAndUnregistersEveryLoaderAndEmptiesTheList() {
        LoaderViewModel model = new LoaderViewModel();
        Loader[] loaders = {new Loader(), new Loader()};
        for (int i = 0; i < loaders.length; i++) {
            LoaderInfo info = new LoaderInfo(loaders[i]);
            info.observer = new LoaderObserverHolder(new TypedHolder(0));
            info.observeForever(info.observer);
            info.setValue("rows");
            model.loaders.put(i, info);
        }
        // The task is captured before onCleared, which nulls the loader's task, so its cancel flag
        // can still be checked afterwards.
        LoaderCancellationSignal load = loaders[0].task;
        model.onCleared();
        assertTrue(load.cancelled);
        for (int i = 0; i < loaders.length; i++) {
            assertNull(loaders[i].listener);
            assertTrue(loaders[i].reset);
            assertFalse(loaders[i].started);
            assertNull(loaders[i].task);
        }
        assertEquals(0, model.loaders.size());

        Loader loader = new Loader();
        LoaderInfo info = new LoaderInfo(loader);
        model.loaders.put(0, info);
        // A listener that is some other LoaderInfo makes onCleared throw; the entry stays in the
        // map, so the next call meets the same loader again.
        loader.listener = new LoaderInfo(new Loader());
        assertThrows(IllegalArgumentException.class, model::onCleared);
        loader.listener = null;
        IllegalStateException none = assertThrows(IllegalStateException.class, model::onCleared);
        assertEquals("No listener register", none.getMessage());
    }
}
