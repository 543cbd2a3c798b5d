/*
 * Holds one constant array of thirteen integer attribute ids in a fixed order.
 */
package unnamed;

public final class StyleableAttrs {

    public static final int[] STYLEABLE_ATTRS = {
        16842948, 16842987, 16842993,
        2130969238, 2130969239, 2130969240,
        2130969241, 2130969242, 2130969411,
        2130969464, 2130969920, 2130970008,
        2130970029
    };
}
