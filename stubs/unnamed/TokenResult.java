// Stand-in for the Play services auth parcel that answers a token request (the code's name for it):
// the token.
package unnamed;

import android.os.Parcel;

public final class TokenResult extends ParcelableBase {
  public final String token;

  public TokenResult(String token) {
    this.token = token;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeString(parcel, 1, token, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
