/*
 * Shared array of three attribute resource ids, kept in this order.
 */
package unnamed;

public final class ProgressBarAttrs {
    public static final int[] ATTRS = {2130969401, 2130970296, 2130970297};
}
