package unnamed;

/**
 * What HandlerContinuation case 15 hands to its MetadataCollector with the session's source flow.
 * No caller calls anything on it.
 */
public interface MetadataProvider {
}
