// Stand-in for a library key: an owner a and the identity hash b of the object it was made for.
package unnamed;

public final class OwnerIdentityKey {
  public final bvt a;
  public final int b;

  public OwnerIdentityKey(bvt owner, int identityHash) {
    this.a = owner;
    this.b = identityHash;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof OwnerIdentityKey && ((OwnerIdentityKey) other).a == a && ((OwnerIdentityKey) other).b == b;
  }

  @Override
  public int hashCode() {
    return System.identityHashCode(a) * 31 + b;
  }
}
