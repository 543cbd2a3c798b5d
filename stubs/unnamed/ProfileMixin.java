// Stand-in for setupdesign's profile chip mixin (the app's renamed copy): a chip with an account's
// name and avatar above the header.
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.setupcompat.internal.TemplateLayout;

public final class ProfileMixin {
  private final LinearLayout container;
  private final ImageView imageView;
  private final TextView nameView;

  public ProfileMixin(TemplateLayout layout) {
    container = new LinearLayout(layout.getContext());
    container.setOrientation(LinearLayout.HORIZONTAL);
    imageView = new ImageView(layout.getContext());
    nameView = new TextView(layout.getContext());
    container.addView(imageView);
    container.addView(nameView);
    container.setVisibility(View.GONE);
    layout.getHeaderContainer().addView(container, 0);
  }

  public void setName(String name) {
    nameView.setText(name);
  }

  public ImageView getImageView() {
    return imageView;
  }

  public LinearLayout getContainer() {
    return container;
  }

  public void showChip() {
    container.setVisibility(View.VISIBLE);
  }
}
