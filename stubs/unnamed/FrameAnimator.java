// Stand-in for Lottie's LottieDrawable (the app's renamed copy): holds an animation's frame range
// and current frame and runs them on its animator (b) at 60 frames a second, forwards or
// backwards. It draws nothing.
package unnamed;

import android.animation.ValueAnimator;

public final class FrameAnimator {
  private static final float FRAMES_PER_MS = 60f / 1000f;
  /** Runs the frames; listeners attach here. */
  public final ValueAnimator b = new ValueAnimator();
  private int minFrame;
  private int maxFrame = 60;
  private int frame;
  private float speed = 1f;

  public FrameAnimator() {
    b.addUpdateListener(animation -> frame = (Integer) animation.getAnimatedValue());
    b.setIntValues(minFrame, maxFrame);
  }

  public void setFrame(int frame) {
    this.frame = Math.max(minFrame, Math.min(maxFrame, frame));
  }

  public int getFrame() {
    return frame;
  }

  public void setFrameRange(int min, int max) {
    minFrame = min;
    maxFrame = Math.max(min, max);
    setFrame(frame);
  }

  public void setSpeed(float speed) {
    this.speed = speed;
  }

  public float getSpeed() {
    return speed;
  }

  /** Moves to {@code progress} (0 to 1) of the frame range. */
  public void setProgress(float progress) {
    setFrame(Math.round(minFrame + progress * (maxFrame - minFrame)));
  }

  /** The share (0 to 1) of the frame range played so far. */
  public float d() {
    return maxFrame == minFrame ? 0f : (frame - minFrame) / (float) (maxFrame - minFrame);
  }

  /** Plays the range from its start (from its end when speed < 0), as Lottie's playAnimation does. */
  public void play() {
    frame = speed < 0 ? maxFrame : minFrame;
    resume();
  }

  /** Plays from the current frame towards the end of the range (the start when speed < 0). */
  public void resume() {
    int target = speed < 0 ? minFrame : maxFrame;
    b.setIntValues(frame, target);
    float rate = FRAMES_PER_MS * Math.abs(speed == 0 ? 1 : speed);
    b.setDuration(Math.max(1, (long) (Math.abs(target - frame) / rate)));
    b.start();
  }
}
