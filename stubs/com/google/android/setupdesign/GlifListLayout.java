// Stand-in for setupdesign's GlifListLayout: a GlifLayout page whose content is a ListView.
// u(), R() and getListView() return the list, S sets its adapter and Q() returns it, and d.a()
// also returns the list.
package com.google.android.setupdesign;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

public class GlifListLayout extends GlifLayout {
  /** Hands out the page's list. */
  public static final class ListHolder {
    private final ListView list;

    ListHolder(ListView list) {
      this.list = list;
    }

    public ListView a() {
      return list;
    }
  }

  private final ListView listView;
  public final ListHolder d;

  public GlifListLayout(Context context) {
    this(context, null);
  }

  public GlifListLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GlifListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    listView = new ListView(context);
    listView.setId(android.R.id.list);
    content.addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    d = new ListHolder(listView);
  }

  public ListView getListView() {
    return listView;
  }

  public final ListView u() {
    return listView;
  }

  public final ListView R() {
    return listView;
  }

  public final void S(ListAdapter adapter) {
    listView.setAdapter(adapter);
  }

  public final ListAdapter Q() {
    return listView.getAdapter();
  }
}
