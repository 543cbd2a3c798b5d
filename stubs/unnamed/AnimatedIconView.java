// Stand-in for setupdesign's animated icon mixin (the app's renamed copy): the page's icon as an
// animation view above the header.
package unnamed;

import android.content.res.ColorStateList;
import com.google.android.setupcompat.internal.TemplateLayout;

public final class AnimatedIconView {
  private final ItemLayoutMixin illustration;

  public AnimatedIconView(TemplateLayout layout) {
    illustration = layout.getMixin(ItemLayoutMixin.class);
    illustration.delayPlayback = true;
  }

  public void setIconResource(int rawRes) {
    illustration.setAnimatedIcon(rawRes, false);
  }

  public void setTintColor(int color) {
    if (illustration.animationView != null) {
      illustration.animationView.setImageTintList(ColorStateList.valueOf(color));
    }
  }

  public void setTint(int color) {
    setTintColor(color);
  }

  public void playAnimation() {
    illustration.startAnimation();
  }
}
