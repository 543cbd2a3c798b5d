// Stand-in for setupdesign's IconMixin (the app's renamed copy): e tints the
// page's icon.
package unnamed;

import android.content.res.ColorStateList;
import com.google.android.setupcompat.internal.TemplateLayout;

public final class IconMixin {
  private final TemplateLayout layout;

  public IconMixin(TemplateLayout layout) {
    this.layout = layout;
  }

  public void e(ColorStateList tint) {
    layout.getIconView().setImageTintList(tint);
  }

  public void e(int color) {
    e(ColorStateList.valueOf(color));
  }
}
