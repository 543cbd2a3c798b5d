// Stand-in for setupdesign's floating action button mixin (the app's renamed copy):
// a button at the start of the footer bar; a() returns it, b(int) sets its visibility.
package unnamed;

import android.view.View;
import com.google.android.material.button.MaterialButton;
import com.google.android.setupcompat.internal.TemplateLayout;

public final class FloatingActionButtonMixin {
  private final TemplateLayout layout;
  private final MaterialButton button;

  public FloatingActionButtonMixin(TemplateLayout layout) {
    this.layout = layout;
    button = new MaterialButton(layout.getContext());
    button.setVisibility(View.GONE);
    layout.getFooterBar().addView(button, 0);
  }

  public MaterialButton a() {
    return button;
  }

  public void b(int visibility) {
    button.setVisibility(visibility);
    layout.refreshFooterBar();
  }
}
