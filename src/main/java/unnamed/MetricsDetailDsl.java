package unnamed;

/**
 * The Kotlin builder DSL of a metrics detail event (a Registry): builds the message that the
 * builder holds, as AndroidMessagesFlavorHandler logs its batch attributes.
 */
public final class MetricsDetailDsl {
    private MetricsDetailDsl() {
    }

    public static Registry build(ProtoBuilder builder) {
        return (Registry) builder.build();
    }
}
