/*
 * Checks that DatabaseHolder keeps one AppDatabase per process, built on the application context
 * even when it is first reached through a wrapper.
 */
package app.database;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.ContextWrapper;

import app.data.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHolderTest {

    @Test
    public void oneInstanceForTheProcessOnTheApplicationContext() {
        Application app = RuntimeEnvironment.getApplication();
        // Clearing the cached instance first makes the next call build a fresh database, so its
        // owner is this run's application.
        DatabaseHolder.INSTANCE.database = null;
        AppDatabase first = DatabaseHolder.getDatabase(new ContextWrapper(app));
        assertSame(app, first.owner);
        assertSame(first, DatabaseHolder.getDatabase(app));
        assertSame(first, DatabaseHolder.getDatabase(new ContextWrapper(app)));
    }
}
