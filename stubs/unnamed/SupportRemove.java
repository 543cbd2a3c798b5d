// Stand-in for androidx.arch.core's SafeIterableMap.SupportRemove: an iterator told of a removed entry.
package unnamed;

public abstract class SupportRemove {
    public abstract void b(SafeIterableMapNode removed);
}
