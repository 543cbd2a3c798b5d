/*
 * Listener whose a() clears the host's l field and calls requestLayout on its c field.
 */
package unnamed;

final class dd extends ViewPropertyAnimatorListenerAdapter {
  final WindowDecorActionBar a;

  public dd(WindowDecorActionBar host) {
    this.a = host;
  }

  @Override
  public final void a() {
    a.l = null;
    a.c.requestLayout();
  }
}
