// Stand-in for setupdesign's account header mixin (the app's renamed copy): an account row with
// an avatar above the header.
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.setupcompat.internal.TemplateLayout;

public final class AccountHeaderMixin {
  private final LinearLayout accountContainer;
  private final ImageView avatarView;
  private final TextView accountNameView;

  public AccountHeaderMixin(TemplateLayout layout) {
    accountContainer = new LinearLayout(layout.getContext());
    accountContainer.setOrientation(LinearLayout.HORIZONTAL);
    avatarView = new ImageView(layout.getContext());
    accountContainer.addView(avatarView);
    accountNameView = new TextView(layout.getContext());
    accountContainer.addView(accountNameView);
    layout.getHeaderContainer().addView(accountContainer, 0);
  }

  public ImageView getAvatarView() {
    return avatarView;
  }

  /** Shows the account's name beside the avatar. */
  public void setAccountName(CharSequence name) {
    accountNameView.setText(name);
  }

  public LinearLayout getAccountContainer() {
    return accountContainer;
  }
}
