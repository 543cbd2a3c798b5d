// Stand-in for setupdesign's ListMixin (the app's renamed copy): the adapter of the page's list.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import com.google.android.setupcompat.internal.TemplateLayout;

public final class ItemsMixin {
  private final TemplateLayout layout;

  public ItemsMixin(TemplateLayout layout) {
    this.layout = layout;
  }

  /** The adapter of the first ListView on the page, or null. */
  public ListAdapter getAdapter() {
    ListView list = find(layout);
    return list == null ? null : list.getAdapter();
  }

  private static ListView find(View view) {
    if (view instanceof ListView) {
      return (ListView) view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        ListView found = find(group.getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
