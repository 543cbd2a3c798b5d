/*
 * Implements ContentTransformer by removing one sub-message field from a message, and caseId
 * chooses both the message type and the field. Every case takes the same steps: it gets a builder
 * from the message, makes its instance mutable, sets the field to null, clears the matching bit in
 * the presence bit field, and builds the result. The input must be of the type its case expects,
 * or the cast throws ClassCastException.
 */
package unnamed;

public final class ProtoFieldClearer implements ContentTransformer {
    private final int caseId;

    public ProtoFieldClearer(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final ConfigMessage2 transform(ConfigMessage2 message) {
        ProtoMessage2 result;
        // Cases 0 to 6 each name one type; any other caseId, negative ones included, takes the
        // default CalendarEvent2 branch.
        switch (this.caseId) {
            case 0: {
                MessageBuilder builder23 = ((MediaRecord) message).toBuilder();
                builder23.ensureMutable();
                MediaRecord mediaRecord3 = (MediaRecord) builder23.instance;
                mediaRecord3.metadata = null;
                // Readers such as ProtoFieldGetter test presence bits before they read a field, so
                // the bit is cleared along with the field. Example: a bitField0 of 13 (bits 8, 4
                // and 1) becomes 13 & ~4 = 9.
                mediaRecord3.bitField0 &= ~4;
                result = RecordBuilders.buildMessage(builder23);
                break;
            }
            case 1: {
                MessageBuilder builder24 = ((Stream2) message).toBuilder();
                builder24.ensureMutable();
                Stream2 stream = (Stream2) builder24.instance;
                stream.timestamps = null;
                stream.bitField0 &= ~0x10;
                result = ProtoSetters.buildStream(builder24);
                break;
            }
            case 2: {
                MessageBuilder builder25 = ((BackupRecord) message).toBuilder();
                builder25.ensureMutable();
                BackupRecord backupRecord2 = (BackupRecord) builder25.instance;
                backupRecord2.header_ = null;
                backupRecord2.bitField0_ &= ~2;
                result = MediaFileUtils.buildBackupRecord(builder25);
                break;
            }
            case 3: {
                MessageBuilder builder27 = ((BackupRecord2) message).toBuilder();
                builder27.ensureMutable();
                BackupRecord2 backupRecord23 = (BackupRecord2) builder27.instance;
                backupRecord23.repeat = null;
                backupRecord23.bitField0 &= ~0x4000;
                result = RecordBuilders.buildBackupRecord2(builder27);
                break;
            }
            case 4: {
                MessageBuilder builder29 = ((DetailRecord) message).toBuilder();
                builder29.ensureMutable();
                DetailRecord detailRecord2 = (DetailRecord) builder29.instance;
                detailRecord2.header = null;
                detailRecord2.bitField0 &= ~0x40;
                result = MessageConverter.buildDetailRecord(builder29);
                break;
            }
            case 5: {
                MessageBuilder builder30 = ((MediaItem2) message).toBuilder();
                builder30.ensureMutable();
                MediaItem2 mediaItem = (MediaItem2) builder30.instance;
                mediaItem.timestamps = null;
                mediaItem.bitField0 &= ~0x20000;
                // Cases 5, 6 and default return directly instead of going through result; the
                // outcome is the same.
                return ProtoSetters.buildMediaItem2(builder30);
            }
            case 6: {
                MessageBuilder builder31 = ((Metadata2) message).toBuilder();
                builder31.ensureMutable();
                Metadata2 metadata = (Metadata2) builder31.instance;
                metadata.timestamps = null;
                metadata.bitField &= ~0x40;
                return ProtoSetters.buildMetadata(builder31);
            }
            default: {
                MessageBuilder builder32 = ((CalendarEvent2) message).toBuilder();
                builder32.ensureMutable();
                CalendarEvent2 calendarEvent = (CalendarEvent2) builder32.instance;
                calendarEvent.repeat = null;
                calendarEvent.presenceBits &= ~0x4000;
                return RecordBuilders.buildCalendarEvent2(builder32);
            }
        }
        return result;
    }
}
