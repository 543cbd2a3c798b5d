package unnamed;

/**
 * One zero-length array can be shared freely, because it has no elements to change.
 */
public final class LongArrays {

  /** An empty long array. */
  public static final long[] EMPTY_LONG_ARRAY = new long[0];

}
