package unnamed;

/**
 * The call credentials base (what {@code GoogleAuthLibraryCallCredentials} is handed out as), which also holds the enum-number
 * helpers: the number a message stores for an enum constant held in its unboxed form.
 */
public abstract class MergedCallCredentials {
    protected MergedCallCredentials() {
    }

    public static int e(int unboxed) {
        return CollectionUtils2.numberOf(unboxed);
    }

    public static int c(int unboxed) {
        return CollectionUtils2.numberOf(unboxed);
    }
}
