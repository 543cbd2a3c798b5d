// Stand-in for setupdesign's footer view mixin (the app's renamed copy): the footer bar as a view
// that the page shows or hides.
package unnamed;

import android.view.View;
import com.google.android.setupcompat.internal.TemplateLayout;

public final class FooterViewMixin {
  public final View footerView;
  public boolean shown = true;

  public FooterViewMixin(TemplateLayout layout) {
    footerView = layout.getFooterBar();
  }
}
