// Stand-in for androidx's ViewPropertyAnimatorListenerAdapter: a view animation's
// listener whose callbacks do nothing unless overridden. a() is told when the animation ends, b() when it starts.
package unnamed;

public abstract class ViewPropertyAnimatorListenerAdapter {
  /** onAnimationEnd. */
  public void a() {}

  /** onAnimationStart. */
  public void b() {}
}
