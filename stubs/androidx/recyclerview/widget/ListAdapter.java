// Stand-in for androidx.recyclerview.widget.ListAdapter: an adapter over a list that is replaced by submitList; the
// new list is compared with the old on the config's executor and the rows are redrawn on the main thread if it differs.
package androidx.recyclerview.widget;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import unnamed.ItemMatcher;

public abstract class ListAdapter<T, VH extends unnamed.ViewHolder> extends RecyclerView.Adapter<VH> {
  private final AsyncDifferConfig<T> config;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private List<T> currentList = Collections.emptyList();
  /** Counts submissions so that only the newest one lands. */
  private int generation;

  protected ListAdapter(AsyncDifferConfig<T> config) {
    this.config = config;
  }

  protected ListAdapter(ItemMatcher diffCallback) {
    this(new AsyncDifferConfig.Builder(diffCallback).<T>build());
  }

  public void submitList(List<T> list) {
    submitList(list, null);
  }

  public void submitList(List<T> list, Runnable commitCallback) {
    final int run = ++generation;
    if (list == currentList) {
      if (commitCallback != null) commitCallback.run();
      return;
    }
    final List<T> oldList = currentList;
    final List<T> newList = list == null ? Collections.<T>emptyList() : Collections.unmodifiableList(new ArrayList<>(list));
    if (oldList.isEmpty() || newList.isEmpty()) {
      apply(newList, true, commitCallback);
      return;
    }
    config.getBackgroundThreadExecutor().execute(() -> {
      boolean changed = differs(oldList, newList);
      mainHandler.post(() -> {
        if (run == generation) {
          apply(newList, changed, commitCallback);
        }
      });
    });
  }

  private boolean differs(List<T> oldList, List<T> newList) {
    if (oldList.size() != newList.size()) {
      return true;
    }
    ItemMatcher matcher = config.getDiffCallback();
    for (int i = 0; i < oldList.size(); i++) {
      T a = oldList.get(i);
      T b = newList.get(i);
      if (a == null || b == null) {
        if (a != b) return true;
      } else if (!matcher.isSameItem(a, b) || !matcher.isSameContent(a, b)) {
        return true;
      }
    }
    return false;
  }

  private void apply(List<T> newList, boolean changed, Runnable commitCallback) {
    List<T> previous = currentList;
    currentList = newList;
    if (changed) {
      notifyDataSetChanged();
    }
    onCurrentListChanged(previous, newList);
    if (commitCallback != null) {
      commitCallback.run();
    }
  }

  public void onCurrentListChanged(List<T> previousList, List<T> currentList) {}

  public List<T> getCurrentList() {
    return currentList;
  }

  protected T getItem(int position) {
    return currentList.get(position);
  }

  @Override
  public int getItemCount() {
    return currentList.size();
  }
}
