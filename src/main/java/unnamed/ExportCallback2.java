package unnamed;

/**
 * What an export source reports about itself, looked up by key (AppMediaCallbacks kind 14 asks it
 * for the availability entry; null when it has none).
 */
public interface ExportCallback2 {
    Object get(Object key);
}
