package unnamed;

/**
 * A predicate on int values.
 */
public interface IntFilter {
  boolean test(int value);
}
