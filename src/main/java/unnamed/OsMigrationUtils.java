/*
 * Helpers for export lists and statuses: flagging the last item, testing a list's last-item flags,
 * mapping a status to a code, and two preset default messages built once at class load.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OsMigrationUtils {
    public static final Thumbnail fileMessageDefault;
    public static final Dimensions2 folderMessageDefault;

    /**
     * Wraps each ConfigMessage2 in a ByteProtoItem flagged true only at the last index; for
     * example, three items give false, false, true, and an empty list gives an empty list.
     */
    public static final List wrapWithLastFlag(List list) {
        list.getClass();
        List list2 = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(list, 10));
        int i = 0;
        for (Iterator iterator = list.iterator(); iterator.hasNext(); ++i) {
            Object next = iterator.next();
            // Guards the int counter against overflow past Integer.MAX_VALUE elements.
            if (i < 0) {
                CollectionUtils2.throwIndexOverflow();
            }
            ConfigMessage2 message = (ConfigMessage2) next;
            list2.add(new ByteProtoItem(message, i == CollectionUtils2.getLastIndex(list)));
        }
        return list2;
    }

    /**
     * Returns true for an empty list; otherwise it returns true as soon as any item reports
     * isLast. For example, flags false, true give true, while false, false give false.
     */
    public static final boolean allSelected(List list) {
        list.getClass();
        boolean z = true;
        if (!list.isEmpty()) {
            if (!list.isEmpty()) {
                for (Object item : list) {
                    if (((ExportCursor) item).isLast()) {
                        return z;
                    }
                }
            }
            z = false;
        }
        return z;
    }

    public static final int getStatusCode(OsMigrationStatus status) {
        status.getClass();
        // Codes follow ordinal order, SUCCESS 3 through NOT_SUPPORTED 6, so reordering the enum
        // changes them.
        switch (status.ordinal()) {
            case 0:
                return (3);
            case 1:
                return (4);
            case 2:
                return (5);
            case 3:
                return (6);
            default:
                throw new UnexpectedBranchException();
        }
    }

    static {
        MessageBuilder builder = Thumbnail.defaultInstance.newBuilder();
        builder.getClass();
        ThumbnailDsl.setFlags(7, builder);
        Thumbnail thumbnail = ThumbnailDsl.build(builder);
        fileMessageDefault = thumbnail;
        MessageBuilder builder2 = Dimensions2.defaultInstance.newBuilder();
        builder2.getClass();
        ExportProtoDsl.setEnabled(true, builder2);
        Dimensions2 dimensions = ExportProtoDsl.buildDimensions(builder2);
        folderMessageDefault = dimensions;
    }
}
