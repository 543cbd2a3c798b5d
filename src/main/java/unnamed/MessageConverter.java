package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import com.google.protobuf.contrib.android.ProtoParsers;

/**
 * Setters and builds that R8 lifted out of the record messages' builders, and the puts and gets
 * of messages in bundles and intents (wrapped as ProtoParsers parcelables, read back against a
 * default instance). Setters write the field of their name, or the one field that can hold the
 * value, and set its has-bit.
 */
public final class MessageConverter {
    private MessageConverter() {
    }

    private static <T> T built(MessageBuilder<?> builder) {
        return ProtoSetters.built(builder);
    }

    public static <T> T build(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T convert(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildCalendarList(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildCompositeRecord(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildDetailRecord(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildEventList(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildFieldRecord(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildItemRecord(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildRecord(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static TextRecord2 buildTextRecord(MessageBuilder<?> builder) {
        return built(builder);
    }

    /** A text record's package name, in its name field (has-bit 1). */
    public static void setTextRecordPackageName(Object packageName, MessageBuilder<?> builder) {
        builder.setField("name", 0, packageName, 1);
    }

    /** A record's text: the record's oneof, case 1. */
    public static void setCompositeRecordText(Object text, MessageBuilder<?> builder) {
        builder.setOneof("flags", 1, text);
    }

    public static void setCalendarListFolder(Object folder, MessageBuilder<?> builder) {
        builder.setField("folder", 0, folder);
    }

    public static void setEventListFolder(Object folder, MessageBuilder<?> builder) {
        builder.setField("folder", 0, folder);
    }

    public static void setEventListDetails(Object details, MessageBuilder<?> builder) {
        builder.setField("details", 0, details);
    }

    public static void setFieldRecordDetails(Object details, MessageBuilder<?> builder) {
        builder.setField("details", 0, details);
    }

    public static void setFieldRecordMetadata(Object metadata, MessageBuilder<?> builder) {
        builder.setField("metadata", 0, metadata);
    }

    public static void setDetailThumbnail(Object thumbnail, MessageBuilder<?> builder) {
        builder.setField("thumbnail", 0, thumbnail);
    }

    public static void setDimensions(Object dimensions, MessageBuilder<?> builder) {
        builder.setField("dimensions", 0, dimensions);
    }

    public static void setItemRecordTarget(Object target, MessageBuilder<?> builder) {
        builder.setField("target", 0, target);
    }

    // Messages in bundles and intents.

    public static void putProto(Bundle bundle, String key, GeneratedMessageLite message) {
        bundle.putParcelable(key, new ProtoParsers.InternalDontUse<>(null, message));
    }

    public static void putMessage(Bundle bundle, String key, GeneratedMessageLite message) {
        putProto(bundle, key, message);
    }

    public static void putParcelable(Bundle bundle, String key, GeneratedMessageLite message) {
        putProto(bundle, key, message);
    }

    /** Puts message into intent's extras under key (as ai does). */
    public static void putProto(Intent intent, String key, GeneratedMessageLite message) {
        ai(intent, key, message);
    }

    public static void ai(Intent intent, String key, GeneratedMessageLite message) {
        intent.putExtra(key, new ProtoParsers.InternalDontUse<>(null, message));
    }

    /** The message under {@code key}, read as {@code defaultInstance}'s class; throws ProtoParseException on bad bytes. */
    public static <T extends GeneratedMessageLite> T getProto(Bundle bundle, String key, T defaultInstance, Object registry) {
        return read(bundle.getParcelable(key), defaultInstance, registry);
    }

    public static <T extends GeneratedMessageLite> T readProto(Intent intent, String key, T defaultInstance, Object registry) {
        return read(intent.getParcelableExtra(key), defaultInstance, registry);
    }

    public static <T extends GeneratedMessageLite> T getProtoExtra(Intent intent, String key, T defaultInstance, Object registry) {
        return readProto(intent, key, defaultInstance, registry);
    }

    @SuppressWarnings("unchecked")
    private static <T extends GeneratedMessageLite> T read(Parcelable parcelable, T defaultInstance, Object registry) {
        if (parcelable == null) {
            throw new IllegalArgumentException("No message under the key.");
        }
        return ((ProtoParsers.InternalDontUse<T>) parcelable).a(defaultInstance, registry);
    }

    // Durations and instants as messages: seconds and nanoseconds.

    public static DurationProto fromDuration(java.time.Duration duration) {
        RepeatedFieldMessageBuilder<DurationProto> builder = new RepeatedFieldMessageBuilder<>(DurationProto.DEFAULT_INSTANCE);
        builder.instance.seconds_ = duration.getSeconds();
        builder.instance.nanos_ = duration.getNano();
        return builder.build();
    }

    /** A Duration message of the given milliseconds. */
    public static DurationProto b(long millis) {
        return fromDuration(java.time.Duration.ofMillis(millis));
    }

    public static java.time.Duration toDuration(DurationProto duration) {
        return java.time.Duration.ofSeconds(duration.seconds_, duration.nanos_);
    }

    public static ProtoTimestamp fromInstant(java.time.Instant instant) {
        RepeatedFieldMessageBuilder<ProtoTimestamp> builder = new RepeatedFieldMessageBuilder<>(ProtoTimestamp.DEFAULT_INSTANCE);
        builder.instance.seconds_ = instant.getEpochSecond();
        builder.instance.nanos_ = instant.getNano();
        return builder.build();
    }

    public static java.time.Instant toInstant(ProtoTimestamp timestamp) {
        return java.time.Instant.ofEpochSecond(timestamp.seconds_, timestamp.nanos_);
    }

    /** Hands each value of the observed stream to callback while its owner is started. */
    public static void addCallback(StreamHandle stream, kotlin.jvm.functions.Function1 callback) {
        stream.subscribe(callback);
    }

    /**
     * The context a block launched from a traced callback runs in: the given one, since this build
     * carries no trace across into coroutines.
     */
    public static kotlin.coroutines.CoroutineContext toContext(kotlin.coroutines.CoroutineContext context) {
        return context;
    }
}
