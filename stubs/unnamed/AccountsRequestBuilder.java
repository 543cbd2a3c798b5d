// Stand-in for the builder of the Play services auth parcel AccountsRequest (the code's name for it).
package unnamed;

public final class AccountsRequestBuilder {
  private String accountType;

  public AccountsRequestBuilder setAccountType(String accountType) {
    this.accountType = accountType;
    return this;
  }

  public AccountsRequest build() {
    return new AccountsRequest(accountType);
  }
}
