// Stand-in for androidx.appcompat.view.menu.ExpandedMenuView: the list that shows a menu's items as rows.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ExpandedMenuView extends ListView {
  public ExpandedMenuView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
