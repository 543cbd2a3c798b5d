// Stand-in for setupdesign's count label mixin (the app's renamed copy): a line of text under
// the header, such as how many items are chosen.
package unnamed;

import android.view.View;
import android.widget.TextView;
import com.google.android.setupcompat.internal.TemplateLayout;

public final class CountLabelHelper {
  private final TextView label;

  public CountLabelHelper(TemplateLayout layout) {
    label = new TextView(layout.getContext());
    label.setVisibility(View.GONE);
    layout.getHeaderContainer().addView(label);
  }

  public void show() {
    label.setVisibility(View.VISIBLE);
  }

  public void setText(String text) {
    label.setText(text);
  }
}
