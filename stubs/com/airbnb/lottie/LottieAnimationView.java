// Stand-in for Lottie's LottieAnimationView. Lottie is an animation renderer and is not rebuilt:
// this is a plain image view that keeps the animation's state (source, frame, speed, repeats,
// playing) and runs its frames on a FrameAnimator (the drawable's stand-in), drawing nothing itself. A raw resource counts
// as loaded; an animation from a URL is not fetched and reports a load failure.
package com.airbnb.lottie;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import java.util.ArrayList;
import java.util.List;
import unnamed.CompositionListener;
import unnamed.CompositionLoadListener;
import unnamed.CompositionTask;
import unnamed.FrameAnimator;
import unnamed.LottieComposition;
import unnamed.LottieFailureListener;

public class LottieAnimationView extends ImageView {
  /** Told of load failures when the view has no failure listener of its own. */
  public static CompositionListener<Object> a =
      error -> android.util.Log.w("LottieAnimationView", "Unable to load composition.", (Throwable) error);

  /** This view's failure listener, or null for the default {@link #a}. */
  public LottieFailureListener b;
  /** Runs the animation's frames. */
  public final FrameAnimator d = new FrameAnimator();
  /** The listeners told when a composition is loaded. */
  public final List<CompositionLoadListener> f = new ArrayList<>();
  private LottieComposition composition;

  public LottieAnimationView(Context context) {
    super(context);
  }

  public LottieAnimationView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setComposition(LottieComposition composition) {
    this.composition = composition;
    d.setFrameRange(composition.startFrame, composition.endFrame);
    for (CompositionLoadListener listener : new ArrayList<>(f)) {
      listener.onLoadSuccess();
    }
  }

  public LottieComposition getComposition() {
    return composition;
  }

  /** Sets the animation from a raw resource. */
  public void f(int rawRes) {
    setComposition(new LottieComposition(rawRes, 0, 60));
  }

  /** Sets the animation from a raw resource, or with a negative value the repeat count. */
  public void i(int value) {
    if (value < 0) {
      o(value);
    } else {
      f(value);
    }
  }

  /** Sets the animation from a URL: not fetched, so this reports a load failure. */
  public void k(String url) {
    Exception error = new java.io.IOException("Animations are not fetched: " + url);
    if (b != null) {
      b.onError(error);
    } else {
      a.accept(error);
    }
  }

  /** Shows the composition that {@code task} loads, once it has loaded. */
  public void t(CompositionTask<LottieComposition> task) {
    task.addListener(this::setComposition);
  }

  public void g(LottieComposition composition) {
    setComposition(composition);
  }

  public void l(LottieComposition composition) {
    setComposition(composition);
  }

  public void s(CompositionLoadListener listener) {
    if (composition != null) {
      listener.onLoadSuccess();
    }
    f.add(listener);
  }

  public void b(Animator.AnimatorListener listener) {
    d.b.addListener(listener);
  }

  /** Sets how often the animation repeats; -1 repeats it forever. */
  public void o(int repeatCount) {
    setRepeatCount(repeatCount);
  }

  public void setRepeatCount(int repeatCount) {
    d.b.setRepeatCount(repeatCount);
  }

  /** Plays the animation. */
  public void g() {
    d.play();
  }

  public void h() {
    g();
  }

  public void d() {
    g();
  }

  /** Resumes a paused animation. */
  public void b() {
    if (d.b.isPaused()) {
      d.b.resume();
    } else if (!d.b.isRunning()) {
      d.resume();
    }
  }

  /** Pauses the animation where it is. */
  public void c() {
    d.b.pause();
  }

  /** Cancels the animation. */
  public void e() {
    d.b.cancel();
  }

  /** Stops the animation where it is, before frames are set. */
  public void f() {
    d.b.cancel();
  }

  public boolean r() {
    return d.b.isRunning();
  }

  public int a() {
    return d.getFrame();
  }

  public void q(float speed) {
    d.setSpeed(speed);
  }

  /** Moves to {@code progress} (0 to 1) of the animation. */
  public void n(float progress, boolean fromUser) {
    d.setProgress(progress);
  }
}
