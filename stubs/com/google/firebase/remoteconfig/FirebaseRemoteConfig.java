// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (stubs/, not the real SDK): the "server"
// parameters are what the run supplies through seed(...) (FirebaseDatabase.seed also forwards a top-level
// "remoteConfig" object of seed.json here); fetchAndActivate() copies them into the active set.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private static final Map<String, String> supplied = new HashMap<>();

    private final Map<String, String> active = new HashMap<>();
    private final Map<String, String> defaults = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Stand-in seeding hook (not Firebase API): replaces the parameters the next fetch returns. */
    public static void seed(Map<String, String> parameters) {
        synchronized (INSTANCE) {
            supplied.clear();
            supplied.putAll(parameters);
        }
    }

    /** Result: true when the activated parameters differ from the ones active before. */
    public synchronized Task<Boolean> fetchAndActivate() {
        boolean changed = !active.equals(supplied);
        active.clear();
        active.putAll(supplied);
        // The task is already complete when returned, while Firebase's own fetches from the server
        // and completes later.
        TaskCompletionSource<Boolean> result = new TaskCompletionSource<>();
        result.setResult(changed);
        return result.getTask();
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        defaults.clear();
        defaultsMap.forEach((k, v) -> defaults.put(k, String.valueOf(v)));
        TaskCompletionSource<Void> result = new TaskCompletionSource<>();
        result.setResult(null);
        return result.getTask();
    }

    /** The active value, else the default, else "". */
    public synchronized String getString(String key) {
        String value = active.get(key);
        return value != null ? value : defaults.getOrDefault(key, "");
    }
}
