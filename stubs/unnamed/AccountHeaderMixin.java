// Stand-in for setupdesign's account header mixin (the app's renamed copy): an account row with
// an avatar above the header.
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.google.android.setupcompat.internal.TemplateLayout;

public final class AccountHeaderMixin {
  private final LinearLayout accountContainer;
  private final ImageView avatarView;

  public AccountHeaderMixin(TemplateLayout layout) {
    accountContainer = new LinearLayout(layout.getContext());
    accountContainer.setOrientation(LinearLayout.HORIZONTAL);
    avatarView = new ImageView(layout.getContext());
    accountContainer.addView(avatarView);
    layout.getHeaderContainer().addView(accountContainer, 0);
  }

  public ImageView getAvatarView() {
    return avatarView;
  }

  public LinearLayout getAccountContainer() {
    return accountContainer;
  }
}
