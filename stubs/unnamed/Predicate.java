// Stand-in for com.google.common.base.Predicate, under the name the code gives it: a test of one
// value (apply), usable as a java.util.function.Predicate.
package unnamed;

public interface Predicate<T> extends java.util.function.Predicate<T> {
  boolean apply(T input);

  @Override
  default boolean test(T input) {
    return apply(input);
  }
}
