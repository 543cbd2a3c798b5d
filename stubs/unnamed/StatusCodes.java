// Stand-in for Play services Nearby's status helper (a Status from a ConnectionsStatusCodes code), under the
// name the code gives it. The Status names the code itself when shown (Status.a()).
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusCodes {
  private StatusCodes() {}

  public static Status fromCode(int statusCode) {
    return new Status(statusCode, null, null, null);
  }
}
