/*
 * Function1 that, like ProtoFieldExtractor, runs one of 21 fixed operations chosen by caseId. It
 * builds a record from a nullable String, reads a record's Dimensions2 target or its fields, or
 * reads an optional Thumbnail. Build cases wrap the string either in Dimensions2 text or in a
 * Thumbnail URL. Optional reads test a presence bit first. value starts as null, so any branch
 * that breaks without assigning it returns null.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class ProtoFieldGetter implements Function1 {
    private final int caseId;

    public ProtoFieldGetter(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object param) {
        int i = this.caseId;
        Object value = null;
        // Every caseId above 19 or below 0 reads a Comment target.
        switch (i) {
            case 0: {
                String str = (String) param;
                MessageBuilder builder2 = Comment.DEFAULT_INSTANCE.newBuilder();
                MessageBuilder builder3 = Dimensions2.DEFAULT_INSTANCE.newBuilder();
                ProtoSetters.initDimensions(builder3);
                // The text is marked and set only for a non-null string; a null string still
                // yields a Comment whose target went through initDimensions.
                if (str != null) {
                    ProtoSetters.markDimensionsText(builder3);
                    ProtoSetters.setDimensionsText(str, builder3);
                }
                ProtoSetters.setCommentTarget(ProtoSetters.buildDimensions(builder3), builder2);
                value = ProtoSetters.buildComment(builder2);
                break;
            }
            case 1: {
                String str = (String) param;
                MessageBuilder builder = CaptionSettings.DEFAULT_INSTANCE.newBuilder();
                MessageBuilder thumbnailBuilder = Thumbnail.DEFAULT_INSTANCE.newBuilder();
                // Flag 4 is always set on the thumbnail and the URL only when the string is
                // non-null, as in the other thumbnail-building cases.
                MediaFileUtils.setHeightTypeFlag(4, thumbnailBuilder);
                if (str != null) {
                    MediaFileUtils.setThumbnailUrl(str, thumbnailBuilder);
                }
                ListRecordBuilders.setCaptionThumbnail(MediaFileUtils.buildThumbnail(thumbnailBuilder), builder);
                value = ListRecordBuilders.buildCaptionSettings(builder);
                break;
            }
            case 2: {
                CaptionSettings captionSettings = (CaptionSettings) param;
                // Bit 0x200 marks the thumbnail as present; when the bit is clear, value stays
                // null and null is returned.
                if ((captionSettings.bitField0 & 0x200) != 0) {
                    value = captionSettings.thumbnail;
                    if (value == null) {
                        value = Thumbnail.DEFAULT_INSTANCE;
                    }
                }
                break;
            }
            case 3: {
                Dimensions2 target = ((ListRecord) param).target;
                // Reads startTime from the target, or from the default instance when the target is
                // absent, then narrows it with the int cast.
                value = (int) (target == null ? Dimensions2.DEFAULT_INSTANCE : target).startTime;
                break;
            }
            case 4: {
                Dimensions2 target = ((ListRecord) param).target;
                value = (int) (target == null ? Dimensions2.DEFAULT_INSTANCE : target).endTime;
                break;
            }
            case 5: {
                String str = (String) param;
                MessageBuilder builder = ListRecord.DEFAULT_INSTANCE.newBuilder();
                MessageBuilder dimensionsBuilder = Dimensions2.DEFAULT_INSTANCE.newBuilder();
                ProtoSetters.initDimensions(dimensionsBuilder);
                if (str != null) {
                    ProtoSetters.markDimensionsText(dimensionsBuilder);
                    ProtoSetters.setDimensionsText(str, dimensionsBuilder);
                }
                ListRecordBuilders.setListRecordTarget(ProtoSetters.buildDimensions(dimensionsBuilder), builder);
                // From here on most cases return directly instead of breaking; the result is the
                // same as assigning value.
                return ListRecordBuilders.buildListRecord(builder);
            }
            case 6: {
                Dimensions2 target = ((ListRecord) param).target;
                ProtoList items = (target == null ? Dimensions2.DEFAULT_INSTANCE : target).items;
                return items;
            }
            case 7: {
                Dimensions2 target = ((ListRecord) param).target;
                Dimensions2 dimensions = target == null ? Dimensions2.DEFAULT_INSTANCE : target;
                return dimensions;
            }
            case 8: {
                String str2 = (String) param;
                MessageBuilder builder6 = Attachment3.DEFAULT_INSTANCE.newBuilder();
                MessageBuilder builder7 = Thumbnail.DEFAULT_INSTANCE.newBuilder();
                MediaFileUtils.setHeightTypeFlag(4, builder7);
                if (str2 != null) {
                    MediaFileUtils.setThumbnailUrl(str2, builder7);
                }
                RecordBuilders.setAttachmentThumbnail(MediaFileUtils.buildThumbnail(builder7), builder6);
                return RecordBuilders.buildAttachment3(builder6);
            }
            case 9: {
                Attachment3 attachment3 = (Attachment3) param;
                // When bit 0x20 is clear the method returns null; when it is set but window is
                // null it returns Thumbnail.DEFAULT_INSTANCE. Example: 0x25 & 0x20 = 0x20, so
                // window is read. Cases 11, 14, 16 and 18 repeat this pattern with other records,
                // bits and fields.
                if ((attachment3.bitField0 & 0x20) != 0) {
                    value = attachment3.window;
                    if (value == null) {
                        return Thumbnail.DEFAULT_INSTANCE;
                    }
                }
                break;
            }
            case 10: {
                String str3 = (String) param;
                MessageBuilder builder8 = Folder.DEFAULT_INSTANCE.newBuilder();
                MessageBuilder builder9 = Thumbnail.DEFAULT_INSTANCE.newBuilder();
                MediaFileUtils.setHeightTypeFlag(4, builder9);
                if (str3 != null) {
                    MediaFileUtils.setThumbnailUrl(str3, builder9);
                }
                RecordBuilders.setFolderThumbnail(MediaFileUtils.buildThumbnail(builder9), builder8);
                return RecordBuilders.buildFolder(builder8);
            }
            case 11: {
                Folder folder = (Folder) param;
                if ((folder.bitField0 & 0x20) != 0) {
                    value = folder.reminder;
                    if (value == null) {
                        return Thumbnail.DEFAULT_INSTANCE;
                    }
                }
                break;
            }
            case 12: {
                Dimensions2 target = ((Comment) param).target;
                ProtoList items2 = (target == null ? Dimensions2.DEFAULT_INSTANCE : target).items;
                return items2;
            }
            case 13: {
                String str4 = (String) param;
                MessageBuilder builder11 = BackupRecord.DEFAULT_INSTANCE.newBuilder();
                MessageBuilder builder12 = Thumbnail.DEFAULT_INSTANCE.newBuilder();
                MediaFileUtils.setHeightTypeFlag(4, builder12);
                if (str4 != null) {
                    MediaFileUtils.setThumbnailUrl(str4, builder12);
                }
                // Builds the thumbnail as case 8 does and stores it through setBackupRecordHeader.
                MediaFileUtils.setBackupRecordHeader(MediaFileUtils.buildThumbnail(builder12), builder11);
                return MediaFileUtils.buildBackupRecord(builder11);
            }
            case 14: {
                BackupRecord backupRecord = (BackupRecord) param;
                // Example: a bitField0_ of 6 gives 6 & 4 = 4, so body_ is read; a value of 2 gives
                // 0 and null is returned.
                if ((backupRecord.bitField0_ & 4) != 0) {
                    value = backupRecord.body_;
                    if (value == null) {
                        return Thumbnail.DEFAULT_INSTANCE;
                    }
                }
                break;
            }
            case 15: {
                String str5 = (String) param;
                MessageBuilder builder13 = BackupRecord2.DEFAULT_INSTANCE.newBuilder();
                MessageBuilder builder14 = Thumbnail.DEFAULT_INSTANCE.newBuilder();
                MediaFileUtils.setHeightTypeFlag(4, builder14);
                if (str5 != null) {
                    MediaFileUtils.setThumbnailUrl(str5, builder14);
                }
                RecordBuilders.setBackupRecord2Thumbnail(MediaFileUtils.buildThumbnail(builder14), builder13);
                return RecordBuilders.buildBackupRecord2(builder13);
            }
            case 16: {
                BackupRecord2 backupRecord2 = (BackupRecord2) param;
                // ProtoFieldClearer case 3 clears bit 0x4000 for repeat, which is a different bit,
                // so clearing repeat does not change this test on 0x8000.
                if ((backupRecord2.bitField0 & 0x8000) != 0) {
                    value = backupRecord2.reminder;
                    if (value == null) {
                        return Thumbnail.DEFAULT_INSTANCE;
                    }
                }
                break;
            }
            case 17: {
                String str6 = (String) param;
                MessageBuilder builder15 = DetailRecord.DEFAULT_INSTANCE.newBuilder();
                MessageBuilder builder16 = Thumbnail.DEFAULT_INSTANCE.newBuilder();
                MediaFileUtils.setHeightTypeFlag(4, builder16);
                if (str6 != null) {
                    MediaFileUtils.setThumbnailUrl(str6, builder16);
                }
                MessageConverter.setDetailThumbnail(MediaFileUtils.buildThumbnail(builder16), builder15);
                return MessageConverter.buildDetailRecord(builder15);
            }
            case 18: {
                DetailRecord detailRecord = (DetailRecord) param;
                // ProtoFieldClearer case 4 clears bit 0x40 together with header, while footer is
                // tested with 0x80.
                if ((detailRecord.bitField0 & 0x80) != 0) {
                    value = detailRecord.footer;
                    if (value == null) {
                        return Thumbnail.DEFAULT_INSTANCE;
                    }
                }
                break;
            }
            case 19: {
                Dimensions2 target = ((ItemGroup2) param).target;
                // The only case that takes an ItemGroup2.
                return (int) (target == null ? Dimensions2.DEFAULT_INSTANCE : target).startTime;
            }
            default: {
                Dimensions2 target = ((Comment) param).target;
                // A missing target is replaced by Dimensions2.DEFAULT_INSTANCE.
                value = target == null ? Dimensions2.DEFAULT_INSTANCE : target;
                break;
            }
        }
        return value;
    }
}
