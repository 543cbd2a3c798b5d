// Stand-in for setupdesign's HeaderMixin (the app's renamed copy): the page's header text.
package unnamed;

import com.google.android.setupcompat.internal.TemplateLayout;

public final class HeaderTextMixin {
  private final TemplateLayout layout;

  public HeaderTextMixin(TemplateLayout layout) {
    this.layout = layout;
  }

  public void setText(int resId) {
    layout.setHeaderText(resId);
  }
}
