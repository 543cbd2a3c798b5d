package unnamed;

/**
 * Source of the registered components that the device- and UI-scoped configuration tasks look
 * keys up in (TaskFunction kinds 7 and 12); provided by the component graph.
 */
public interface ComponentSource {
    // guess: the component registered under key, or null (ByteSearch.find).
    Object lookup(String key);

    // guess: the device- and UI-scoped configuration tasks (TaskFunction kinds 7 and 12) look a package's
    // component up by key; the logger is the task's.
    static Object find(Logger2 logger, ComponentSource source, String key) {
        return source.lookup(key);
    }
}
