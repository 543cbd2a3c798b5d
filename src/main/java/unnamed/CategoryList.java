/*
 * Builds one static collection of all ResourceType constants at class load.
 */
package unnamed;

public final class CategoryList {
   public static final FlavorEntries categories = EnumUtil.l(ResourceType.values());
}
