// Stand-in for the Play services auth parcel that asks for an account's token (the code's name for it):
// the account (by id or by its record), the scopes by kind, delegation and the options the caller set.
// GoogleAuthApi.getToken sends it; TokenResultCallback reads statusExceptions to pick how a failure is
// delivered.
package unnamed;

import android.net.Network;
import android.os.Parcel;
import java.util.List;

public final class TokenRequest extends ParcelableBase {
  public final String accountId;
  public final AccountInfo account;
  public final List oauthScopes;
  public final List webLoginScopes;
  public final List audienceClientIds;
  public final List serviceScopes;
  public final String delegateeUserId;
  public final int delegationType;
  public final String extraOption;
  public final boolean suppressProgressScreen;
  public final Network network;
  public final boolean enabled;
  /** True when a failure is to reach the caller as a status exception rather than a recoverable one. */
  public final boolean statusExceptions;

  TokenRequest(TokenRequestBuilder builder) {
    this.accountId = builder.accountId;
    this.account = builder.account;
    this.oauthScopes = builder.oauthScopes;
    this.webLoginScopes = builder.webLoginScopes;
    this.audienceClientIds = builder.audienceClientIds;
    this.serviceScopes = builder.serviceScopes;
    this.delegateeUserId = builder.delegateeUserId;
    this.delegationType = builder.delegationType;
    this.extraOption = builder.extraOption;
    this.suppressProgressScreen = builder.suppressProgressScreen;
    this.network = builder.network;
    this.enabled = builder.enabled;
    this.statusExceptions = builder.statusExceptions;
  }

  public static TokenRequestBuilder newBuilder() {
    return new TokenRequestBuilder();
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeString(parcel, 1, accountId, false);
    ParcelHelper.writeString(parcel, 2, account == null ? null : account.name, false);
    ParcelHelper.writeList(parcel, 3, oauthScopes, false);
    ParcelHelper.writeList(parcel, 4, webLoginScopes, false);
    ParcelHelper.writeList(parcel, 5, audienceClientIds, false);
    ParcelHelper.writeList(parcel, 6, serviceScopes, false);
    ParcelHelper.writeString(parcel, 7, delegateeUserId, false);
    ParcelHelper.writeInt(parcel, 8, delegationType);
    ParcelHelper.writeString(parcel, 9, extraOption, false);
    ParcelHelper.writeBoolean(parcel, 10, suppressProgressScreen);
    ParcelHelper.writeParcelable(parcel, 11, network, flags, false);
    ParcelHelper.writeBoolean(parcel, 12, enabled);
    ParcelHelper.writeBoolean(parcel, 13, statusExceptions);
    ParcelHelper.finishHeader(parcel, header);
  }
}
