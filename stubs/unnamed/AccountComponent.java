// Stand-in for tiktok's per-account component: the parent component and the account it serves.
package unnamed;

public final class AccountComponent {
  public final ParentComponent parent;
  public final AccountId accountId;

  public AccountComponent(ParentComponent parent, AccountId accountId) {
    this.parent = parent;
    this.accountId = accountId;
  }
}
