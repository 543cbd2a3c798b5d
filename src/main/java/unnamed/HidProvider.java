package unnamed;

/** Entry point of a service's component that builds a BackupConsentManager for the service. */
public interface HidProvider {
    BackupConsentManager getHid();
}
