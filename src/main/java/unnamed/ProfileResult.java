package unnamed;

/** The work-profile screen's result when the user accepts adding a work profile; it finishes with code 101. */
public final class ProfileResult extends SetupResult {
    public static final ProfileResult INSTANCE = new ProfileResult();

    private ProfileResult() {
    }

    @Override
    public final int getCode() {
        return 101;
    }

    @Override
    public final String toString() {
        return "Profile";
    }
}
