// Stand-in for androidx.core's ViewCompat: a is its table of the accessibility
// custom-action ids (accessibility_custom_action_0 .. _31), which nothing in this code reads (the
// attach listener only loads the class before requesting insets); Robolectric's framework holds no
// such resources, so the table is empty.
package unnamed;

public final class ViewCompat {
  private ViewCompat() {}

  /** ACCESSIBILITY_ACTIONS_RESOURCE_IDS. */
  public static final int[] a = new int[0];
}
