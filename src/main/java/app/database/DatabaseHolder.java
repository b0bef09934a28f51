/*
 * Lazily builds one shared AppDatabase and returns that same instance on every later call.
 */
package app.database;

import android.content.Context;

import app.data.AppDatabase;

public final class DatabaseHolder {
    public static final DatabaseHolder INSTANCE = new DatabaseHolder();
    public AppDatabase database = null;

    public static AppDatabase getDatabase(Context context) {
        // Locking on INSTANCE stops concurrent first calls from each creating a database.
        synchronized (INSTANCE) {
            if (INSTANCE.database == null) {
                // The cached database holds the application context when there is one, falling
                // back to the given context otherwise.
                Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                INSTANCE.database = new AppDatabase(appContext, 19);
            }
            return INSTANCE.database;
        }
    }
}
