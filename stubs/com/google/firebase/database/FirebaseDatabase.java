// Stand-in for Firebase Realtime Database's FirebaseDatabase: an in-memory JSON tree (stubs/, not the real SDK).
// One tree per process. Nodes are TreeMap<String,Object> (in Firebase key order), String, Long, Double or
// Boolean; a node is never changed once stored (a write copies the maps along its path), so snapshots can
// share it. Listeners are answered on the main looper, as the real client does.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {
    static final Gson GSON = new Gson();
    /** Firebase key order: keys that are 32-bit integers first, numerically; then the others as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = intKey(a), y = intKey(b);
        if (x != null && y != null) return x.compareTo(y);
        if (x != null || y != null) return x != null ? -1 : 1;
        return a.compareTo(b);
    };
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private static final List<Registration> registrations = new ArrayList<>();
    private static Object root;
    private static long lastPushTime, pushCounter;

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(List.of());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    // ---- Stand-in seeding hooks (not Firebase API) ----

    /** Empties the tree and drops every listener. */
    public static synchronized void reset() {
        registrations.clear();
        root = null;
    }

    /**
     * Replaces the whole tree with this JSON text (listeners whose value changes are answered). A top-level
     * "remoteConfig" object is not stored: its entries are handed to FirebaseRemoteConfig.seed(...) as strings.
     */
    public static void seed(String json) {
        JsonElement parsed = JsonParser.parseString(json);
        if (parsed.isJsonObject() && parsed.getAsJsonObject().has("remoteConfig")) {
            Map<String, String> params = new HashMap<>();
            parsed.getAsJsonObject().remove("remoteConfig").getAsJsonObject().entrySet()
                    .forEach(e -> params.put(e.getKey(), e.getValue().getAsString()));
            FirebaseRemoteConfig.seed(params);
        }
        Map<List<String>, Object> whole = new HashMap<>();
        whole.put(List.of(), toTree(parsed));
        write(whole);
    }

    /** seed(String) with the file's UTF-8 text, e.g. stubs/seed.json. */
    public static void seedFromFile(File file) throws IOException {
        seed(Files.readString(file.toPath()));
    }

    // ---- The tree ----

    static synchronized Object read(List<String> path) {
        return valueAt(root, path);
    }

    /** Applies each path -> tree value (null deletes), answers the listeners whose value changed. */
    static synchronized Task<Void> write(Map<List<String>, Object> updates) {
        Object old = root;
        updates.forEach((path, value) -> root = put(root, path, 0, value));
        for (Registration r : new ArrayList<>(registrations)) {
            if (!Objects.equals(valueAt(old, r.query.path), valueAt(root, r.query.path))) deliver(r.query, r.listener, r);
        }
        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        done.setResult(null);
        return done.getTask();
    }

    static synchronized void listen(Query query, ValueEventListener listener, boolean once) {
        Registration r = once ? null : new Registration(query, listener);
        if (r != null) registrations.add(r);
        deliver(query, listener, r);
    }

    static synchronized void unlisten(Query query, ValueEventListener listener) {
        registrations.removeIf(r -> r.listener == listener && r.query.path.equals(query.path));
    }

    private static void deliver(Query query, ValueEventListener listener, Registration r) {
        DataSnapshot snapshot = new DataSnapshot(query.getRef(), valueAt(root, query.path), query.orderBy);
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (FirebaseDatabase.class) {
                if (r != null && !registrations.contains(r)) return; // removed meanwhile
            }
            listener.onDataChange(snapshot);
        });
    }

    static Object valueAt(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) return value;
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) copy.putAll((Map<String, Object>) node);
        Object child = put(copy.get(path.get(i)), path, i + 1, value);
        if (child == null) copy.remove(path.get(i));
        else copy.put(path.get(i), child);
        return copy.isEmpty() ? null : copy;
    }

    /** Converts what setValue accepts (or parsed JSON) to a tree node; empty objects become null. */
    static Object toTree(Object v) {
        if (v == null || v instanceof String || v instanceof Boolean) return v;
        if (v instanceof Character || v instanceof Enum) return v.toString();
        if (v instanceof Number) return number(new BigDecimal(v.toString()));
        if (v instanceof JsonPrimitive) {
            JsonPrimitive p = (JsonPrimitive) v;
            return p.isBoolean() ? p.getAsBoolean() : p.isString() ? p.getAsString() : number(p.getAsBigDecimal());
        }
        Map<String, Object> children = new LinkedHashMap<>();
        if (v instanceof Map) {
            ((Map<?, ?>) v).forEach((k, c) -> children.put(String.valueOf(k), c));
        } else if (v instanceof Collection || v instanceof Object[]) {
            List<?> list = v instanceof Collection ? new ArrayList<>((Collection<?>) v) : Arrays.asList((Object[]) v);
            for (int i = 0; i < list.size(); i++) children.put(String.valueOf(i), list.get(i));
        } else if (v instanceof JsonElement) {
            JsonElement e = (JsonElement) v;
            if (e.isJsonNull()) return null;
            if (e.isJsonArray()) return toTree(e.getAsJsonArray().asList());
            e.getAsJsonObject().entrySet().forEach(en -> children.put(en.getKey(), en.getValue()));
        } else {
            return toTree(GSON.toJsonTree(v)); // a model object: its fields
        }
        TreeMap<String, Object> tree = new TreeMap<>(KEY_ORDER);
        children.forEach((k, c) -> {
            Object node = toTree(c);
            if (node != null) tree.put(k, node);
        });
        return tree.isEmpty() ? null : tree;
    }

    private static Object number(BigDecimal d) {
        try {
            return d.longValueExact();
        } catch (ArithmeticException notIntegral) {
            return d.doubleValue();
        }
    }

    /** A node as getValue() returns it: a fresh Map, or a List when the keys are array indexes. */
    static Object toPlain(Object node) {
        if (!(node instanceof Map)) return node;
        Map<?, ?> map = (Map<?, ?>) node;
        int max = -1;
        for (Object k : map.keySet()) {
            Integer i = intKey((String) k);
            max = i == null || i < 0 ? Integer.MAX_VALUE : Math.max(max, i);
        }
        if (max < 2L * map.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) list.add(toPlain(map.get(String.valueOf(i))));
            return list;
        }
        Map<String, Object> plain = new LinkedHashMap<>();
        map.forEach((k, c) -> plain.put((String) k, toPlain(c)));
        return plain;
    }

    private static Integer intKey(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})") || key.equals("-0")) return null;
        long v = Long.parseLong(key);
        return v == (int) v ? (int) v : null;
    }

    /** Push id: 8 chars of time then 12 of a per-process counter, in an alphabet that sorts like ASCII. */
    static synchronized String nextPushId() {
        lastPushTime = Math.max(lastPushTime, System.currentTimeMillis());
        long t = lastPushTime, c = pushCounter++;
        char[] id = new char[20];
        for (int i = 7; i >= 0; i--, t /= 64) id[i] = PUSH_CHARS.charAt((int) (t % 64));
        for (int i = 19; i >= 8; i--, c /= 64) id[i] = PUSH_CHARS.charAt((int) (c % 64));
        return new String(id);
    }

    private static final class Registration { // identity equality on purpose
        final Query query;
        final ValueEventListener listener;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }
}
