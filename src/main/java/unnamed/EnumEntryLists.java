package unnamed;

/** Makes an enum's entries list, as {@link EnumUtil#enumEntries} does. */
public final class EnumEntryLists {
    private EnumEntryLists() {
    }

    public static <E extends Enum<E>> FlavorEntries<E> create(E[] values) {
        return EnumUtil.enumEntries(values);
    }
}
