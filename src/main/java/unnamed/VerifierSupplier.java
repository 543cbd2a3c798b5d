package unnamed;

/** The source of the Android Backup logger's log verifier (it carries no setting of its own). */
final class VerifierSupplier {
}
