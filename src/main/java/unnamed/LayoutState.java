/*
 * Mutable state for one RecyclerView layout pass: the adapter position being laid out, item and
 * layout directions, available space, start and end lines, and flags. recycle is on and both lines
 * are 0 at first. hasMore checks the position against the current item count, and toString prints
 * the six numeric fields but none of the flags.
 */
package unnamed;
import androidx.recyclerview.widget.RecyclerView;

public final class LayoutState {
   public int currentPosition;
   public int itemDirection;
   public int layoutDirection;
   public int endLine = 0;
   public boolean infinite;
   public boolean recycle = true;
   public int available;
   public int startLine = 0;
   public boolean stopInFocusable;

   public final boolean hasMore(RecyclerView.State state) {
      int position = this.currentPosition;
      boolean hasMore;
      // True only for positions in [0, itemCount): with 5 items, positions 0 to 4 give true, while
      // 5 and -1 give false.
      if (position >= 0 && position < state.getItemCount()) {
         hasMore = true;
      } else {
         hasMore = false;
      }

      return hasMore;
   }

   @Override
   public final String toString() {
      int available = this.available;
      int currentPosition = this.currentPosition;
      int itemDirection = this.itemDirection;
      int layoutDirection = this.layoutDirection;
      int startLine = this.startLine;
      int endLine = this.endLine;
      StringBuilder builder = new StringBuilder("LayoutState{mAvailable=");
      builder.append(available);
      builder.append(", mCurrentPosition=");
      builder.append(currentPosition);
      builder.append(", mItemDirection=");
      builder.append(itemDirection);
      builder.append(", mLayoutDirection=");
      builder.append(layoutDirection);
      builder.append(", mStartLine=");
      builder.append(startLine);
      builder.append(", mEndLine=");
      builder.append(endLine);
      builder.append("}");
      return builder.toString();
   }
}
