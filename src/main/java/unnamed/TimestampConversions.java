package unnamed;

import java.time.Instant;

/** Instants as Timestamp messages: seconds and nanoseconds since the epoch. */
public final class TimestampConversions {
    private TimestampConversions() {
    }

    public static Timestamp toTimestamp(Instant instant) {
        MessageBuilder<Timestamp> builder = new MessageBuilder<>(Timestamp.DEFAULT_INSTANCE);
        builder.copyOnWrite();
        builder.instance.seconds_ = instant.getEpochSecond();
        builder.instance.nanos_ = instant.getNano();
        return builder.build();
    }
}
