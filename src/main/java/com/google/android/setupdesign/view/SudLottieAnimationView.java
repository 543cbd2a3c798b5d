/*
 * Lottie view that toggles playback when tapped and speaks the playback state: starting or
 * resuming announces the playing text, pausing announces the paused text. The view installs itself
 * as its own click listener and keeps any listener set from outside in clickListener, calling it
 * before toggling. On API 33 and up, with the Lottie feature enabled, a duration-scale listener is
 * registered on attach and removed on detach. setAnimationEnabled forwards to a
 * LottieDrawableWrapper drawable under the same feature check.
 */
package com.google.android.setupdesign.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.setupdesign.R;

import java.util.Objects;

import unnamed.AccessibilityUtils;
import unnamed.AnimationLogger;
import unnamed.AnnouncementText;
import unnamed.AnnounceRunnable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DurationScaleListener;
import unnamed.ForegroundBuilder;
import unnamed.LottieDrawableWrapper;
import unnamed.LottieUtils;
import unnamed.ViewCompatUtil;

/** LottieAnimationView that supports touch-triggered play/pause */
public final class SudLottieAnimationView extends LottieAnimationView implements View.OnClickListener, Animator.AnimatorListener, Animator.AnimatorPauseListener {
  private static final AnimationLogger LOG = new AnimationLogger(SudLottieAnimationView.class);
  private final AnnouncementText playingDescription;
  private final AnnouncementText pausedDescription;
  /**
   * Created only on API 33 (TIRAMISU) and up and null below; both uses sit behind the same version
   * check.
   */
  private final Object durationScaleListener;
  private View.OnClickListener clickListener;

  public SudLottieAnimationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Goes to the super setter directly because the override below only stores the listener and
    // would never install this view as the handler.
    super.setOnClickListener(this);
    playingDescription = createDescription(R.string.sud_animence_playing);
    pausedDescription = createDescription(R.string.sud_animence_played);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      durationScaleListener = new DurationScaleListener(this, 0);
    } else {
      durationScaleListener = null;
    }
    setContentDescription(getResources().getString(R.string.sud_animence_play_pause));
    b(this);
    // Registering this view through addPauseListener is what lets onAnimationPause and
    // onAnimationResume below run.
    d.b.addPauseListener(this);
    if (AccessibilityUtils.shouldApplyForeground(context)) {
      ForegroundBuilder foregroundBuilder = new ForegroundBuilder(Objects.requireNonNull(getContext()));
      foregroundBuilder.horizontalInset = -3;
      foregroundBuilder.verticalInset = -3;
      setForeground(foregroundBuilder.build());
    }
  }

  /**
   * Each description is resolved once in the constructor and reused for every later announcement.
   */
  private final AnnouncementText createDescription(int resId) {
    return new AnnouncementText(null, 16, getResources().getString(resId), null, null);
  }

  private final void announce(AnnouncementText announcementText) {
    ViewCompatUtil.attach(this, new AnnounceRunnable(announcementText));
  }

  @Override
  public final void onAnimationCancel(Animator animator) {
    // Cancel, end and repeat only null-check the animator; none of them announces anything.
    animator.getClass();
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    animator.getClass();
  }

  @Override
  public final void onAnimationPause(Animator animator) {
    animator.getClass();
    LOG.debug("onAnimationPause");
    announce(pausedDescription);
  }

  @Override
  public final void onAnimationRepeat(Animator animator) {
    animator.getClass();
  }

  @Override
  public final void onAnimationResume(Animator animator) {
    animator.getClass();
    LOG.debug("onAnimationResume");
    announce(playingDescription);
  }

  @Override
  public final void onAnimationStart(Animator animator) {
    animator.getClass();
    LOG.debug("onAnimationStart");
    announce(playingDescription);
  }

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && LottieUtils.isFeatureEnabled(getContext())) {
      Object object = durationScaleListener;
      // getClass() throws NullPointerException on a null listener; on API 33 and up the
      // constructor always created one.
      object.getClass();
      ValueAnimator.registerDurationScaleChangeListener((ValueAnimator.DurationScaleChangeListener) object);
    }
  }

  @Override
  public final void onClick(View view) {
    view.getClass();
    // The outside listener runs first, so it sees the playback state from before this click.
    View.OnClickListener onClickListener = clickListener;
    if (onClickListener != null) {
      onClickListener.onClick(view);
    }
    if (r()) {
      // In this branch animations return to following LottieUtils.areAnimationsEnabled; in the
      // other they are forced on before h() is called.
      f();
      setAnimationEnabled(LottieUtils.areAnimationsEnabled(getContext()));
    } else {
      setAnimationEnabled(true);
      h();
    }
  }

  @Override
  protected final void onDetachedFromWindow() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && LottieUtils.isFeatureEnabled(getContext())) {
      Object object = durationScaleListener;
      object.getClass();
      ValueAnimator.unregisterDurationScaleChangeListener((ValueAnimator.DurationScaleChangeListener) object);
    }
    super.onDetachedFromWindow();
  }

  @Override
  public final void setOnClickListener(View.OnClickListener listener) {
    // Does not replace this view's own handler; the stored listener is only invoked from onClick.
    clickListener = listener;
  }

  public final void setAnimationEnabled(boolean enabled) {
    Drawable drawable;
    // Silently does nothing when the feature is off or the drawable is not a
    // LottieDrawableWrapper.
    if (LottieUtils.isFeatureEnabled(getContext())) {
      drawable = getDrawable();
      LottieDrawableWrapper lottieDrawableWrapper = null;
      if (drawable instanceof LottieDrawableWrapper) {
        lottieDrawableWrapper = (LottieDrawableWrapper) drawable;
      }
      if (lottieDrawableWrapper != null) {
        lottieDrawableWrapper.setAnimationsEnabled(enabled);
      }
    }
  }

  public SudLottieAnimationView(Context context) {
    // Mask 2 drops attrs, so this is the two-argument constructor with null attributes.
    this(context, null, 2, null);
  }

  // Default-arguments constructor: bit 2 drops attrs.
  public SudLottieAnimationView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
    this(context, (mask & 2) != 0 ? null : attrs);
  }
}
