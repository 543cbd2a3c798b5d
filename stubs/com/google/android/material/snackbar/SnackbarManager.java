// Stand-in for material's SnackbarManager: one bar shown at a time, the next one queued; a shown bar
// is dismissed when its duration runs out (an indefinite one stays until dismissed).
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;

public final class SnackbarManager {
  /** What a bar hands the manager: shows or takes away its view. */
  public interface Callback {
    void show();

    void dismiss(int event);
  }

  private static final int SHORT_MS = 1500;
  private static final int LONG_MS = 2750;
  private static SnackbarManager instance;

  public final Object lock = new Object();
  private final Handler handler = new Handler(Looper.getMainLooper());
  private Record current;
  private Record next;

  private static final class Record {
    final Callback callback;
    int duration;

    Record(int duration, Callback callback) {
      this.duration = duration;
      this.callback = callback;
    }
  }

  public static SnackbarManager getInstance() {
    if (instance == null) {
      instance = new SnackbarManager();
    }
    return instance;
  }

  public void show(int duration, Callback callback) {
    synchronized (lock) {
      if (isCurrent(callback)) {
        current.duration = duration;
        schedule(current);
        return;
      }
      if (next != null && next.callback == callback) {
        next.duration = duration;
      } else {
        next = new Record(duration, callback);
      }
      if (current != null) {
        // The shown bar goes first; the queued one follows in onDismissed.
        current.callback.dismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_CONSECUTIVE);
        return;
      }
      showNext();
    }
  }

  public void dismiss(Callback callback, int event) {
    synchronized (lock) {
      if (isCurrent(callback)) {
        handler.removeCallbacksAndMessages(current);
        current.callback.dismiss(event);
      } else if (next != null && next.callback == callback) {
        next = null;
      }
    }
  }

  /** Called by a bar once its view is gone. */
  public void onDismissed(Callback callback) {
    synchronized (lock) {
      if (isCurrent(callback)) {
        current = null;
        if (next != null) {
          showNext();
        }
      }
    }
  }

  public boolean isCurrent(Callback callback) {
    synchronized (lock) {
      return current != null && current.callback == callback;
    }
  }

  public boolean isCurrentOrNext(Callback callback) {
    synchronized (lock) {
      return isCurrent(callback) || (next != null && next.callback == callback);
    }
  }

  private void showNext() {
    current = next;
    next = null;
    current.callback.show();
    schedule(current);
  }

  private void schedule(Record record) {
    handler.removeCallbacksAndMessages(record);
    if (record.duration == BaseTransientBottomBar.LENGTH_INDEFINITE) {
      return;
    }
    int ms = record.duration > 0 ? record.duration
        : record.duration == BaseTransientBottomBar.LENGTH_SHORT ? SHORT_MS : LONG_MS;
    handler.postAtTime(() -> {
      synchronized (lock) {
        if (current == record) {
          record.callback.dismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_TIMEOUT);
        }
      }
    }, record, android.os.SystemClock.uptimeMillis() + ms);
  }
}
