package unnamed;

/**
 * Static helpers that R8 merged under this name (response codes, status events, pipeline
 * interceptors). Only what callers use is here so far: responseCodeOf, the enum check that
 * ErrorCodePredicate makes (0 for an unknown number, as the other codeOf helpers), and intercept.
 */
public class ResponseLogger {
    protected ResponseLogger() {
    }

    /** R8 merged kinds pass an int that tells them apart (TipsClientModule's channel makes kind 0); the value keeps nothing of it. */
    public ResponseLogger(int kind) {
    }

    /**
     * channel with the interceptors in front of it (ClientInterceptors.intercept): a call goes through
     * the last interceptor first, each handing it on to the next, and the first to channel.
     */
    public static GrpcChannel intercept(GrpcChannel channel, ClientInterceptor... interceptors) {
        GrpcChannel result = channel;
        for (ClientInterceptor interceptor : interceptors) {
            GrpcChannel next = result;
            result = new GrpcChannel() {
                @Override
                public Call b(MethodDescriptor method, GrpcCallOptions callOptions) {
                    return interceptor.a(method, callOptions, next);
                }
            };
        }
        return result;
    }

    /** The channel over base with the interceptors of a list, in the order intercept takes them. */
    public static GrpcChannel createChannel(GrpcChannel base, java.util.List<? extends ClientInterceptor> interceptors) {
        return intercept(base, interceptors.toArray(new ClientInterceptor[0]));
    }

    public static int responseCodeOf(int number) {
        return HashUtil.forNumber(number);
    }

    /**
     * The extra key numbered index (RestoreExtraKeys). guess: the keys appear in no file (the code
     * hides them); the number stands for its key, so two numbers never share one.
     */
    public static String keyFor(int index) {
        return String.valueOf(index);
    }

    /*
     * The client call's side that R8 also merged under this name (SuspendTask3 kinds 13 and 14
     * stream requests through it, as a gRPC client call: send each request, half-close when the
     * requests end, cancel with the failure's message). A call subclass does the sending; this
     * base has no call behind it.
     */

    /** Sends one request on the call. */
    public void log(Object request) {
        throw new UnsupportedOperationException("no client call behind this ResponseLogger");
    }

    /** Ends the requests (half-close). */
    public void flush() {
        throw new UnsupportedOperationException("no client call behind this ResponseLogger");
    }

    /** Cancels the call with message and cause. */
    public void logError(String message, Throwable cause) {
        throw new UnsupportedOperationException("no client call behind this ResponseLogger: " + message, cause);
    }

    // guess: the flaky-cable event's sample (MultiTransportTargetManagerV2.logFlakyCableEvent): its
    // first enum field is the connection type, its second the error code
    public static void setConnectionType(ConnectionType2 connectionType, MessageBuilder builder) {
        builder.copyOnWrite();
        BandwidthSample sample = (BandwidthSample) builder.instance;
        sample.avgRateKbps_ = connectionType.a();
        sample.bitField0_ |= 1;
    }

    public static void setErrorCode(int errorCode, MessageBuilder builder) {
        builder.copyOnWrite();
        BandwidthSample sample = (BandwidthSample) builder.instance;
        sample.downloadKbps_ = errorCode;
        sample.bitField0_ |= 2;
    }

    public static BandwidthSample build(MessageBuilder builder) {
        return (BandwidthSample) builder.build();
    }

    // guess: the migration log event's builder (AndroidMigrationTask.buildRequest)
    public static MigrateEvent buildEvent(MessageBuilder builder) {
        return (MigrateEvent) builder.build();
    }
}
