// Stand-in for setupdesign's HeaderRecyclerView: a RecyclerView that may show a header view (W)
// above its rows.
package com.google.android.setupdesign.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class HeaderRecyclerView extends RecyclerView {
  /** The header view, or null when the list has none. */
  public View W;

  public HeaderRecyclerView(Context context) {
    super(context);
  }

  public HeaderRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
