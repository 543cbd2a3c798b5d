package unnamed;

/** Hands out the NetworkMonitor of SwitchingProvider2 kind 2. Nothing in the app builds one yet. */
public interface NetworkMonitorFactory extends Provider2<NetworkMonitor> {
}
