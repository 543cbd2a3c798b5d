/*
 * Reacts to a checkbox toggle on the restore screens. The variant number given at construction
 * picks one of four reactions for the stored hierarchy. Variants 0 and 1 copy the checked state
 * into a cloud-restore setting and notify that item's listener. Variant 2 updates a migration
 * category choice and its linked attachment category. Any other variant rebuilds the whole app
 * selection from the shared device-to-device migration state. Variant 2 and the apps path, when it
 * finds data, finish by recomputing the owning fragment's summary.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.cloudrestore.ui.RestoreItemType$CloudRestoreAppItem;
import com.google.android.apps.pixelmigrate.cloudrestore.ui.RestoreItemType$CloudRestoreChoiceItem;
import com.google.android.apps.pixelmigrate.migrate.ui.RestoreChoiceItem$RestoreChoiceSingleItem;
import com.google.android.apps.pixelmigrate.migrate.ui.RestoreChoiceItemHierarchy;
import com.google.android.setupdesign.items.AbstractItemHierarchy;
import com.google.android.setupdesign.items.CheckBoxItem;

import j$.util.Collection$_EL;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Each branch casts the hierarchy, and for variant 2 also the toggled item, without checking. The
 * variant must therefore match their concrete types, or a ClassCastException is thrown.
 */
public final class RestoreItemCheckListener implements CheckBoxItemListener {
    private final int variant;
    public final AbstractItemHierarchy hierarchy;

    public RestoreItemCheckListener(AbstractItemHierarchy hierarchy, int i) {
        this.variant = i;
        this.hierarchy = hierarchy;
    }

