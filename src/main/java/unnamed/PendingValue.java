package unnamed;

/** A value a source hands out before it is known. */
public interface PendingValue {
}
