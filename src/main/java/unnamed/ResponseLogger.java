package unnamed;

/**
 * Static helpers that R8 merged under this name (response codes, status events, pipeline
 * interceptors). Only what callers in the build use is here so far: responseCodeOf, the enum check
 * that ErrorCodePredicate makes (0 for an unknown number, as the other codeOf helpers).
 */
public class ResponseLogger {
    protected ResponseLogger() {
    }

    public static int responseCodeOf(int number) {
        return HashUtil.forNumber(number);
    }
}
