/*
 * Single Function1 that performs one of 21 small message operations, selected once by caseId, so
 * each instance acts as one fixed getter or builder. Read cases cast the argument to the expected
 * record type and use that type's DEFAULT_INSTANCE when a sub-message is null. Build cases take a
 * nullable String and wrap it in a new record, leaving the text or URL unset when it is null. A
 * wrong argument type throws ClassCastException.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class ProtoFieldExtractor implements Function1 {
    private final int caseId;

    public ProtoFieldExtractor(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object paramObject) {
        int i = this.caseId;
        int one = 1;
        Object value;
        // caseId 0 to 19 have their own branches; every other value, negative included, reads an
        // ItemRecord2 target.
        switch (i) {
            case 0: {
                value = ((TypedListRecord) paramObject).target;
                if (value == null) {
                    value = Dimensions2.DEFAULT_INSTANCE;
                }
                break;
            }
            case 1: {
                Dimensions2 target = ((TypedListRecord) paramObject).target;
                // Reading items through the default instance gives the default's list instead of a
                // NullPointerException when target is absent.
                value = (target == null ? Dimensions2.DEFAULT_INSTANCE : target).items;
                break;
            }
            case 2: {
                String str = (String) paramObject;
                MessageBuilder builder = MediaRecord.DEFAULT_INSTANCE.newBuilder();
                MessageBuilder thumbnailBuilder = Thumbnail.DEFAULT_INSTANCE.newBuilder();
                // Height type flag 4 is set on every thumbnail built here, whether or not a URL is
                // given; the URL is set only for a non-null string.
                MediaFileUtils.setHeightTypeFlag(4, thumbnailBuilder);
                if (str != null) {
                    MediaFileUtils.setThumbnailUrl(str, thumbnailBuilder);
                }
                RecordBuilders.setThumbnail(MediaFileUtils.buildThumbnail(thumbnailBuilder), builder);
                value = RecordBuilders.buildMessage(builder);
                break;
            }
            case 3: {
                MediaRecord mediaRecord = (MediaRecord) paramObject;
                // Bit 8 of bitField0 marks the thumbnail as present. With the bit clear the result
                // is null; with it set but the field null the result is
                // Thumbnail.DEFAULT_INSTANCE.
                if ((mediaRecord.bitField0 & 8) != 0) {
                    value = mediaRecord.thumbnail;
                    if (value == null) {
                        value = Thumbnail.DEFAULT_INSTANCE;
                    }
                    break;
                }
                value = null;
                break;
            }
            case 4: {
                // Returns the constant 1 for any argument, and the argument is not read.
                value = 1;
                break;
            }
            case 5: {
                Thumbnail cover = ((Album) paramObject).cover;
                int type = HashUtil.forNumber((cover == null ? Thumbnail.DEFAULT_INSTANCE : cover).width);
                // Yields 1 only when forNumber returns 3 and 0 otherwise; for example 3 gives 1,
                // while 0 or 4 give 0. A null cover is read as the default thumbnail.
                value = type == 0 || type != 3 ? 0 : one;
                break;
            }
            case 6: {
                Thumbnail cover = ((Album) paramObject).cover;
                int type = HashUtil.forNumber((cover == null ? Thumbnail.DEFAULT_INSTANCE : cover).width);
                // Same test as case 5 but against 4: 4 gives 1, while 3 or 0 give 0.
                value = type == 0 || type != 4 ? 0 : one;
                break;
            }
            case 7: {
                String str = (String) paramObject;
                // Builds the thumbnail as case 2 does and places it as the cover of a new Album.
                MessageBuilder builder = Album.DEFAULT_INSTANCE.newBuilder();
                MessageBuilder thumbnailBuilder = Thumbnail.DEFAULT_INSTANCE.newBuilder();
                MediaFileUtils.setHeightTypeFlag(4, thumbnailBuilder);
                if (str != null) {
                    MediaFileUtils.setThumbnailUrl(str, thumbnailBuilder);
                }
                ProtoSetters.setAlbumCover(MediaFileUtils.buildThumbnail(thumbnailBuilder), builder);
                return ProtoSetters.buildAlbum(builder);
            }
            case 8: {
                Album album = (Album) paramObject;
                Thumbnail cover = album.cover;
                CharSequence url = (cover == null ? Thumbnail.DEFAULT_INSTANCE : cover).url;
                // Returns a one-element list holding the cover URL only when the URL is non-empty;
                // an empty URL gives EmptyList.
                if (url.length() > 0) {
                    Thumbnail currentCover = album.cover;
                    return CollectionUtils2.wrapSingle((currentCover == null ? Thumbnail.DEFAULT_INSTANCE : currentCover).url);
                }
                return EmptyList.INSTANCE;
            }
            case 9: {
                Album album = (Album) paramObject;
                MessageBuilder builder = Dimensions2.DEFAULT_INSTANCE.newBuilder();
                Thumbnail cover = album.cover;
                if (cover == null) {
                    cover = Thumbnail.DEFAULT_INSTANCE;
                }
                // A null cover is converted as the default thumbnail, so a Dimensions2 is built
                // either way.
                ProtoSetters.setSource(ThumbnailMapper.toDimensionsSource(cover), builder);
                return ProtoSetters.buildDimensions(builder);
            }
            case 10: {
                Dimensions2 target = ((CalendarDetailsList) paramObject).target;
                // The time field is narrowed by the int cast and boxed; cases 11, 12, 16 and 17 do
                // the same for other record types and for startTime or endTime.
                return (int) (target == null ? Dimensions2.DEFAULT_INSTANCE : target).startTime;
            }
            case 11: {
                Dimensions2 target = ((Comment) paramObject).target;
                return (int) (target == null ? Dimensions2.DEFAULT_INSTANCE : target).endTime;
            }
            case 12: {
                Dimensions2 target = ((CalendarDetailsList) paramObject).target;
                return (int) (target == null ? Dimensions2.DEFAULT_INSTANCE : target).endTime;
            }
            case 13: {
                String str = (String) paramObject;
                MessageBuilder builder = CalendarDetailsList.DEFAULT_INSTANCE.newBuilder();
                MessageBuilder dimensionsBuilder = Dimensions2.DEFAULT_INSTANCE.newBuilder();
                // initDimensions always runs, but markDimensionsText and the text are applied only
                // for a non-null string, so a null string keeps only the initDimensions state.
                ProtoSetters.initDimensions(dimensionsBuilder);
                if (str != null) {
                    ProtoSetters.markDimensionsText(dimensionsBuilder);
                    ProtoSetters.setDimensionsText(str, dimensionsBuilder);
                }
                ListRecordBuilders.setCalendarDetailsTarget(ProtoSetters.buildDimensions(dimensionsBuilder), builder);
                return ListRecordBuilders.buildCalendarDetailsList(builder);
            }
            case 14: {
                Dimensions2 target = ((CalendarDetailsList) paramObject).target;
                ProtoList items = (target == null ? Dimensions2.DEFAULT_INSTANCE : target).items;
                return items;
            }
            case 15: {
                Dimensions2 target = ((CalendarDetailsList) paramObject).target;
                if (target == null) {
                    target = Dimensions2.DEFAULT_INSTANCE;
                }
                return target;
            }
            case 16: {
                Dimensions2 target = ((ItemRecord2) paramObject).target;
                return (int) (target == null ? Dimensions2.DEFAULT_INSTANCE : target).startTime;
            }
            case 17: {
                Dimensions2 target = ((ItemRecord2) paramObject).target;
                return (int) (target == null ? Dimensions2.DEFAULT_INSTANCE : target).endTime;
            }
            case 18: {
                String str = (String) paramObject;
                // Builds the Dimensions2 as case 13 does and uses it as the target of a new
                // ItemRecord2.
                MessageBuilder builder = ItemRecord2.DEFAULT_INSTANCE.newBuilder();
                MessageBuilder dimensionsBuilder = Dimensions2.DEFAULT_INSTANCE.newBuilder();
                ProtoSetters.initDimensions(dimensionsBuilder);
                if (str != null) {
                    ProtoSetters.markDimensionsText(dimensionsBuilder);
                    ProtoSetters.setDimensionsText(str, dimensionsBuilder);
                }
                MessageConverter.setItemRecordTarget(ProtoSetters.buildDimensions(dimensionsBuilder), builder);
                return MessageConverter.buildItemRecord(builder);
            }
            case 19: {
                Dimensions2 target = ((ItemRecord2) paramObject).target;
                ProtoList items = (target == null ? Dimensions2.DEFAULT_INSTANCE : target).items;
                return items;
            }
            default: {
                value = ((ItemRecord2) paramObject).target;
                if (value == null) {
                    value = Dimensions2.DEFAULT_INSTANCE;
                }
                break;
            }
        }
        return value;
    }
}
