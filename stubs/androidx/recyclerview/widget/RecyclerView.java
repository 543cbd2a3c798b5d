// Stand-in for androidx.recyclerview.widget.RecyclerView: shows one row view per adapter item, made and bound by the
// adapter, stacked vertically, and rebuilt when the adapter reports a change. Rows of the same type are reused.
// Rows are the app's own holders (unnamed.ViewHolder; the nested ViewHolder is a thin subclass of it), made, bound,
// scrapped and reused through the app's recycler, unnamed.RecycleManager.
// Item decorations set each row's margins from their offsets and draw under and over the rows.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;
import unnamed.RecycleManager;

public class RecyclerView extends LinearLayout {
  public static final int NO_POSITION = -1;

  /** Debug level the holders read; 0: no debug checks. */
  public static final int V = 0;

  /** Makes and binds the row views of a list. */
  public abstract static class Adapter<VH extends unnamed.ViewHolder> extends unnamed.Adapter {
    private final List<RecyclerView> observers = new ArrayList<>();
    /** The adapters that show this one's items among others' (ConcatAdapter): they redraw when this one changes. */
    final List<Adapter> parents = new ArrayList<>();

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(VH holder, int position);

    /** Binds with the change payloads; with none (or left as it is) a full bind. */
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
      onBindViewHolder(holder, position);
    }

    public abstract int getItemCount();

    public int getItemViewType(int position) {
      return 0;
    }

    public long getItemId(int position) {
      return NO_POSITION;
    }

    /** getItemCount under its shrunk name. */
    public final int a() {
      return getItemCount();
    }

    public final void notifyDataSetChanged() {
      for (RecyclerView view : new ArrayList<>(observers)) {
        view.rebuild();
      }
      for (Adapter parent : parents) {
        parent.notifyDataSetChanged();
      }
    }

    public final void ak() {
      notifyDataSetChanged();
    }

    public final void notifyItemChanged(int position) {
      notifyDataSetChanged();
    }

    public final void notifyItemRangeChanged(int positionStart, int itemCount) {
      notifyDataSetChanged();
    }

