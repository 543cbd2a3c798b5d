// Stand-in for com.google.common.base.Optional, under the name the code gives it: a value that may be
// absent, never holding null.
package unnamed;

import java.util.Objects;

public class Optional2<T> implements OptionalValue<T> {
  private static final Optional2<Object> ABSENT = new Optional2<>(null);

  private final T value;

  Optional2(T value) {
    this.value = value;
  }

  /** A present value; null is an error. */
  public static <T> Optional2<T> of(T value) {
    return new OptionalPresent<>(Objects.requireNonNull(value));
  }

  /** Present when value is not null, else absent. */
  @SuppressWarnings("unchecked")
  public static <T> Optional2<T> fromNullable(T value) {
    return value == null ? (Optional2<T>) ABSENT : new OptionalPresent<>(value);
  }

  public boolean isPresent() {
    return value != null;
  }

  /** The value; asking an absent one is an error. */
  public T get() {
    if (value == null) {
      throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }
    return value;
  }

  public T orElse(T defaultValue) {
    return value != null ? value : defaultValue;
  }

  /** of, fromNullable, isPresent, get and orElse under the shrunk names (paq) that the code also gives them. */
  public static <T> Optional2<T> h(T value) {
    return of(value);
  }

  public static <T> Optional2<T> i(T value) {
    return fromNullable(value);
  }

  public boolean g() {
    return isPresent();
  }

  public T c() {
    return get();
  }

  public T e(T defaultValue) {
    return orElse(defaultValue);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Optional2 && Objects.equals(value, ((Optional2<?>) other).value);
  }

  @Override
  public int hashCode() {
    return value == null ? 0x79a31aac : value.hashCode();
  }

  @Override
  public String toString() {
    return value == null ? "Optional.absent()" : "Optional.of(" + value + ")";
  }
}
