package unnamed;

/**
 * The restore-anytime intro's result when the user left the flow (RESULT_CANCELED).
 * guess: no file gives the intro results' codes; 0 is chosen from the setup wizard's usual codes.
 */
public final class RestoreCancelResult extends IntroResult {
    public static final RestoreCancelResult INSTANCE = new RestoreCancelResult();

    private RestoreCancelResult() {
    }

    @Override
    public final int getCode() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof RestoreCancelResult;
    }

    @Override
    public final int hashCode() {
        return RestoreCancelResult.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "RestoreCancel";
    }
}
