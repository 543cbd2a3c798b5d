package unnamed;

/** An enum constant that is persisted by its state name (DisableState). */
// guess: in no file; written from DisableState, which implements it
public interface BundleableEnum extends PersistableBundleProvider {
    String getStateName();
}
