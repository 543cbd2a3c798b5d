// Stand-in for material's BaseTransientBottomBar: a bar view added at the bottom of a parent view
// while shown and taken away when dismissed, with the SnackbarManager deciding which bar shows.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseTransientBottomBar<B extends BaseTransientBottomBar<B>> {
  public static final int LENGTH_INDEFINITE = -2;
  public static final int LENGTH_SHORT = -1;
  public static final int LENGTH_LONG = 0;

  /** Told when a bar shows and when it goes away, with why. */
  public abstract static class BaseCallback<B> {
    public static final int DISMISS_EVENT_SWIPE = 0;
    public static final int DISMISS_EVENT_ACTION = 1;
    public static final int DISMISS_EVENT_TIMEOUT = 2;
    public static final int DISMISS_EVENT_MANUAL = 3;
    public static final int DISMISS_EVENT_CONSECUTIVE = 4;

    public void onDismissed(B transientBottomBar, int event) {}

    public void onShown(B transientBottomBar) {}
  }

  public final Context context;
  /** Where the bar's view goes while shown. */
  protected final ViewGroup targetParent;
  /** The bar's view, holding its content. */
  protected final FrameLayout view;
  private int duration;
  private final List<BaseCallback<B>> callbacks = new ArrayList<>();

  public final SnackbarManager.Callback managerCallback = new SnackbarManager.Callback() {
    @Override
    public void show() {
      showView();
    }

    @Override
    public void dismiss(int event) {
      hideView(event);
    }
  };

  protected BaseTransientBottomBar(ViewGroup parent, View content) {
    this.targetParent = parent;
    this.context = parent.getContext();
    this.view = new FrameLayout(context);
    view.addView(content);
  }

  public B setDuration(int duration) {
    this.duration = duration;
    return self();
  }

  public int getDuration() {
    return duration;
  }

  public Context getContext() {
    return context;
  }

  public View getView() {
    return view;
  }

  public B addCallback(BaseCallback<B> callback) {
    callbacks.add(callback);
    return self();
  }

  public void show() {
    SnackbarManager.getInstance().show(duration, managerCallback);
  }

  public void dismiss() {
    dispatchDismiss(BaseCallback.DISMISS_EVENT_MANUAL);
  }

  public void dispatchDismiss(int event) {
    SnackbarManager.getInstance().dismiss(managerCallback, event);
  }

  public boolean isShown() {
    return SnackbarManager.getInstance().isCurrent(managerCallback);
  }

  public boolean isShownOrQueued() {
    return SnackbarManager.getInstance().isCurrentOrNext(managerCallback);
  }

  private void showView() {
    if (view.getParent() == null) {
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
      targetParent.addView(view, params);
    }
    view.setVisibility(View.VISIBLE);
    for (BaseCallback<B> callback : new ArrayList<>(callbacks)) {
      callback.onShown(self());
    }
  }

  private void hideView(int event) {
    if (view.getParent() instanceof ViewGroup) {
      ((ViewGroup) view.getParent()).removeView(view);
    }
    SnackbarManager.getInstance().onDismissed(managerCallback);
    for (BaseCallback<B> callback : new ArrayList<>(callbacks)) {
      callback.onDismissed(self(), event);
    }
  }

  @SuppressWarnings("unchecked")
  private B self() {
    return (B) this;
  }
}
