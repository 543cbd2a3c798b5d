package unnamed;

import android.animation.ValueAnimator;
import com.google.android.setupdesign.view.SudLottieAnimationView;

/** Keeps a Lottie view's animations in step with the system's animator duration scale (0 turns them off). */
public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
  private final SudLottieAnimationView view;
  private final int kind;

  public DurationScaleListener(SudLottieAnimationView view, int kind) {
    this.view = view;
    this.kind = kind;
  }

  @Override
  public void onChanged(float scale) {
    view.setAnimationEnabled(scale != 0f);
  }
}
