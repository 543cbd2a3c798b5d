package unnamed;

/**
 * Bundle-key helpers of the onboarding metadata store.
 */
public final class BoolBundleReader {
    private BoolBundleReader() {
    }

    /**
     * The key under which a metadata class is stored: the name that its {@link DataClass}
     * annotation gives, or null when the class has none.
     */
    public static String uniqueKeyOf(Class<?> type) {
        DataClass dataClass = type.getAnnotation(DataClass.class);
        return dataClass == null ? null : dataClass.name();
    }
}
