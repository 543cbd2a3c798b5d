/*
 * One shared public array holding twelve fixed attribute ids.
 */
package unnamed;

public final class AttributeIds2 {
   public static final int[] ATTRIBUTE_IDS = new int[]{16842754, 16842766, 16842994, 16843156, 16843233, 16843241, 16843379, 2130970144, 2130970208, 2130970209, 2130970245, 2130970308};
}
