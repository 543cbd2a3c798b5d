package unnamed;

import java.util.Objects;

/** Two values held together. */
public final class Pair2<A, B> {
  public final A first;
  public final B second;
  /** The same two values under the short names that some callers read. */
  public final A a;
  public final B b;

  public Pair2(A first, B second) {
    this.first = first;
    this.second = second;
    this.a = first;
    this.b = second;
  }

  public A first() {
    return first;
  }

  public B second() {
    return second;
  }

  public A component1() {
    return first;
  }

  public B component2() {
    return second;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Pair2
        && Objects.equals(first, ((Pair2<?, ?>) other).first)
        && Objects.equals(second, ((Pair2<?, ?>) other).second);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(first) * 31 + Objects.hashCode(second);
  }

  @Override
  public String toString() {
    return "(" + first + ", " + second + ")";
  }
}
