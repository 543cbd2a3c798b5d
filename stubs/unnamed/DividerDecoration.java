// Stand-in for setupdesign's DividerItemDecoration (the app's renamed copy): the divider drawn
// below each of a list's rows but the last, its drawable and height.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {
  public Drawable divider;
  /** The divider's height in pixels; 0 uses the drawable's own height. */
  public int dividerHeight;

  public void setDivider(Drawable divider) {
    this.divider = divider;
    dividerHeight = dividerHeight != 0 ? dividerHeight : divider == null ? 0 : divider.getIntrinsicHeight();
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int position = parent.getChildAdapterPosition(view);
    boolean last = position == state.getItemCount() - 1;
    outRect.set(0, 0, 0, divider == null || last ? 0 : dividerHeight);
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    if (divider == null) {
      return;
    }
    for (int i = 0; i < parent.getChildCount() - 1; i++) {
      View row = parent.getChildAt(i);
      int top = row.getBottom();
      divider.setBounds(row.getLeft(), top, row.getRight(), top + dividerHeight);
      divider.draw(c);
    }
  }
}
