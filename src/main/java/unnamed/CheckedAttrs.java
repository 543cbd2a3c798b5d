/*
 * Holds a shared one-element array whose only entry is the platform's checked state attribute.
 */
package unnamed;

public final class CheckedAttrs {
    public static final int[] CHECKED_STATE_ATTRS = new int[]{android.R.attr.checked};
}
