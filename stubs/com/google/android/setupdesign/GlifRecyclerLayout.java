// Stand-in for setupdesign's GlifRecyclerLayout: a GlifLayout page whose content is a
// RecyclerView. R() and getRecyclerView() return the list; S, H, R(adapter) and setAdapter set its adapter,
// and Q(), G(), u() and getAdapter() return it; k holds the list and its divider, which w swaps.
// As setupdesign's RecyclerMixin does, a page whose android:entries names an item hierarchy (an xml
// resource) shows those rows through an adapter (the app's RecyclerItemAdapter, OptionsPageLayout).
package com.google.android.setupdesign;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.setupdesign.items.ItemInflater;
import unnamed.OptionsPageLayout;
import unnamed.RecyclerViewMixin;

public class GlifRecyclerLayout extends GlifLayout {
  private final RecyclerView recyclerView;
  public final RecyclerViewMixin k;

  public GlifRecyclerLayout(Context context) {
    this(context, null);
  }

  public GlifRecyclerLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GlifRecyclerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    recyclerView = new RecyclerView(context);
    content.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    k = new RecyclerViewMixin(recyclerView);
    TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.entries}, defStyleAttr, 0);
    int entries = a.getResourceId(0, 0);
    a.recycle();
    if (entries != 0) {
      setAdapter(new OptionsPageLayout(new ItemInflater(context).inflate(entries), true, false));
    }
  }

  public RecyclerView getRecyclerView() {
    return recyclerView;
  }

  public final RecyclerView R() {
    return recyclerView;
  }

  public void setAdapter(RecyclerView.Adapter adapter) {
    recyclerView.setAdapter(adapter);
  }

  public final void S(RecyclerView.Adapter adapter) {
    setAdapter(adapter);
  }

  public final void H(RecyclerView.Adapter adapter) {
    setAdapter(adapter);
  }

  public final void R(RecyclerView.Adapter adapter) {
    setAdapter(adapter);
  }

  /** Draws the list's dividers with the given decoration instead of the current one. */
  public final void w(RecyclerView.ItemDecoration decoration) {
    k.setDividerDecoration(decoration);
  }

  public RecyclerView.Adapter getAdapter() {
    return recyclerView.getAdapter();
  }

  public final RecyclerView.Adapter Q() {
    return getAdapter();
  }

  public final RecyclerView.Adapter G() {
    return getAdapter();
  }

  public final RecyclerView.Adapter u() {
    return getAdapter();
  }

  /** A view of the page's own template, such as its header, by id. */
  public View findManagedViewById(int id) {
    return findViewById(id);
  }

  public final View h(int id) {
    return findViewById(id);
  }
}
