// Stand-in for material's SnackbarContentLayout: a row with the bar's message and its action button.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackbarContentLayout extends LinearLayout {
  public final TextView messageView;
  public final Button actionView;

  public SnackbarContentLayout(Context context) {
    super(context);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    messageView = new TextView(context);
    actionView = new Button(context);
    actionView.setVisibility(View.GONE);
    addView(messageView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    addView(actionView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  }

  public TextView getMessageView() {
    return messageView;
  }

  public Button getActionView() {
    return actionView;
  }
}
