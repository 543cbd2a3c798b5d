// Stand-in for material's Snackbar: a bar with a line of text and an optional action button, shown
// at the bottom of the nearest frame (the activity's content) above the given view.
package com.google.android.material.snackbar;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Snackbar extends BaseTransientBottomBar<Snackbar> {
  /** True while the action button is shown. */
  public boolean hasAction;
  private final SnackbarContentLayout contentLayout;

  private Snackbar(ViewGroup parent, SnackbarContentLayout content) {
    super(parent, content);
    this.contentLayout = content;
  }

  public static Snackbar make(View view, CharSequence text, int duration) {
    ViewGroup parent = findSuitableParent(view);
    if (parent == null) {
      throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
    }
    Snackbar snackbar = new Snackbar(parent, new SnackbarContentLayout(parent.getContext()));
    snackbar.setText(text);
    snackbar.setDuration(duration);
    return snackbar;
  }

  public static Snackbar make(View view, int resId, int duration) {
    return make(view, view.getResources().getText(resId), duration);
  }

  /** The activity's content frame above view, else the outermost frame, else its outermost group. */
  private static ViewGroup findSuitableParent(View view) {
    ViewGroup fallback = null;
    while (view != null) {
      if (view instanceof FrameLayout) {
        if (view.getId() == android.R.id.content) {
          return (ViewGroup) view;
        }
        fallback = (ViewGroup) view;
      } else if (fallback == null && view instanceof ViewGroup && !(view.getParent() instanceof View)) {
        fallback = (ViewGroup) view;
      }
      view = view.getParent() instanceof View ? (View) view.getParent() : null;
    }
    return fallback;
  }

  public SnackbarContentLayout contentLayout() {
    return contentLayout;
  }

  public Snackbar setText(CharSequence text) {
    contentLayout.messageView.setText(text);
    return this;
  }

  public Snackbar setText(int resId) {
    return setText(context.getText(resId));
  }

  /** Shows the action button with text, or hides it when text is empty or listener is null. */
  public Snackbar setAction(CharSequence text, View.OnClickListener listener) {
    if (TextUtils.isEmpty(text) || listener == null) {
      contentLayout.actionView.setVisibility(View.GONE);
      contentLayout.actionView.setOnClickListener(null);
      hasAction = false;
    } else {
      hasAction = true;
      contentLayout.actionView.setVisibility(View.VISIBLE);
      contentLayout.actionView.setText(text);
      contentLayout.actionView.setOnClickListener(actionClick(listener));
    }
    return this;
  }

  public Snackbar setAction(int resId, View.OnClickListener listener) {
    return setAction(context.getText(resId), listener);
  }

  /** The action button's click: runs listener, then dismisses the bar as an action dismissal. */
  public View.OnClickListener actionClick(View.OnClickListener listener) {
    return v -> {
      listener.onClick(v);
      dispatchDismiss(BaseCallback.DISMISS_EVENT_ACTION);
    };
  }
}
