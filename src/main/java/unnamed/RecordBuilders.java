package unnamed;

/**
 * Thumbnail setters and builds lifted out of the wallpaper, attachment, folder, music-track and
 * calendar-event messages' builders. Each setter writes the message's thumbnail field with the
 * presence bit that its readers test (ProtoFieldGetter, ProtoFieldExtractor).
 */
public final class RecordBuilders {
    private RecordBuilders() {
    }

    public static void setThumbnail(Object thumbnail, MessageBuilder<?> builder) {
        builder.setField("thumbnail", 0, thumbnail, 8);
    }

    public static MediaRecord buildMessage(MessageBuilder<?> builder) {
        return (MediaRecord) builder.build();
    }

    public static void setAttachmentThumbnail(Object thumbnail, MessageBuilder<?> builder) {
        builder.setField("window", 0, thumbnail, 0x20);
    }

    public static Attachment3 buildAttachment3(MessageBuilder<?> builder) {
        return (Attachment3) builder.build();
    }

    public static void setFolderThumbnail(Object thumbnail, MessageBuilder<?> builder) {
        builder.setField("reminder", 0, thumbnail, 0x20);
    }

    public static Folder buildFolder(MessageBuilder<?> builder) {
        return (Folder) builder.build();
    }

    public static void setBackupRecord2Thumbnail(Object thumbnail, MessageBuilder<?> builder) {
        builder.setField("reminder", 0, thumbnail, 0x8000);
    }

    public static BackupRecord2 buildBackupRecord2(MessageBuilder<?> builder) {
        return (BackupRecord2) builder.build();
    }

    public static CalendarEvent2 buildCalendarEvent2(MessageBuilder<?> builder) {
        return (CalendarEvent2) builder.build();
    }
}
