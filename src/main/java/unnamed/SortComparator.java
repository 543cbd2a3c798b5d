/*
 * Comparator whose behavior is picked by kind at construction. Kinds 0 and 2 rank
 * TransportSnapshots by AppDataRestoreChoiceFilter.priorityOf, and kind 1 orders SettingItems by
 * integers mapped from their keys. Kind 3 orders ConsentListItems by their resolved title text,
 * and any other kind orders RestoreChoices through a per-type priority map. sortSource must match
 * the chosen kind, or a cast fails.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class SortComparator implements Comparator {

    public final Object sortSource;
    private final int kind;

    public SortComparator(ConsentDetailFragment sortSource, int kind) {
        this.kind = kind;
        this.sortSource = sortSource;
    }

    public SortComparator(Object sortSource, int kind) {
        this.kind = kind;
        this.sortSource = sortSource;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int flags1;
        int flags2;
        switch (kind) {
            case 0:
                flags1 = ((AppDataRestoreChoiceFilter) sortSource).priorityOf((TransportSnapshot) o1);
                flags2 = ((AppDataRestoreChoiceFilter) sortSource).priorityOf((TransportSnapshot) o2);
                break;
            case 1:
                SettingItem item1 = (SettingItem) o1;
                SettingItem item2 = (SettingItem) o2;
                Logger3 logger = CloudRestoreChoiceFragment.logger;
                GuavaImmutableMap list = (GuavaImmutableMap) sortSource;
                // A key with no value here makes intValue throw, so each compared item's key needs
                // an entry.
                return Integer.compare(((Integer) list.get(item1.key)).intValue(), ((Integer) list.get(item2.key)).intValue());
            case 2:
                flags1 = ((AppDataRestoreChoiceFilter) sortSource).priorityOf((TransportSnapshot) o1);
                flags2 = ((AppDataRestoreChoiceFilter) sortSource).priorityOf((TransportSnapshot) o2);
                break;
            case 3:
                int label1 = ((ConsentListItem) o1).titleRes;
                SetupFragment fragment = ((SetupFragment) sortSource);
                // Titles are resolved through the fragment's context with requireContext, so the
                // fragment must be attached while sorting.
                String s1 = fragment.requireContext().getString(label1);
                int label2 = ((ConsentListItem) o2).titleRes;

                return EnumUtil.compareText(s1, fragment.requireContext().getString(label2));
            default:
                final MigrationCategory2 type1 = ((RestoreChoice) o1).type;
                final MigrationCategory2 type2 = ((RestoreChoice) o2).type;
                int priorityBase = RestoreChoiceTransformer.DEFAULT_FLAGS;
                final Integer priority1 = (Integer) ((Map) sortSource).get(type1);
                final Integer priority2 = (Integer) ((Map) sortSource).get(type2);

                Integer i2 = priority1;
                // Types missing from the map sort after all mapped types; with priorities {A:1}, B
                // compares as MAX_VALUE and lands last.
                if (priority1 == null) {
                    i2 = Integer.MAX_VALUE;
                }

                Integer i3 = priority2;
                if (priority2 == null) {
                    i3 = Integer.MAX_VALUE;
                }

                return Integer.compare(i2.intValue(), i3.intValue());
        }
        // This subtraction cannot overflow because priorityOf returns values from 0 to 1000.
        // Ascending order puts restore_token_file first and the telephony provider last.
        return flags1 - flags2;
    }
}
