package unnamed;

/**
 * A result that a contract node hands back to its caller as an activity result. Its static helpers
 * read a work-profile setup result code back: -1 is Ok, 0 Canceled and 1 Skip.
 */
public abstract class ErrorMapper {
    protected ErrorMapper(byte[] unused) {
    }

    /** The result code and extras that carry this result. */
    public abstract ActivityResult toActivityResult();

    public static WorkProfileResult parseWorkProfileResult(int resultCode) {
        switch (resultCode) {
            case -1:
                return OkResult2.INSTANCE;
            case 0:
                return CanceledResult2.INSTANCE;
            case 1:
                return SkipResult3.INSTANCE;
            default:
                throw new IllegalArgumentException("Invalid result code " + resultCode);
        }
    }

    /** The result that a work-profile setup screen finishing with resultCode delivers. */
    public static WorkProfileResult toResult(int resultCode) {
        return parseWorkProfileResult(resultCode);
    }

    /**
     * Sorts the failure of an interaction advice (OsMigrationConfig.adviseCuiStart/End): 0 it timed
     * out, 1 it was refused, 2 the API failed (an ApiException, whose status the caller reads), 3
     * anything else.
     */
    public static int classify(Exception e) {
        if (e instanceof kotlinx.coroutines.TimeoutCancellationException) {
            return 0;
        }
        if (e instanceof SecurityException) {
            return 1;
        }
        if (e instanceof com.google.android.gms.common.api.ApiException) {
            return 2;
        }
        return 3;
    }
}
