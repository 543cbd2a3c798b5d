/*
 * Holds two constant int arrays, one with a single entry and one with five.
 */
package unnamed;

public final class AttributeIds3 {
    public static final int[] singleAttrIds = {2130969701};
    public static final int[] attrIds = {2130970055, 2130970056, 2130970057, 2130970058, 2130970059};
}
