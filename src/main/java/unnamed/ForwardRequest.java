package unnamed;

/** A request that ForceSyncForwarders hand on unchanged; the forwarders read nothing of it. */
public final class ForwardRequest {
}
