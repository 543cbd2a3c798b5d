// Stand-in for setupdesign's DescriptionMixin (the app's renamed copy): the page's description.
package unnamed;

import android.view.View;
import android.widget.TextView;
import com.google.android.setupcompat.internal.TemplateLayout;

public final class DescriptionMixin {
  private final TemplateLayout layout;

  public DescriptionMixin(TemplateLayout layout) {
    this.layout = layout;
  }

  public TextView getTextView() {
    return layout.getDescriptionTextView();
  }

  public void setText(CharSequence text) {
    layout.setDescriptionText(text);
  }

  public void setVisibility(int visibility) {
    getTextView().setVisibility(visibility);
  }
}