    public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
      notifyDataSetChanged();
    }

    public final void notifyItemInserted(int position) {
      notifyDataSetChanged();
    }

    public final void notifyItemRangeInserted(int positionStart, int itemCount) {
      notifyDataSetChanged();
    }

    public final void notifyItemRemoved(int position) {
      notifyDataSetChanged();
    }

    public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
      notifyDataSetChanged();
    }

    public final void notifyItemMoved(int fromPosition, int toPosition) {
      notifyDataSetChanged();
    }
  }

  /** One row: the app's view holder (its view, positions and flags), under the library's name. */
  public abstract static class ViewHolder extends unnamed.ViewHolder {
    public ViewHolder(View itemView) {
      super(itemView);
    }

    public final int getBindingAdapterPosition() {
      return getAdapterPosition();
    }

    public final int getAbsoluteAdapterPosition() {
      return getAdapterPosition();
    }

    public final int getItemViewType() {
      return mItemViewType;
    }
  }

  /** Places the rows; this list always stacks them vertically, so it only needs to be set. */
  public abstract static class LayoutManager {
    /** The list this manager is set on, else null. */
    public RecyclerView recyclerView;

    /** startSmoothScroll: scrolls the list until the scroller's target row (its position a) is fully shown. */
    public void ba(unnamed.SmoothScrollerBase scroller) {
      if (recyclerView != null) {
        recyclerView.scrollRowIntoView(scroller.a);
      }
    }

    /**
     * onInitializeAccessibilityNodeInfoForItem: tells accessibility where the item view stands in the list: its
     * row is its adapter position (rows are stacked vertically, one column).
     */
    public void onInitializeItemNodeInfo(View host, unnamed.AccessibilityNodeWrapper info) {
      if (recyclerView == null || info == null || info.info == null) {
        return;
      }
      int position = recyclerView.getChildAdapterPosition(host);
      if (position >= 0) {
        info.info.setCollectionItemInfo(
            android.view.accessibility.AccessibilityNodeInfo.CollectionItemInfo.obtain(position, 1, 0, 1, false));
      }
    }
  }

  /** Animates row changes; this list shows changes at once, so it has none unless one is set. */
  public abstract static class ItemAnimator {}

  /** What decorations are told of the list while they measure and draw. */
  public static class State {
    int itemCount;

    public int getItemCount() {
      return itemCount;
    }
  }

  /** Adds offsets around rows and draws under or over them. */
  public abstract static class ItemDecoration {
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
      outRect.set(0, 0, 0, 0);
    }

    public void onDraw(Canvas c, RecyclerView parent, State state) {}

    public void onDrawOver(Canvas c, RecyclerView parent, State state) {
      draw(c);
    }

    /** onDrawOver under the shrunk form the code overrides: draws over the rows. */
    public void draw(Canvas c) {}
  }

  /** The adapter (set through setAdapter). */
  public Adapter k;
  /** The layout manager (set through setLayoutManager). */
  public LayoutManager l;
  /** The item animator: none by default, as rows change at once here. */
  public ItemAnimator mItemAnimator;
  private final List<unnamed.ViewHolder> holders = new ArrayList<>();
  /** The recycler that makes, binds, scraps and reuses the rows (mRecycler). */
  public final RecycleManager e = new RecycleManager(this);
  private final RecycleManager recycler = e;
  private final List<ItemDecoration> decorations = new ArrayList<>();
  /** What decorations are told of the list (mState). */
  public final State J = new State();
  private final State state = J;
  private final List<unnamed.ReactionHelper> scrollListeners = new ArrayList<>();
  /** Listeners that see touches before the list: the first that intercepts a gesture gets the rest of it. */
  public final List<unnamed.ScrollDecoration> mOnItemTouchListeners = new ArrayList<>();
  /** The touch listener that took the current gesture, else null. */
  public unnamed.ScrollDecoration mInterceptingOnItemTouchListener;
  /** The scroll state: 0 idle, 1 dragged, 2 settling. */
  public int D;

  /**
   * The list's compat accessibility delegate. The compat delegates have no platform bridge here
   * (see unnamed.ViewAccessibility), so the view keeps the platform's default behaviour.
   */
  private unnamed.RecyclerViewDelegate accessibilityDelegateCompat;

  public void setAccessibilityDelegateCompat(unnamed.RecyclerViewDelegate delegate) {
    this.accessibilityDelegateCompat = delegate;
  }

  public RecyclerView(Context context) {
    this(context, null);
  }

  public RecyclerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(VERTICAL);
  }

  public void setAdapter(Adapter adapter) {
    if (this.k != null) {
      this.k.observers.remove(this);
    }
    this.k = adapter;
    removeAllViews();
    for (unnamed.ViewHolder holder : holders) {
      recycler.scrapView(holder);
    }
    holders.clear();
    recycler.clearScrap();
    if (adapter != null) {
      adapter.observers.add(this);
    }
    rebuild();
  }

  public Adapter getAdapter() {
    return k;
  }

  /** The holder of a row view, or null if the view is not one of this list's rows. */
  public unnamed.ViewHolder getChildViewHolder(View child) {
    for (unnamed.ViewHolder holder : holders) {
      if (holder.itemView == child) {
        return holder;
      }
    }
    return null;
  }

  public int getChildAdapterPosition(View child) {
    unnamed.ViewHolder holder = getChildViewHolder(child);
    return holder == null ? NO_POSITION : holder.getAdapterPosition();
  }

  /**
   * The adapter position of a holder: -1 unless it is one of this list's bound rows and is neither
   * invalid, removed nor of unknown position.
   */
  public final int b(unnamed.ViewHolder holder) {
    if (!holders.contains(holder) || !holder.isBound() || holder.hasAnyOfTheFlags(4 | 8 | 512)) {
      return NO_POSITION;
    }
    return holder.mPosition;
  }

  /** Called when a holder is reset; rows of this list hold no nested list to let go of. */
  public static void s(unnamed.ViewHolder holder) {}

  public unnamed.ViewHolder findViewHolderForAdapterPosition(int position) {
    return position >= 0 && position < holders.size() ? holders.get(position) : null;
  }

  public void scrollToPosition(int position) {
    unnamed.ViewHolder holder = findViewHolderForAdapterPosition(position);
    if (holder != null) {
      holder.itemView.requestRectangleOnScreen(
          new android.graphics.Rect(0, 0, holder.itemView.getWidth(), holder.itemView.getHeight()));
    }
  }

  public void smoothScrollToPosition(int position) {
    scrollToPosition(position);
  }

  public void setHasFixedSize(boolean hasFixedSize) {}

  /** The rows' full height: from the top padding to the last row's bottom edge and bottom padding. */
  @Override
  public int computeVerticalScrollRange() {
    int bottom = getPaddingTop();
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      int childBottom = child.getBottom();
      if (child.getLayoutParams() instanceof MarginLayoutParams) {
        childBottom += ((MarginLayoutParams) child.getLayoutParams()).bottomMargin;
      }
      bottom = Math.max(bottom, childBottom);
    }
    return Math.max(getHeight(), bottom + getPaddingBottom());
  }

  @Override
  public int computeVerticalScrollExtent() {
    return getHeight();
  }

  @Override
  public int computeVerticalScrollOffset() {
    return getScrollY();
  }

  /**
   * smoothScrollBy(dx, dy, interpolator flag): scrolls the rows by dy, kept between top and end (dx is
   * ignored: rows stack vertically).
   */
  public final void al(int dx, int dy, boolean withNestedScrolling) {
    int max = Math.max(0, computeVerticalScrollRange() - computeVerticalScrollExtent());
    setScrollState(2);
    scrollTo(getScrollX(), Math.max(0, Math.min(max, getScrollY() + dy)));
    setScrollState(0);
  }

  /** addOnScrollListener: the listener hears each scroll and each change of the scroll state. */
  public final void an(unnamed.ReactionHelper listener) {
    scrollListeners.add(listener);
  }

  /** removeOnScrollListener. */
  public final void ao(unnamed.ReactionHelper listener) {
    scrollListeners.remove(listener);
  }

  public void addOnScrollListener(unnamed.ReactionHelper listener) {
    an(listener);
  }

  public void removeOnScrollListener(unnamed.ReactionHelper listener) {
    ao(listener);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    int action = event.getActionMasked();
    if (action == MotionEvent.ACTION_DOWN) {
      mInterceptingOnItemTouchListener = null;
    }
    if (mInterceptingOnItemTouchListener == null) {
      for (unnamed.ScrollDecoration listener : new ArrayList<>(mOnItemTouchListeners)) {
        if (listener.onInterceptTouchEvent(event) && action != MotionEvent.ACTION_CANCEL) {
          mInterceptingOnItemTouchListener = listener;
          return true;
        }
      }
      return super.onInterceptTouchEvent(event);
    }
    return true;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    unnamed.ScrollDecoration listener = mInterceptingOnItemTouchListener;
    if (listener == null) {
      return onInterceptTouchEvent(event) || super.onTouchEvent(event);
    }
    listener.onTouchEvent(event);
    int action = event.getActionMasked();
    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
      mInterceptingOnItemTouchListener = null;
    }
    return true;
  }

  @Override
  public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    for (unnamed.ScrollDecoration listener : new ArrayList<>(mOnItemTouchListeners)) {
      listener.onRequestDisallowIntercept();
    }
    super.requestDisallowInterceptTouchEvent(disallowIntercept);
  }

  private void setScrollState(int newState) {
    if (D != newState) {
      D = newState;
      for (unnamed.ReactionHelper listener : new ArrayList<>(scrollListeners)) {
        listener.onScrollStateChanged(this, newState);
      }
    }
  }

  @Override
  protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
    super.onScrollChanged(left, top, oldLeft, oldTop);
    for (unnamed.ReactionHelper listener : new ArrayList<>(scrollListeners)) {
      listener.onScrolled(this);
    }
  }

  public void setLayoutManager(LayoutManager layoutManager) {
    if (l != null) {
      l.recyclerView = null;
    }
    l = layoutManager;
    if (layoutManager != null) {
      layoutManager.recyclerView = this;
    }
    requestLayout();
  }

  public LayoutManager getLayoutManager() {
    return l;
  }

  /** Scrolls by the least that shows the row at position whole; nothing if there is no such row. */
  void scrollRowIntoView(int position) {
    unnamed.ViewHolder holder = findViewHolderForAdapterPosition(position);
    if (holder == null) {
      return;
    }
    int top = holder.itemView.getTop();
    int bottom = holder.itemView.getBottom();
    int visibleTop = getScrollY() + getPaddingTop();
    int visibleBottom = getScrollY() + getHeight() - getPaddingBottom();
    int dy = 0;
    if (bottom > visibleBottom) {
      dy = Math.min(bottom - visibleBottom, top - visibleTop);
    } else if (top < visibleTop) {
      dy = top - visibleTop;
    }
    if (dy != 0) {
      al(0, dy, false);
    }
  }

  public void addItemDecoration(ItemDecoration decoration) {
    if (decoration != null && !decorations.contains(decoration)) {
      decorations.add(decoration);
      setWillNotDraw(false);
      applyItemOffsets();
    }
  }

  public final void ar(ItemDecoration decoration) {
    addItemDecoration(decoration);
  }

  public void removeItemDecoration(ItemDecoration decoration) {
    if (decorations.remove(decoration)) {
      applyItemOffsets();
    }
  }

  // The scroll extents, public as a list's are (a scroll bar reads them).

  @Override
  public int computeHorizontalScrollOffset() {
    return super.computeHorizontalScrollOffset();
  }

  @Override
  public int computeHorizontalScrollRange() {
    return super.computeHorizontalScrollRange();
  }

  public final void aq(ItemDecoration decoration) {
    removeItemDecoration(decoration);
  }

  public final unnamed.ViewHolder g(View child) {
    return getChildViewHolder(child);
  }

  /** The adapter position of a row view, found through the list that holds it; -1 if none does. */
  public static int ai(View child) {
    return child.getParent() instanceof RecyclerView
        ? ((RecyclerView) child.getParent()).getChildAdapterPosition(child)
        : NO_POSITION;
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    state.itemCount = k == null ? 0 : k.getItemCount();
    for (ItemDecoration decoration : new ArrayList<>(decorations)) {
      decoration.onDraw(canvas, this, state);
    }
    super.dispatchDraw(canvas);
    for (ItemDecoration decoration : new ArrayList<>(decorations)) {
      decoration.onDrawOver(canvas, this, state);
    }
  }

  /** Sets each row's margins to the sum of the offsets its decorations ask for. */
  private void applyItemOffsets() {
    state.itemCount = k == null ? 0 : k.getItemCount();
    Rect total = new Rect();
    Rect offsets = new Rect();
    for (unnamed.ViewHolder holder : holders) {
      total.setEmpty();
      for (ItemDecoration decoration : decorations) {
        offsets.setEmpty();
        decoration.getItemOffsets(offsets, holder.itemView, this, state);
        total.left += offsets.left;
        total.top += offsets.top;
        total.right += offsets.right;
        total.bottom += offsets.bottom;
      }
      ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
      if (params instanceof MarginLayoutParams) {
        ((MarginLayoutParams) params).setMargins(total.left, total.top, total.right, total.bottom);
        holder.itemView.setLayoutParams(params);
      }
    }
    invalidate();
  }

  /**
   * Binds every item again: the rows are scrapped, and a scrapped row of the item's view type is reused before a new
   * one is made; rows left in the scrap are let go.
   */
  @SuppressWarnings("unchecked")
  void rebuild() {
    Adapter adapter = k;
    int count = adapter == null ? 0 : adapter.getItemCount();
    for (unnamed.ViewHolder holder : holders) {
      recycler.scrapView(holder);
    }
    holders.clear();
    removeAllViews();
    for (int position = 0; position < count; position++) {
      int type = adapter.getItemViewType(position);
      unnamed.ViewHolder holder = recycler.getScrapViewForType(type);
      if (holder == null) {
        holder = recycler.createViewHolder(adapter, type);
      }
      if (holder.itemView.getParent() instanceof ViewGroup) {
        ((ViewGroup) holder.itemView.getParent()).removeView(holder.itemView);
      }
      addView(holder.itemView);
      holders.add(holder);
      recycler.bindViewHolder(adapter, holder, position);
    }
    recycler.clearScrap();
    if (!decorations.isEmpty()) {
      applyItemOffsets();
    }
  }
}
