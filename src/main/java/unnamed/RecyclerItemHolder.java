package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** View holder base of the app's list adapters. */
public abstract class RecyclerItemHolder extends RecyclerView.ViewHolder {
  public RecyclerItemHolder(View itemView) {
    super(itemView);
  }
}
