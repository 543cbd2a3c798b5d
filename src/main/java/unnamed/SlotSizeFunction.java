/*
 * Counts apps for stream sums in IosLauncherMigrator. Kind 0 (PAGE_ITEM_COUNT, whose default
 * constructor leaves kind at 0) totals a whole page of slots, and kind 1 (SLOT_APP_COUNT) returns
 * one slot's app count. A page with a single app and a three-app folder therefore counts 4.
 */
package unnamed;

import java.util.function.ToIntFunction;

/**
 * Function returning the size of slots and slot lists.
 */
public final class SlotSizeFunction implements ToIntFunction<Object> {

    public static final SlotSizeFunction SLOT_APP_COUNT = new SlotSizeFunction(1);
    public static final SlotSizeFunction PAGE_ITEM_COUNT = new SlotSizeFunction();
    private int kind;

    @Override
    public final int applyAsInt(Object obj) {
        switch (kind) {
            case 0:
                return IosLauncherMigrator.countSlotApps((ImmutableList<LauncherSlot>) obj);
            default:
                LauncherSlot slot = (LauncherSlot) obj;
                Logger logger = IosLauncherMigrator.LOGGER;
                return slot.apps.size();
        }
    }

    private SlotSizeFunction() {
    }

    private SlotSizeFunction(int i) {
        this.kind = i;
    }
}
