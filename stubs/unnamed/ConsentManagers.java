// Stand-in for the on-device consent library's consent manager helpers: the stand-in manager keeps no
// cached consent values, so clearing its cache leaves it as it is.
package unnamed;

public final class ConsentManagers {
    private ConsentManagers() {
    }

    /** Clears the manager's cached consent values of the type; the stand-in manager caches none. */
    public static void clearCache(ConsentManager manager, ConsentCacheType type) {
        manager.getClass();
        type.getClass();
    }
}
