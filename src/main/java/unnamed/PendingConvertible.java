package unnamed;

/** A pending contract or codec that converts between persistable bundles and contracts. */
public interface PendingConvertible {
}
