/*
 * Holds one shared WorkerNameProvider of kind 15, created when this class is first used.
 */
package unnamed;

public final class QrCacheHolder {
    public static final WorkerNameProvider CACHE = new WorkerNameProvider(15);
}
