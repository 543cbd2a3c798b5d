// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: the vertical list layout, which is the one
// this RecyclerView stand-in always uses.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
  public LinearLayoutManager(Context context) {}
}
