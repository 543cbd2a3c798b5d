// Stand-in for androidx.recyclerview.widget.AsyncDifferConfig: which item comparison a ListAdapter uses and on which
// executor it compares a new list with the old. The comparison is the app's ItemMatcher (DiffUtil.ItemCallback's twin).
package androidx.recyclerview.widget;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import unnamed.ItemMatcher;

public final class AsyncDifferConfig<T> {
  private static Executor sharedBackground;

  private final Executor backgroundThreadExecutor;
  private final ItemMatcher diffCallback;

  AsyncDifferConfig(Executor backgroundThreadExecutor, ItemMatcher diffCallback) {
    this.backgroundThreadExecutor = backgroundThreadExecutor;
    this.diffCallback = diffCallback;
  }

  public Executor getBackgroundThreadExecutor() {
    return backgroundThreadExecutor;
  }

  public ItemMatcher getDiffCallback() {
    return diffCallback;
  }

  /** Not generic itself: the item type is taken where build() is called (ItemMatcher has none). */
  public static final class Builder {
    private final ItemMatcher diffCallback;
    private Executor backgroundThreadExecutor;

    public Builder(ItemMatcher diffCallback) {
      this.diffCallback = diffCallback;
    }

    public Builder setBackgroundThreadExecutor(Executor executor) {
      this.backgroundThreadExecutor = executor;
      return this;
    }

    public <T> AsyncDifferConfig<T> build() {
      if (backgroundThreadExecutor == null) {
        synchronized (AsyncDifferConfig.class) {
          if (sharedBackground == null) {
            sharedBackground = Executors.newFixedThreadPool(2);
          }
        }
        backgroundThreadExecutor = sharedBackground;
      }
      return new AsyncDifferConfig<>(backgroundThreadExecutor, diffCallback);
    }
  }
}
