package unnamed;

/** The entry that SupplierAdapter's default case puts last in the list it builds. */
public final class ListTailEntry {
}
