/*
 * Immutable description of a Lottie illustration: an animation resource plus three frame ranges
 * for a first state, a transition and a second state. Both presets use the ranges 0–230, 231–335
 * and 336 up to Integer.MAX_VALUE, and differ only in their resource id.
 */
package unnamed;

public final class AnimationSpec {
  public static final AnimationSpec DEFAULT = new AnimationSpec(2131951619, new IntRange2(0, 230), new IntRange2(231, 335), new IntRange2(336, Integer.MAX_VALUE));
  public static final AnimationSpec LARGE_SCREEN = new AnimationSpec(2131951620, new IntRange2(0, 230), new IntRange2(231, 335), new IntRange2(336, Integer.MAX_VALUE));
  public final int animationResId;
  public final IntRange2 firstRange;
  public final IntRange2 secondRange;
  public final IntRange2 transitionRange;

  /**
   * Parameters arrive in the order first, transition, second, which is the argument order the two
   * presets use.
   */
  public AnimationSpec(int animationResId, IntRange2 firstRange, IntRange2 transitionRange, IntRange2 secondRange) {
    this.animationResId = animationResId;
    this.firstRange = firstRange;
    this.transitionRange = transitionRange;
    this.secondRange = secondRange;
  }
}
