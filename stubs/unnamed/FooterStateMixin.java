// Stand-in for setupcompat's footer button state mixin (the app's renamed copy): joins the page's
// footer button views to the action the primary button runs.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import com.google.android.setupcompat.internal.TemplateLayout;

public final class FooterStateMixin {
  public final TemplateLayout layout;
  public Button primaryView;
  public Button secondaryView;

  public FooterStateMixin(TemplateLayout layout) {
    this.layout = layout;
  }

  /** Makes {@code primary} run {@code primaryAction} and keeps both views. */
  public void bind(Context context, Button primary, Button secondary, View.OnClickListener primaryAction) {
    primaryView = primary;
    secondaryView = secondary;
    if (primary != null) {
      primary.setOnClickListener(primaryAction);
    }
  }
}
