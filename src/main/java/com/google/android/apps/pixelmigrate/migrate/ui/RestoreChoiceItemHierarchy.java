/*
 * Builds the restore-choice list as an item group, turning each element of the given list into a
 * row. A RestoreChoice becomes a RestoreChoiceItem$RestoreChoiceSingleItem with title, icon, tint
 * and summary. An AppsChoice becomes a RestoreChoiceItem$RestoreAppsItem tied to the shared model
 * and fragment. Anything else, including null, is logged and skipped. Two ChoiceCallbackFactory
 * callbacks are created once and shared: one by all single rows, one by apps rows.
 * updateChoiceState later walks the children to change flags on single rows of one type.
 */
package com.google.android.apps.pixelmigrate.migrate.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.google.android.apps.pixelmigrate.common.ui.RestoreChoiceCheckBoxItem;
import com.google.android.setupdesign.items.ItemGroup;

import java.util.Objects;

import java.util.Iterator;
import java.util.List;

import unnamed.AccessibilityUtils;
import unnamed.AppLogger;
import unnamed.AppsChoice;
import unnamed.ChoiceCallbackFactory;
import unnamed.HierarchyItem;
import unnamed.RestoreChoiceListener2;
import unnamed.MigrationCategory2;
import unnamed.ContactField;
import unnamed.ContactGroup;
import unnamed.ContactSource;
import unnamed.ContactSourceList;
import unnamed.DeviceFlags;
import unnamed.DurationFormatter;
import unnamed.ItemCallback;
import unnamed.LogBuilder;
import unnamed.RestoreModel;
// guess: RestoreAppsChoice is the restore choice fragment (its selectedAppCount/totalAppCount fields).
import unnamed.RestoreChoiceFragment2;
import unnamed.RestoreChoice;
import unnamed.ChoiceDescriptions;
import unnamed.RestoreSupport;
import unnamed.ThemeResolver;
import unnamed.ChoiceListener;
import unnamed.MigrationStatus;
import unnamed.RestoreSettings;

public final class RestoreChoiceItemHierarchy extends ItemGroup {
    /**
     * Used for the warning logged when an element is neither a RestoreChoice nor an AppsChoice.
     */
    private static final AppLogger logger = AppLogger.forClassName("com/google/android/apps/pixelmigrate/migrate/ui/RestoreChoiceItemHierarchy");
    private final Context context;
    private final RestoreModel appsState;
    /**
     * Shared with each single row's RestoreChoiceListener2 and with the apps row, which reads its
     * selectedAppCount and totalAppCount.
     */
    public final RestoreChoiceFragment2 restoreAppsChoice;
    private final ItemCallback singleItemCallback;
    private final ItemCallback appsItemCallback;

