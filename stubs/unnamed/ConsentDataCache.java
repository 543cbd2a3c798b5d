// Stand-in for the on-device consent library's consent data cache: the library is not here, so this
// cache never holds values and a clear has nothing to drop.
package unnamed;

public class ConsentDataCache {
    /** Drops the cached consent values of the type; the stand-in holds none. */
    public void clear(ConsentCacheType type) {
        type.getClass();
    }
}
