package unnamed;

/** A task's config over an extension descriptor (SwitchProvider case 1, ComponentProviders.COMPONENT). guess: shape from that caller. */
public final class TaskConfig {
    public final ExtensionDescriptor descriptor;

    public TaskConfig(ExtensionDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
