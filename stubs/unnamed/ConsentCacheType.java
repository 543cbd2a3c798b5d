// Stand-in for the on-device consent library's cache type: which cached consent values a clear drops.
package unnamed;

public enum ConsentCacheType {
    DEFAULT
}
