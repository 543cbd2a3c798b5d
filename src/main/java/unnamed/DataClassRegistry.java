package unnamed;

/**
 * Registry of all possible data classes/categories.
 */
public final class DataClassRegistry {

    /**
     * This follows DataClassType declaration order, which is also the order minimumVersions is
     * filled in.
     */
    public static final FlavorEntries allDataClasses = EnumUtil.entriesOf(DataClassType.values());
}
