/*
 * Maps a TagList to a multi-line text summary. The first line names its data class, indented two
 * spaces. Each DataSize entry then adds one line of comma-separated fields in braces, and each
 * extra TimedRecord adds one line, both indented four spaces. All lines are joined with newlines.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TransferSummaryFormatter implements Mapper {
    @Override
    public final Object apply(final Object o) {
        final TagList jobDataClassExtraFilter = (TagList) o;
        jobDataClassExtraFilter.getClass();
        final List<String> list = new ArrayList<String>();
        final DataClassType forNumber = DataClassType.forNumber(jobDataClassExtraFilter.count_);
        list.add("  " + ((forNumber == null) ? DataClassType.UNRECOGNIZED : forNumber).name() + ":");
        // The two estimated fields are always listed, while the other counters appear only when
        // nonzero, so a zero counter and an unset one print the same.
        for (final DataSize dataSize : (Iterable<DataSize>) jobDataClassExtraFilter.tags_) {
            dataSize.getClass();
            final List<String> list2 = new ArrayList<String>();
            list2.add("estimatedItemCount: " + dataSize.estimatedItemCount);
            list2.add("estimatedSize: " + dataSize.estimatedSize + " bytes");
            if (dataSize.preDetectedUntransferableItemCount != 0L) {
                list2.add(HashUtil.withPrefix(dataSize.preDetectedUntransferableItemCount, "preDetectedUntransferableItemCount: "));
            }
            if (dataSize.preDetectedUntransferableSize != 0L) {
                list2.add(HashUtil.withPrefixAndSuffix(dataSize.preDetectedUntransferableSize, "preDetectedUntransferableSize: ", " bytes"));
            }
            if (dataSize.estimatedTransferableCloudItemCount != 0L) {
                list2.add(HashUtil.withPrefix(dataSize.estimatedTransferableCloudItemCount, "estimatedTransferableCloudItemCount: "));
            }
            if (dataSize.estimatedTransferableCloudSize != 0L) {
                list2.add(HashUtil.withPrefixAndSuffix(dataSize.estimatedTransferableCloudSize, "estimatedTransferableCloudSize: ", " bytes"));
            }
            // The selection line is written whenever scopeSelectionForNumber gives anything but 2;
            // 3, 4 and 5 print their names, and 0 or any other value prints UNRECOGNIZED.
            final int selection = HashUtil.scopeSelectionForNumber(dataSize.userScopeSelection);
            if (selection == 0 || selection != 2) {
                final int selection2 = HashUtil.scopeSelectionForNumber(dataSize.userScopeSelection);
                String s;
                if (selection2 != 0) {
                    if (selection2 == 2) {
                        s = "USER_SCOPE_SELECTION_UNSPECIFIED";
                    } else if (selection2 == 3) {
                        s = "USER_SCOPE_SELECTION_ALL";
                    } else if (selection2 == 4) {
                        s = "USER_SCOPE_SELECTION_NONE";
                    } else if (selection2 == 5) {
                        s = "USER_SCOPE_SELECTION_DURATION_LIMITED";
                    } else {
                        s = "UNRECOGNIZED";
                    }
                } else {
                    s = "UNRECOGNIZED";
                }
                list2.add("userScopeSelection: ".concat(s));
            }
            if (dataSize.userScopeSelectionDurationInDays != 0L) {
                list2.add(HashUtil.withPrefix(dataSize.userScopeSelectionDurationInDays, "userScopeSelectionDurationInDays: "));
            }
            ResourceType resourceType;
            if ((resourceType = ResourceType.forNumber(dataSize.resourceType)) == null) {
                resourceType = ResourceType.UNRECOGNIZED;
            }
            // Example: a resource kind with no enum entry, 3 items and 512 bytes, scope selection
            // 2 and all optional counters zero gives "    UNRECOGNIZED: { estimatedItemCount: 3,
            // estimatedSize: 512 bytes }".
            list.add("    " + resourceType.name() + ": { " + CollectionUtils2.joinToString(list2, ", ", null, null, null, 62) + " }");
        }
        for (final TimedRecord timedRecord : (Iterable<TimedRecord>) jobDataClassExtraFilter.extraTags_) {
            timedRecord.getClass();
            final String name = timedRecord.name_;
            final long timestampMillis = timedRecord.timestampMillis;
            TextPair textPair;
            if ((textPair = timedRecord.window) == null) {
                textPair = TextPair.DEFAULT_INSTANCE;
            }
            textPair.getClass();
            // Each extra record prints its name, its timestampMillis value under the estimatedSize
            // label and the app description, using the default TextPair when the window is absent.
            list.add("    " + name + ": { estimatedSize: " + timestampMillis + " bytes, app: " + RestoreSetupUtils.describeAppId(textPair) + " }");
        }
        return CollectionUtils2.joinToString(list, "\n", null, null, null, 62);
    }
}
