// Stand-in for setupdesign's ItemViewHolder (the app's renamed copy): holds a row's view and the
// row it shows.
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class ItemHolder extends RecyclerView.ViewHolder {
  public HierarchyItem item;

  public ItemHolder(View itemView) {
    super(itemView);
  }
}
