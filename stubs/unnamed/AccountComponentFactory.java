// Stand-in for tiktok's account component factory: a builder that takes the account id under one parent.
package unnamed;

public final class AccountComponentFactory {
  private final ParentComponent parent;

  public AccountComponentFactory(ParentComponent parent) {
    this.parent = parent;
  }

  public Builder newBuilder() {
    return new Builder(parent);
  }

  public static final class Builder {
    public final Object parent;
    public AccountId accountId;

    Builder(ParentComponent parent) {
      this.parent = parent;
    }
  }
}
