package unnamed;

/** An entry point of a generated component (ProviderHolderC) that makes a new DuplicateDetector on each call. */
// guess: ProviderHolderC's createDuplicateDetector is declared here (its other interfaces are ValueSource and ValueSink)
public interface ValueListener {
    DuplicateDetector createDuplicateDetector();
}
