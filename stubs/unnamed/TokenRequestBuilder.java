// Stand-in for the builder of the Play services token request parcel (the code's name for it): the
// caller sets the fields it has and build() makes the TokenRequest.
package unnamed;

import android.net.Network;
import java.util.List;

public final class TokenRequestBuilder {
  public String accountId;
  public AccountInfo account;
  public List oauthScopes;
  public List webLoginScopes;
  public List audienceClientIds;
  public List serviceScopes;
  public String delegateeUserId;
  public int delegationType;
  public String extraOption;
  public boolean suppressProgressScreen;
  public Network network;
  public boolean enabled;
  public boolean statusExceptions;

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void setDelegationType(int delegationType) {
    this.delegationType = delegationType;
  }

  public void setSuppressProgressScreen(boolean suppressProgressScreen) {
    this.suppressProgressScreen = suppressProgressScreen;
  }

  public TokenRequest build() {
    return new TokenRequest(this);
  }
}
