package unnamed;

/**
 * The restore-anytime intro's result when the user chose to restore later (skip).
 * guess: no file gives the intro results' codes; 1 is chosen from the setup wizard's usual codes.
 */
public final class RestoreLaterResult extends IntroResult {
    public static final RestoreLaterResult INSTANCE = new RestoreLaterResult();

    private RestoreLaterResult() {
    }

    @Override
    public final int getCode() {
        return 1;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof RestoreLaterResult;
    }

    @Override
    public final int hashCode() {
        return RestoreLaterResult.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "RestoreLater";
    }
}
