package unnamed;

/** Entry point of a service's component that builds its backup consent controller. */
public interface ComponentProvider {
    BackupConsentController getComponent();
}
