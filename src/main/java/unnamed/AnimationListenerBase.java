package unnamed;

/** An animation listener that ignores every event; subclasses override the ones they need. */
public abstract class AnimationListenerBase implements AnimatorCallbacks {
  @Override
  public void onAnimationStart() {}

  @Override
  public void onAnimationEnd() {}

  @Override
  public void onAnimationCancel() {}
}
