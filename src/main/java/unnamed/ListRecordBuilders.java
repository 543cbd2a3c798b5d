package unnamed;

/**
 * Setters and builds lifted out of the list-record, calendar-details and caption messages'
 * builders. Each setter writes the field of its name (MessageBuilder.setField); a build hands back
 * the builder's message.
 */
public final class ListRecordBuilders {
    private ListRecordBuilders() {
    }

    public static void setCalendarDetailsTarget(Object target, MessageBuilder<?> builder) {
        builder.setField("target", target);
    }

    public static CalendarDetailsList buildCalendarDetailsList(MessageBuilder<?> builder) {
        return (CalendarDetailsList) builder.build();
    }

    public static void setCaptionThumbnail(Object thumbnail, MessageBuilder<?> builder) {
        builder.setField("thumbnail", thumbnail);
    }

    public static CaptionSettings buildCaptionSettings(MessageBuilder<?> builder) {
        return (CaptionSettings) builder.build();
    }

    public static void setListRecordTarget(Object target, MessageBuilder<?> builder) {
        builder.setField("target", target);
    }

    public static ListRecord buildListRecord(MessageBuilder<?> builder) {
        return (ListRecord) builder.build();
    }
}
