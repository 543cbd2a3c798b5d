// Stand-in for appcompat's WindowDecorActionBar: the members its show-animation
// listener (dd) uses, the running show/hide animation (l) and the bar's container view (c).
package unnamed;

import android.view.View;

public class WindowDecorActionBar {
  /** The show or hide animation that runs now, or null. */
  public Object l;
  /** The view that holds the action bar. */
  public View c;
}
