package unnamed;

/**
 * The restore-anytime intro's result when the intro was skipped and the restore is deferred to after setup.
 * guess: no file gives the intro results' codes; 2 is chosen from the setup wizard's usual codes.
 */
public final class RestoreDeferredResult extends IntroResult {
    public static final RestoreDeferredResult INSTANCE = new RestoreDeferredResult();

    private RestoreDeferredResult() {
    }

    @Override
    public final int getCode() {
        return 2;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof RestoreDeferredResult;
    }

    @Override
    public final int hashCode() {
        return RestoreDeferredResult.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "RestoreDeferred";
    }
}
