package unnamed;

/** The client handle that SwitchingProvider2 (kind 1) hands to its SyncManager. */
public interface ClientHandle {
}
