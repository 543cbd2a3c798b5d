// Stand-in for setupdesign's GlifLoadingLayout: a GlifLayout page with a progress bar under its
// header; o says whether the bar shows, R() applies it.
package com.google.android.setupdesign;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class GlifLoadingLayout extends GlifLayout {
  public boolean o;
  private final ProgressBar progressBar;

  public GlifLoadingLayout(Context context) {
    this(context, null);
  }

  public GlifLoadingLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GlifLoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
    progressBar.setIndeterminate(true);
    progressBar.setVisibility(GONE);
    getHeaderContainer().addView(progressBar);
  }

  /** Shows the progress bar when {@link #o} is set, else hides it. */
  public final void R() {
    progressBar.setVisibility(o ? VISIBLE : GONE);
  }

  public ProgressBar getProgressBar() {
    return progressBar;
  }
}
