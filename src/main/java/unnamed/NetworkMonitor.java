package unnamed;

/** The network monitor of SwitchingProvider2 kind 2 (RestoreController). */
public interface NetworkMonitor {
}
