// Stand-in for tiktok's stored account entry: the account id, its info and its state number.
package unnamed;

public final class AccountData {
  public int id;
  public AccountInfo info;
  public int state;
}
