package measurement;

// The measurement components a host was built with.
public final class MeasurementContext {
    public final MeasurementLogger logger;

    public MeasurementContext(MeasurementLogger logger) {
        this.logger = logger;
    }

    public static void ensureInitialized(MeasurementLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
