// Stand-in for setupdesign's subtitle mixin (the app's renamed copy): shows the page's
// description line.
package unnamed;

import android.view.View;
import com.google.android.setupcompat.internal.TemplateLayout;

public final class SubtitleMixin {
  private final TemplateLayout layout;

  public SubtitleMixin(TemplateLayout layout) {
    this.layout = layout;
  }

  public void show() {
    layout.getDescriptionTextView().setVisibility(View.VISIBLE);
  }

  public void setText(CharSequence text) {
    layout.setDescriptionText(text);
  }
}
