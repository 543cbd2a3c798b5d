package unnamed;

/**
 * guess: written from its one caller (DataCopiedDescriptionFunction kind 9, the recordings
 * exporter's failed-item metadata getter in ResourceProvider): the reason an item was not exported
 * becomes a recording's metadata (CalendarEvent2, the exporter's message type) whose file carries
 * the reason, as ProtoFieldGetter's failed-item getters build theirs.
 */
public final class StringParsers {
    private StringParsers() {
    }

    public static CalendarEvent2 parse(String reason) {
        MessageBuilder builder = CalendarEvent2.DEFAULT_INSTANCE.newBuilder();
        MessageBuilder thumbnailBuilder = Thumbnail.DEFAULT_INSTANCE.newBuilder();
        MediaFileUtils.setHeightTypeFlag(4, thumbnailBuilder);
        if (reason != null) {
            MediaFileUtils.setThumbnailUrl(reason, thumbnailBuilder);
        }
        MediaFileUtils.applyValue(MediaFileUtils.buildThumbnail(thumbnailBuilder), builder);
        return MediaFileUtils.build(builder);
    }
}
