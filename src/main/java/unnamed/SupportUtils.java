package unnamed;

/** Argument checks and result mappings of the stable-environment manager and its listeners. */
public final class SupportUtils {
    private SupportUtils() {
    }

    /** value, or a NullPointerException with message when it is null. */
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** An IllegalArgumentException with message unless condition holds. */
    public static void checkArgument(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /**
     * The critical-user-interaction id that Play services know a stable-environment reason by; 0
     * when the reason has none. The one reason that the app sets is the post-setup refresher's
     * ("periodic", StableEnvironmentRefreshLoop), which BaseD2dMigrateService keeps up while it
     * copies from the old phone.
     */
    // guess: no file names Play services' interaction ids; the copy from the old phone is the
    // interaction, id 1
    public static int interactionIdFor(String reason) {
        switch (reason) {
            case "periodic":
                return 1;
            default:
                return 0;
        }
    }

    /** The key that app updates are paused and resumed under for a stable-environment reason. */
    public static String pauseKeyFor(String reason) {
        return "stable_environment_" + reason;
    }

    /** The stable-environment result that a failed or successful interaction advice stands for. */
    public static StableEnvironmentResult toEnvironmentResult(CuiStatus status) {
        switch (status) {
            case SUCCESS:
                return StableEnvironmentResult.SUCCESS;
            case UN_AUTHORIZED:
                return StableEnvironmentResult.FAILURE_UNAUTHORIZED;
            case UNSUPPORTED:
                return StableEnvironmentResult.FAILURE_UNSUPPORTED;
            case TIMEOUT:
                return StableEnvironmentResult.FAILURE_TIMEOUT;
            default:
                return StableEnvironmentResult.FAILURE_UNKNOWN;
        }
    }
}
