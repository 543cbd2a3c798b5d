package unnamed;

/**
 * Static helpers that R8 merged under this name (response codes, status events, pipeline
 * interceptors). Only what callers use is here so far: responseCodeOf, the enum check that
 * ErrorCodePredicate makes (0 for an unknown number, as the other codeOf helpers), and intercept.
 */
public class ResponseLogger {
    protected ResponseLogger() {
    }

    /**
     * channel with the interceptors in front of it (ClientInterceptors.intercept): a call goes through
     * the last interceptor first, each handing it on to the next, and the first to channel.
     */
    public static shv intercept(shv channel, shx... interceptors) {
        shv result = channel;
        for (shx interceptor : interceptors) {
            shv next = result;
            result = new shv() {
                @Override
                public Call b(slc method, shu callOptions) {
                    return interceptor.a(method, callOptions, next);
                }
            };
        }
        return result;
    }

    /** The channel over base with the interceptors of a list, in the order intercept takes them. */
    public static shv createChannel(shv base, java.util.List<? extends shx> interceptors) {
        return intercept(base, interceptors.toArray(new shx[0]));
    }

    public static int responseCodeOf(int number) {
        return HashUtil.forNumber(number);
    }
}
