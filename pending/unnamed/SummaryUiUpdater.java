/*
 * Applies a computed summary to the fragment on the UI thread, and does nothing if the fragment
 * has no layout. During a WhatsApp import with an IOS_WHATSAPP item, it sets the header,
 * description and icon from that item's state, shows an empty list and stops. Otherwise it sorts
 * the visible items by restore-choice order and shows them. When the restore-anytime system
 * property is on and restore anytime is not running, it then picks a description for an incomplete
 * transfer or for a checked restore choice that is not expanded.
 */
package unnamed;

import android.content.Context;
import android.os.SystemProperties;

import j$.util.Collection$_EL;
import j$.util.Comparator$_CC;
import j$.util.List$_EL;
import j$.util.Optional;
import j$.util.stream.Collectors;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class SummaryUiUpdater implements Runnable {
    /**
     * items holds every item with a result; visibleItems holds the selected subset and is the list
     * displayed on the normal path.
     */
    public final List items;
    public final int stage;
    public final List visibleItems;
    public final TransferSummaryFragment fragment;
    public final boolean animate;
    public final D2dMigrateState session;
    public final GuavaImmutableMap callback;

    public SummaryUiUpdater(TransferSummaryFragment fragment, List items, List visibleItems, boolean animate, GuavaImmutableMap callback, int stage, D2dMigrateState session) {
        this.fragment = fragment;
        this.items = items;
        this.visibleItems = visibleItems;
        this.animate = animate;
        this.callback = callback;
        this.stage = stage;
        this.session = session;
    }

    @Override
    public final void run() {
        TransferSummaryFragment fragment = this.fragment;
        if (fragment.layout != null) {
            int stage = this.stage;
            GuavaImmutableMap callback = this.callback;
            boolean animate = this.animate;
            List visibleItems = this.visibleItems;
            Optional optional = D2dMigrateState.findInstance();
            // This check reads the global migrate state, not the session passed in.
            if (optional.isPresent() && ((D2dMigrateState) optional.get()).isWhatsappImport()) {
                List items = this.items;
                Context context = fragment.A();
                // The full list is searched, so the WhatsApp item is found even when it was not
                // selected.
                for (TransferSummaryItem transferSummaryItem : (List<TransferSummaryItem>) items) {
                    MigrationCategory2 migrationCategory2 = transferSummaryItem.item;
                    if (migrationCategory2 == MigrationCategory2.IOS_WHATSAPP) {
                        LevelLogger logger = TransferSummaryFragment.logger;
                        LogBuilder logBuilder = (LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/migrate/ui/TransferSummaryFragment", "updateUiForWhatsappImport", 791, "TransferSummaryFragment.java");
                        CopyState copyState = transferSummaryItem.state;
                        logBuilder.ae(migrationCategory2, copyState, transferSummaryItem.getTransferred(), transferSummaryItem.getTotal(), transferSummaryItem.getTransferable(), transferSummaryItem.summary, transferSummaryItem.selected, transferSummaryItem.restorable, MigrateUtil.getAvailableStorage(0L));
                        // PARTIAL changes only the description. COPIED leaves the layout text
                        // untouched. Any other state sets a failure header, description, icon and
                        // tint.
                        if (copyState == CopyState.PARTIAL) {
                            fragment.layout.C(2132018531);
                        } else if (copyState != CopyState.COPIED) {
                            fragment.setHeaderText(fragment.layout, 2132018530);
                            fragment.layout.C(2132018529);
                            int themeValue = nfj.a_2;
                            // One of two drawables is chosen depending on nar.w(context).
                            if (nar.w(context)) {
                                fragment.layout.G(context.getDrawable(2131231037));
                            } else {
                                fragment.layout.G(context.getDrawable(2131231039));
                            }
                            ((IconMixin) fragment.layout.k(IconMixin.class)).e(a.Y(context, 2130968857));
                        }
                        // Visible items are not expected here; they are only logged, and the list
                        // is still emptied.
                        if (!visibleItems.isEmpty()) {
                            ((LogBuilder) ((LogBuilder) logger.d()).l("com/google/android/apps/pixelmigrate/migrate/ui/TransferSummaryFragment", "updateUiForWhatsappImport", 825, "TransferSummaryFragment.java")).y("Unexpectedly found items to display during WhatsApp import: %s", Collection$_EL.stream(visibleItems).map(new SwitchFunction2(9)).collect(Collectors.joining(", ")));
                        }
                        // Returns at the first WhatsApp item found; when there is none, control
                        // falls through to the normal path.
                        fragment.updateList(new ArrayList<>(), animate, callback, stage);
                        return;
                    }
                }
            }
            // Maps each category to its index in the ordered restore choices, e.g. the third
            // choice gets 2; this index is the sort key.
            Map orderMap = new EnumMap<>(MigrationCategory2.class);
            List orderedChoices = RestoreChoiceTransformer.orderedChoices();
            boolean nonIosWifi = false;
            for (int i = 0; i < orderedChoices.size(); i++) {
                orderMap.put((MigrationCategory2) orderedChoices.get(i), i);
            }
            // Sorts in place, so the list object the task built, and may have given to the
            // fragment, is reordered too.
            List$_EL.sort(visibleItems, Comparator$_CC.comparingInt(new ItemCountFunction(orderMap, 0)));
            fragment.updateList(visibleItems, animate, callback, stage);
            // Descriptions are adjusted only when this system property is true; it defaults to
            // false.
            if (SystemProperties.getBoolean("setupwizard.feature.enable_restore_anytime", false)) {
                if (!MigrateUtil.isRestoreAnytime()) {
                    D2dMigrateState session = this.session;
                    boolean iosArg = fragment.m.getBoolean("ARG_IOS", false);
                    boolean wifiArg = fragment.m.getBoolean("ARG_WIFI", false);
                    // Incomplete transfer: iOS over Wi-Fi gets 2132018514 at once. Otherwise
                    // nonIosWifi carries the Wi-Fi flag only for non-iOS transfers, and a
                    // restorable flow without non-iOS Wi-Fi gets 2132018511.
                    if (RestoreAnytimeHolder.instance.getConfig().incompleteTransferDescriptionEnabled() && TransferSummaryFragment.isDataTransferIncomplete(visibleItems)) {
                        if (iosArg) {
                            if (wifiArg) {
                                fragment.layout.C(2132018514);
                                return;
                            }
                        } else {
                            nonIosWifi = wifiArg;
                        }
                        if (session.canRestoreFlow() && !nonIosWifi) {
                            fragment.layout.C(2132018511);
                            return;
                        }
                        // 2132018520 needs both a sync in progress and the sync-description
                        // config; otherwise 2132018515.
                        fragment.layout.C(session.isSyncInProgress() && SyncStateFlags.instance.getConfig().syncDescriptionEnabled() ? 2132018520 : 2132018515);
                    } else {
                        // Complete transfer: the first restore choice that is checked but not
                        // expanded picks the description, using the same iOS and Wi-Fi branching
                        // with 2132018512 as the fallback. With no such choice, or a null list,
                        // the description is left unchanged.
                        List restoreChoices = session.getRestoreChoiceList();
                        if (restoreChoices != null) {
                            int size = restoreChoices.size();
                            for (int i = 0; i < size; i++) {
                                RestoreChoice restoreChoice = (RestoreChoice) restoreChoices.get(i);
                                if (restoreChoice.isChecked && !restoreChoice.isExpanded) {
                                    ((LogBuilder) ((LogBuilder) TransferSummaryFragment.logger.c()).l("com/google/android/apps/pixelmigrate/migrate/ui/TransferSummaryFragment", "areAllRestoreChoicesSelected", 380, "TransferSummaryFragment.java")).y("Restore choice %s was not selected", restoreChoice.type.name());
                                    if (iosArg) {
                                        if (wifiArg) {
                                            fragment.layout.C(2132018514);
                                            return;
                                        }
                                    } else {
                                        nonIosWifi = wifiArg;
                                    }
                                    if (session.canRestoreFlow() && !nonIosWifi) {
                                        fragment.layout.C(2132018511);
                                        return;
                                    }
                                    fragment.layout.C(2132018512);
                                    return;
                                }
                            }
                            return;
                        }
                    }
                } else {
                    ((LogBuilder) ((LogBuilder) TransferSummaryFragment.logger.c()).l("com/google/android/apps/pixelmigrate/migrate/ui/TransferSummaryFragment", "setDescriptionForTransferSummaryScreen", 294, "TransferSummaryFragment.java")).v("Current lifecycle is Restore Anytime");
                }
            }
        }
    }
}
