// Stand-in for com.google.common.base.Present: the present case of Optional2, whose value the code
// reads directly (ProviderFactory3's default kind reads the handler out of one).
package unnamed;

public final class OptionalPresent<T> extends Optional2<T> {
  public final T value;

  OptionalPresent(T value) {
    super(value);
    this.value = value;
  }
}
