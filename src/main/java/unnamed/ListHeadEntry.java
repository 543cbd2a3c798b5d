package unnamed;

/** The entry that SupplierAdapter's default case puts first in the list it builds. */
public final class ListHeadEntry {
}
