package unnamed;

/**
 * Static helpers that R8 merged under one name: the worker body's answer for work it does not do
 * (f) and a duration message read as a java.time.Duration (ai).
 */
public final class obm {
    private obm() {
    }

    /** A future that has already failed: the worker body gives no foreground info (expedited work). */
    public static ListenableFuture f() {
        return ProtoHelpers.createUnsupportedForeground();
    }

    public static java.time.Duration ai(DurationProto duration) {
        return MessageConverter.toDuration(duration);
    }
}
