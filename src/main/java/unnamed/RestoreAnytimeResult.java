package unnamed;

/**
 * The restore-anytime intro's result when the user chose to restore now, in restore-anytime mode (RESULT_OK).
 * guess: no file gives the intro results' codes; -1 is chosen from the setup wizard's usual codes.
 */
public final class RestoreAnytimeResult extends IntroResult {
    public static final RestoreAnytimeResult INSTANCE = new RestoreAnytimeResult();

    private RestoreAnytimeResult() {
    }

    @Override
    public final int getCode() {
        return -1;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof RestoreAnytimeResult;
    }

    @Override
    public final int hashCode() {
        return RestoreAnytimeResult.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "RestoreAnytime";
    }
}
