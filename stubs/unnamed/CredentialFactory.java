// Stand-in for the request initializer that the Keep and Drive client builders are given (the Google API
// client's credential wrapper), under the name the code gives it: the account credential, the object that
// owns the client's account cache, and which of the merged kinds it is.
package unnamed;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

public final class CredentialFactory implements CredentialHolder {
  public final GoogleAccountCredential credential;
  public final Object owner;
  public final int kind;

  public CredentialFactory(GoogleAccountCredential credential, Object owner, int kind) {
    this.credential = credential;
    this.owner = owner;
    this.kind = kind;
  }
}
