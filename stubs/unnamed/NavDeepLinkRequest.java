// Stand-in for androidx.navigation.NavDeepLinkRequest: a navigation asked for by uri, action and mime type.
package unnamed;

import android.net.Uri;

public final class NavDeepLinkRequest {
  public final Uri a;
  public final String b;
  public final String c;

  public NavDeepLinkRequest(Uri uri, String action, String mimeType) {
    this.a = uri;
    this.b = action;
    this.c = mimeType;
  }
}
