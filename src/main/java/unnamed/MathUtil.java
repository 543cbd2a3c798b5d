package unnamed;

/**
 * Helpers for the event log's envelope (EventRecorder): the built envelope goes into the log
 * event's message field, as EventLogger3.writeEvent does with MediaFileUtils.writeMessage, and the
 * event is then built.
 * createChannel(Context, SourceKey, ChannelFactory) is what the service client factories call.
 */
public final class MathUtil {
    private MathUtil() {}

    public static void mergeInto(Object envelope, MessageBuilder<?> eventBuilder) {
        MediaFileUtils.writeMessage(envelope, eventBuilder);
    }

    // guess: the binder channel to the system app that key names, made by the injected factory with
    // none of its optional settings.
    public static RpcChannel createChannel(android.content.Context context, SourceKey key, ChannelSource channelFactory) {
        return channelFactory.create(key, null, null, null, null, null, null);
    }

    public static LogEvent finishLog(MessageBuilder<?> eventBuilder) {
        return (LogEvent) MediaFileUtils.build(eventBuilder);
    }
}
