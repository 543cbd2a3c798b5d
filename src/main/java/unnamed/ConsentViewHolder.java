/*
 * Holds the views of a consent card in one of two layouts. The one-argument constructor stores the
 * title TextView, a section view and the rows LinearLayout in rowsContainer. The three-argument
 * constructor stores the settings controller in titleView, the visual element logger in
 * rowsContainer and the rows LinearLayout in sectionView. ConsentAdapter and CheckBoxClickListener
 * cast each field according to the constructor that was used.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ConsentViewHolder extends ViewHolder {
   // The fields hold different kinds of objects depending on which constructor created the holder.
   public final Object titleView;
   public final View sectionView;
   public final Object rowsContainer;
   public final LayoutInflater inflater;

   public ConsentViewHolder(View view) {
      super(view);
      this.titleView = (TextView)view.findViewById(2131427487);
      // Unlike the container, this view is not null-checked; the adapter checks sectionView for
      // null before using it.
      View section = view.findViewById(2131427660);
      this.sectionView = section;
      View container = view.findViewById(2131427445);
      container.getClass();
      this.rowsContainer = (LinearLayout)container;
      this.inflater = LayoutInflater.from(this.itemView.getContext());
   }

   public ConsentViewHolder(View view, Function2 settingsController, ConsentVisualElementLogger visualElementLogger) {
      super(view);
      settingsController.getClass();
      visualElementLogger.getClass();
      this.titleView = settingsController;
      this.rowsContainer = visualElementLogger;
      View container = view.findViewById(2131427445);
      container.getClass();
      this.sectionView = (LinearLayout)container;
      this.inflater = LayoutInflater.from(this.itemView.getContext());
   }
}
