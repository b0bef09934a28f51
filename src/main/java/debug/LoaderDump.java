package debug;

import androidx.core.util.DebugUtils;

public final class LoaderDump {
    private LoaderDump() {
    }

    // Appends "SimpleName{hash" for the object, as the loader manager prints it.
    public static void describe(Object object, StringBuilder builder) {
        DebugUtils.buildShortClassTag(object, builder);
    }
}
