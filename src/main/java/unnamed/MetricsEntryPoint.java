package unnamed;

/** The Application's entry point into the app's component (RestoreComponentBase). */
public interface MetricsEntryPoint {
    /** Injects the Application; the component wires everything in its constructor. */
    void inject();
}
