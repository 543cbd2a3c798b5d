package unnamed;

/**
 * Holds one instance for a component (the optional activity of ProactiveAssistantComponent, the
 * application of RestoreApplicationBase); the trailing array only picks the overload.
 */
public final class InstanceWrapper {
    public final Object value;

    public InstanceWrapper(Object value, byte[] overload) {
        this.value = value;
    }
}
