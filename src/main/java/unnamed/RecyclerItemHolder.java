package unnamed;

import android.view.View;

/** View holder base of the app's list adapters: the app's one ViewHolder. */
public abstract class RecyclerItemHolder extends ViewHolder {
  public RecyclerItemHolder(View itemView) {
    super(itemView);
  }
}
