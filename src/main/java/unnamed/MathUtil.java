package unnamed;

/**
 * Helpers for the event log's envelope (EventRecorder): the built envelope goes into the log
 * event's message field, as EventLogger3.writeEvent does with MediaFileUtils.writeMessage, and the
 * event is then built.
 * Not held: createChannel(Context, SourceKey, ChannelFactory), which the service client factories
 * call; its SourceKey and the channel it returns are in no file.
 */
public final class MathUtil {
    private MathUtil() {}

    public static void mergeInto(Object envelope, MessageBuilder<?> eventBuilder) {
        MediaFileUtils.writeMessage(envelope, eventBuilder);
    }

    public static LogEvent finishLog(MessageBuilder<?> eventBuilder) {
        return (LogEvent) MediaFileUtils.build(eventBuilder);
    }
}
