/*
 * Holds one shared WorkerNameProvider, built with argument 1 when the class loads.
 */
package unnamed;

public final class VaultDefaults {
    public static final WorkerNameProvider executor = new WorkerNameProvider(1);
}
