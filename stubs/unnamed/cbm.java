// Stand-in for a shrunk library key (shrunk name): an owner a and the identity hash b of the object it was made for.
package unnamed;

public final class cbm {
  public final bvt a;
  public final int b;

  public cbm(bvt owner, int identityHash) {
    this.a = owner;
    this.b = identityHash;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof cbm && ((cbm) other).a == a && ((cbm) other).b == b;
  }

  @Override
  public int hashCode() {
    return System.identityHashCode(a) * 31 + b;
  }
}