    @Override
    public final void onCheckedChanged(CheckBoxItem checkBoxItem, boolean z) {
        switch (this.variant) {
            case 0:
                RestoreItemType$CloudRestoreChoiceItem restoreItemType$CloudRestoreChoiceItem = (RestoreItemType$CloudRestoreChoiceItem) this.hierarchy;
                SettingItem settingItem = restoreItemType$CloudRestoreChoiceItem.setting;
                // The setting is changed before the listener is called, so onSettingChanged
                // already sees the new enabled state.
                settingItem.setEnabled(z);
                restoreItemType$CloudRestoreChoiceItem.listener.onSettingChanged(settingItem);
                return;
            case 1:
                RestoreItemType$CloudRestoreAppItem restoreItemType$CloudRestoreAppItem = (RestoreItemType$CloudRestoreAppItem) this.hierarchy;
                SettingItem settingItem2 = restoreItemType$CloudRestoreAppItem.setting;
                settingItem2.setEnabled(z);
                restoreItemType$CloudRestoreAppItem.listener.onSettingChanged(settingItem2);
                // Unlike variant 0, the app item also calls i() on the toggled checkbox, after the
                // listener has run.
                checkBoxItem.i();
                return;
            case 2:
                // The toggled item must be a single-choice item; its choice supplies the category
                // type tested below.
                RestoreChoice restoreChoice = ((RestoreChoiceItem$RestoreChoiceSingleItem) checkBoxItem).choice;
                RestoreChoiceItemHierarchy restoreChoiceItemHierarchy = (RestoreChoiceItemHierarchy) this.hierarchy;
                MigrationCategory2 migrationCategory2 = restoreChoice.type;
                // Attachments follow the state of their parent message category
                if (migrationCategory2 == MigrationCategory2.SMS) {
                    restoreChoiceItemHierarchy.setCategoryChecked(MigrationCategory2.MMS_ATTACHMENTS, z);
                }
                if (migrationCategory2 == MigrationCategory2.MESSAGES) {
                    restoreChoiceItemHierarchy.setCategoryChecked(MigrationCategory2.MESSAGE_ATTACHMENTS, z);
                }
                // The checked state is stored in isExpanded after any linked attachment category
                // has been set, and updateSummary runs last, after every state change for this
                // toggle.
                restoreChoice.isExpanded = z;
                restoreChoiceItemHierarchy.fragment.updateSummary();
                return;
            default:
                // Without a migration state instance, the toggle is only logged as severe and no
                // selection changes; hierarchy.i() still runs at the end.
                if (D2dMigrateState.findInstance().isEmpty()) {
                    ((LogCall) ((LogCall) RestoreChoiceFragment.logger.atSevere()).withSourceLocation("com/google/android/apps/pixelmigrate/migrate/ui/RestoreChoiceFragment", "onAppsItemToggled", 1285, "RestoreChoiceFragment.java")).log("No state, not reacting to apps item toggled");
                } else {
                    D2dMigrateState d2dMigrateState = (D2dMigrateState) D2dMigrateState.findInstance().get();
                    FrozenMap appMap = d2dMigrateState.getAppSelections();
                    // A null app map skips every selection, count and size update, leaving the
                    // fragment's figures as they were.
                    if (appMap != null) {
                        RestoreChoiceFragment restoreChoiceFragment = ((RestoreChoiceItemHierarchy) this.hierarchy).fragment;
                        Map hashMap;
                        // Turning apps on reuses the selection saved at the last switch-off if
                        // there is one, otherwise every app is selected. Example: apps A and B
                        // with no saved selection give {A=true, B=true}. The saved map is not
                        // cleared here, so a later switch-on can reuse it again.
                        if (z) {
                            hashMap = restoreChoiceFragment.selectedApps;
                            if (hashMap == null) {
                                hashMap = new HashMap<>();
                                Iterator iterator = appMap.keys().iterator();
                                while (iterator.hasNext()) {
                                    hashMap.put((AppDetails) iterator.next(), Boolean.TRUE);
                                }
                            }
                        } else {
                            // Remember the current selection so it can be brought back when re-enabled
                            if (!RestoreChoiceFragment.isAppdataOptOutAllowed(d2dMigrateState.isAppDataOptOutEnabled()) ? Collection$_EL.stream(appMap.entrySet()).anyMatch(new FilterPredicate(18)) : appMap.containsValue(Boolean.TRUE)) {
                                // A snapshot is only taken when something is currently selected.
                                // With opt-out allowed that means any true value; otherwise the
                                // FilterPredicate(18) test over the entries decides. A map with
                                // nothing selected therefore keeps the earlier snapshot.
                                restoreChoiceFragment.selectedApps = FrozenMap.copyOf(appMap);
                            }
                            // The cleared map depends on whether app-data opt-out is allowed. If
                            // it is, every app becomes false; if not, each app falls back to its
                            // defaultSelection. Example: with opt-out not allowed, A (default
                            // true) and B (default false) give {A=true, B=false}.
                            boolean optOutEnabled = d2dMigrateState.isAppDataOptOutEnabled();
                            hashMap = new HashMap<>();
                            if (RestoreChoiceFragment.isAppdataOptOutAllowed(optOutEnabled)) {
                                Iterator iterator2 = appMap.keys().iterator();
                                while (iterator2.hasNext()) {
                                    hashMap.put((AppDetails) iterator2.next(), Boolean.FALSE);
                                }
                            } else {
                                Iterator iterator3 = appMap.keys().iterator();
                                while (iterator3.hasNext()) {
                                    AppDetails appDetails = (AppDetails) iterator3.next();
                                    hashMap.put(appDetails, appDetails.defaultSelection);
                                }
                            }
                        }
                        ((AppSelectionHandler) restoreChoiceFragment.appSelectionHandlerSupplier.get()).updateSelection(hashMap);
                        // The new map goes to the selection handler first. The fragment's selected
                        // count, total count and byte size are then all derived from that same map
                        // before the summary is redrawn.
                        restoreChoiceFragment.selectedAppsNum = RestoreChoiceFragment.calculateNumOfAppsSelected(hashMap, d2dMigrateState.isAppDataOptOutEnabled());
                        restoreChoiceFragment.appsTotalNum = RestoreChoiceFragment.countApps(hashMap);
                        if (hashMap == null) {
                            restoreChoiceFragment.sizeInfo.sizeInBytes = 0L;
                        } else {
                            restoreChoiceFragment.sizeInfo.sizeInBytes = AppRestoreChoiceSizeCalculator.calculateInBytes(d2dMigrateState, hashMap);
                        }
                        restoreChoiceFragment.updateSummary();
                    }
                }
                // Runs on every apps toggle, including when no state or no app map was found.
                this.hierarchy.i();
                return;
        }
    }
}