    public RestoreChoiceItemHierarchy(Context context, RestoreModel migrationStatus, List list, RestoreChoiceFragment2 restoreAppsChoice) {
        super();
        // The list is null-checked before the loop; context and the model are not checked here.
        list.getClass();
        this.context = context;
        this.appsState = migrationStatus;
        this.restoreAppsChoice = restoreAppsChoice;
        // Both callbacks are built before the loop because every row created inside it reuses one
        // of them.
        this.singleItemCallback = new ChoiceCallbackFactory(this, 2);
        this.appsItemCallback = new ChoiceCallbackFactory(this, 3);
        for (Object obj : list) {
            Objects.checkIndex(0, 3);
            Drawable drawable = null;
            RestoreChoiceCheckBoxItem item = null;
            if (obj != null) {
                if (obj instanceof RestoreChoice) {
                    Context context2 = this.context;
                    RestoreChoice restoreChoice = (RestoreChoice) obj;
                    boolean alternateSource = this.appsState.isAlternateSource();
                    ItemCallback itemCallback = this.singleItemCallback;
                    itemCallback.getClass();
                    RestoreChoiceListener2 choiceListener = new RestoreChoiceListener2(this.restoreAppsChoice);
                    RestoreChoiceItem$RestoreChoiceSingleItem singleItem = new RestoreChoiceItem$RestoreChoiceSingleItem(restoreChoice);
                    singleItem.setTitle(context2.getString(restoreChoice.type.titleResId));
                    // An icon resource of 0 means no icon: number is set to null, so setIcon
                    // receives null.
                    Number number = restoreChoice.type.iconResId;
                    boolean hasIcon = number.intValue() != 0;
                    Boolean.valueOf(hasIcon).getClass();
                    if (true != hasIcon) {
                        number = null;
                    }
                    if (number != null) {
                        drawable = context2.getDrawable(number.intValue());
                    }
                    singleItem.setIcon(drawable);
                    int defaultTheme = ThemeResolver.defaultTheme;
                    // The tint is a fixed color when static colors are requested; otherwise it is
                    // the value resolved from a theme attribute. The apps row below uses the same
                    // rule.
                    if (AccessibilityUtils.useStaticColors(context2)) {
                        singleItem.iconTint = context2.getColor(2131102575);
                    } else {
                        TypedValue value = new TypedValue();
                        context2.getTheme().resolveAttribute(2130970253, value, true);
                        singleItem.iconTint = value.data;
                    }
                    boolean deviceFlagEnabled = DeviceFlags.isEnabled();
                    CharSequence sequence = "";
                    // When both the device flag and restore support are on, the summary is only
                    // the extra-options text, and only when the choice has extra options.
                    // Otherwise the per-type switch chooses it.
                    if (deviceFlagEnabled && RestoreSupport.isSupported()) {
                        if (restoreChoice.hasExtraOptions()) {
                            sequence = context2.getString(2132017563);
                        }
                    } else {
                        // The cases are keyed on the enum ordinal, so reordering MigrationCategory2
                        // changes which text each type gets.
                        switch (restoreChoice.type.ordinal()) {
                            case 0:
                                // Sums the contact counts per source.
                                Resources resources = context2.getResources();
                                Iterator iterator = restoreChoice.items.iterator();
                                int iosLocalCount = 0;
                                int iCloudCount = 0;
                                int simCount = 0;
                                int localCount = 0;
                                while (iterator.hasNext()) {
                                    for (ContactField contactField : (Iterable<ContactField>) ((ContactGroup) iterator.next()).fields) {
                                        // Fields of any other value case fall back to the default
                                        // source list, whose sources this loop iterates instead.
                                        for (ContactSource contactSource : (Iterable<ContactSource>) (contactField.valueCase == 101 ? (ContactSourceList) contactField.value : ContactSourceList.DEFAULT_INSTANCE).sources) {
                                            String sourceType = contactSource.sourceType;
                                            // Google-account sources are skipped without counting.
                                            // An unrecognised source type breaks out of the
                                            // switch, is logged as severe, and the loop moves on.
                                            switch (sourceType) {
                                                case "ios_icloud":
                                                    iCloudCount += contactSource.count;
                                                    continue;
                                                case "google":
                                                    continue;
                                                case "sim":
                                                    simCount += contactSource.count;
                                                    continue;
                                                case "local":
                                                    localCount += contactSource.count;
                                                    continue;
                                                case "ios_local":
                                                    iosLocalCount += contactSource.count;
                                                    continue;
                                                default:
                                                    break;
                                            }
                                            ((LogBuilder) ((LogBuilder) RestoreChoice.logger.atSevere()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ui/RestoreChoice", "getContactsDescription", 344, "RestoreChoice.java")).log("Contacts with unknown source: %s", contactSource.sourceType);
                                        }
                                    }
                                }
                                // Precedence is iOS local, then iCloud, then SIM, then local;
                                // local counts are ignored once any iOS count exists. For example,
                                // iCloud 4 with iOS local 2 gives the two-number string. SIM 3
                                // with local 5 gives one plural for 8. Local 5 alone uses the same
                                // plural as iOS local 5 alone.
                                if (iosLocalCount > 0) {
                                    if (iCloudCount > 0) {
                                        sequence = resources.getString(2132017333, Integer.valueOf(iCloudCount), Integer.valueOf(iosLocalCount));
                                    } else {
                                        sequence = resources.getQuantityString(2131886084, iosLocalCount, Integer.valueOf(iosLocalCount));
                                    }
                                } else if (iCloudCount > 0) {
                                    sequence = resources.getQuantityString(2131886086, iCloudCount, Integer.valueOf(iCloudCount));
                                } else if (simCount > 0) {
                                    if (localCount > 0) {
                                        int total = localCount + simCount;
                                        sequence = resources.getQuantityString(2131886085, total, Integer.valueOf(total));
                                    } else {
                                        sequence = resources.getQuantityString(2131886087, simCount, Integer.valueOf(simCount));
                                    }
                                } else if (localCount > 0) {
                                    sequence = resources.getQuantityString(2131886084, localCount, Integer.valueOf(localCount));
                                } else {
                                    sequence = "";
                                }
                                break;
                            // This ordinal's text depends on whether the model reports an
                            // alternate source.
                            case 8:
                                if (alternateSource) {
                                    sequence = context2.getString(2132018027);
                                } else {
                                    sequence = context2.getString(2132018018);
                                }
                                break;
                            // These ordinals keep the empty summary, so no summary is set for
                            // them.
                            case 9:
                            case 10:
                            case 23:
                                break;
                            case 11:
                                sequence = context2.getString(2132018014);
                                break;
                            case 12:
                                sequence = context2.getString(2132018022);
                                break;
                            case 18:
                                sequence = context2.getString(2132018035);
                                break;
                            case 19:
                                sequence = context2.getString(2132018046);
                                break;
                            case 21:
                                sequence = context2.getString(2132018009);
                                break;
                            // The consent count both selects the plural form and fills it in.
                            case 25:
                                int count = RestoreChoice.getConsentCount();
                                sequence = context2.getResources().getQuantityString(2131886083, count, Integer.valueOf(count));
                                break;
                            // With a custom description these ordinals show the size text.
                            // Otherwise they fall through to the identical check under case 1,
                            // which also fails, and the default formatting applies.
                            case 16:
                            case 17:
                                if (ChoiceDescriptions.getInstance(context2).hasCustomDescription(restoreChoice.type.name())) {
                                    sequence = restoreChoice.getSizeText(context2);
                                    break;
                                }
                                // falls through
                            case 1:
                                if (ChoiceDescriptions.getInstance(context2).hasCustomDescription(restoreChoice.type.name())) {
                                    sequence = restoreChoice.getSizeText(context2);
                                    break;
                                }
                                // falls through
                            default:
                                // The total size is formatted with DurationFormatter, except when
                                // restore support is on and the size is 0, which leaves the
                                // summary empty.
                                if (!RestoreSupport.isSupported() || restoreChoice.getTotalSize() != 0L) {
                                    sequence = DurationFormatter.format(context2, restoreChoice.getTotalSize());
                                }
                                break;
                        }
                    }
                    // An empty summary is never set, so the item keeps whatever summary it already
                    // had.
                    if (sequence != null && sequence.length() > 0) {
                        singleItem.setSummary(sequence);
                    }
                    singleItem.g = itemCallback;
                    boolean extraOptions = restoreChoice.hasExtraOptions();
                    // The flag is written, and the call after it made, only when the value
                    // changes.
                    if (singleItem.extraOptionsShown != extraOptions) {
                        singleItem.extraOptionsShown = extraOptions;
                        singleItem.j();
                    }
                    singleItem.choiceListener = choiceListener;
                    item = singleItem;
                } else if (obj instanceof AppsChoice) {
                    Context context3 = this.context;
                    RestoreChoiceFragment2 restoreAppsChoice2 = this.restoreAppsChoice;
                    ItemCallback appsItemCallback2 = this.appsItemCallback;
                    appsItemCallback2.getClass();
                    item = new RestoreChoiceItem$RestoreAppsItem(this.appsState, restoreAppsChoice2);
                    // The count read here only sets the initial state; the row reads the
                    // fragment's counts again on every bind.
                    int selectedCount = restoreAppsChoice2.selectedAppCount;
                    item.setTitle(context3.getString(2132018011));
                    item.setIcon(context3.getDrawable(MigrationCategory2.APPS.iconResId));
                    int defaultTheme = ThemeResolver.defaultTheme;
                    if (AccessibilityUtils.useStaticColors(context3)) {
                        item.iconTint = context3.getColor(2131102575);
                    } else {
                        TypedValue value = new TypedValue();
                        context3.getTheme().resolveAttribute(2130970253, value, true);
                        item.iconTint = value.data;
                    }
                    item.r(selectedCount != -1);
                    item.o(selectedCount > 0);
                    item.setSelectable(true);
                    item.g = appsItemCallback2;
                } else {
                    ((LogBuilder) logger.atWarning().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ui/RestoreChoiceItemHierarchy", "createRestoreChoiceItem", 102, "RestoreChoiceItemHierarchy.kt")).log("Unexpected item in the restore choice list");
                }
            } else {
                ((LogBuilder) logger.atWarning().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ui/RestoreChoiceItemHierarchy", "createRestoreChoiceItem", 102, "RestoreChoiceItemHierarchy.kt")).log("Unexpected item in the restore choice list");
            }
            // Only created rows are added, so skipped elements leave no gap and children keep the
            // list's order.
            if (item != null) {
                addChild(item);
            }
        }
    }

    /**
     * Walks every child by index and updates every single row whose choice has the given type;
     * apps rows and other children are skipped. isChecked and isEnabled both receive the same
     * value, so unchecking also disables the row. The change goes into the shared RestoreChoice,
     * which the row copies into its own state on its next bind.
     */
    public final void updateChoiceState(MigrationCategory2 choiceType, boolean checked) {
        int count = bJ();
        for (int i = 0; i < count; i++) {
            HierarchyItem child = bO(i);
            if (child instanceof RestoreChoiceItem$RestoreChoiceSingleItem) {
                RestoreChoiceItem$RestoreChoiceSingleItem restoreChoiceSingleItem = (RestoreChoiceItem$RestoreChoiceSingleItem) child;
                RestoreChoice restoreChoice = restoreChoiceSingleItem.restoreChoice;
                if (restoreChoice.type == choiceType) {
                    restoreChoice.isChecked = checked;
                    restoreChoice.isEnabled = checked;
                    restoreChoiceSingleItem.j();
                }
            }
        }
    }
}
