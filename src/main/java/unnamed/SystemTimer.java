package unnamed;

/**
 * The clock that the remote-service registry, the storage syncer and the event scheduler are built with
 * (SwitchingProvider2); its users only keep it.
 */
public interface SystemTimer {
}
