package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds the rows of the cloud restore choice list: 1 apps, 2 messages, 3 device and SIM contacts,
 * 4 call history, 5 device settings, 8 Google contacts (Play services' data), 9 Google One backup.
 * Data rows start checked.
 */
public final class RestoreChoiceFactory {
    /** The contacts row's icon, as the choice screen's own contacts row shows it. */
    private static final int CONTACTS_ICON = 2131230974;

    private RestoreChoiceFactory() {
    }

    public static CloudRestoreChoice create(int type) {
        return new CloudRestoreChoice(type);
    }

    /** The apps row; it is checked while any app is selected, and says how many are. */
    public static CloudRestoreChoice createAppsChoice(Context context, Map<AppDetails, Boolean> apps) {
        int selected = PackageRestoreHelper.countSelectedInMap(apps);
        CloudRestoreChoice choice = create(1);
        choice.title = context.getString(R.string.apps_category_title);
        choice.setSummary(context.getResources().getQuantityString(R.plurals.apps_packages_selected, selected, selected));
        choice.setChecked(selected > 0);
        choice.noApps = selected == 0;
        return choice;
    }

    /**
     * One row for each package-backed choice that the backup's stats hold, with the bytes of its
     * packages; the Google contacts row only when contacts come from Play services.
     */
    public static List<CloudRestoreChoice> createChoices(Context context, List<?> stats, boolean gmsContacts) {
        List<CloudRestoreChoice> choices = new ArrayList<>();
        addChoice(choices, context, stats, 2, RestorePackageLists.GROUP_TWO_PACKAGES, R.string.messages_category_title);
        addChoice(choices, context, stats, 4, RestorePackageLists.GROUP_FOUR_PACKAGES, R.string.call_logs_category_title);
        addChoice(choices, context, stats, 5, RestorePackageLists.GROUP_FIVE_PACKAGES, R.string.settings_category_title);
        if (gmsContacts) {
            addChoice(choices, context, stats, 8, Set.of(RestorePackageLists.GMS_PACKAGE), R.string.contacts_category_title);
        }
        return choices;
    }

    private static void addChoice(List<CloudRestoreChoice> choices, Context context, List<?> stats, int type,
            Set<String> packages, int titleRes) {
        boolean found = false;
        long bytes = 0;
        if (stats != null) {
            for (Object item : stats) {
                BackupStat stat = (BackupStat) item;
                if (packages.contains(stat.packageName)) {
                    found = true;
                    bytes += stat.sizeBytes;
                }
            }
        }
        if (!found) {
            return;
        }
        CloudRestoreChoice choice = create(type);
        choice.title = context.getString(titleRes);
        if (type == 8) {
            choice.iconRes = CONTACTS_ICON;
        }
        choice.sizeBytes = bytes;
        choice.setChecked(true);
        choices.add(choice);
    }

    /** The device and SIM contacts row. */
    public static CloudRestoreChoice createContactsChoice(Context context, int deviceContacts, int simContacts) {
        CloudRestoreChoice choice = create(3);
        choice.title = context.getString(R.string.contacts_category_title);
        choice.iconRes = CONTACTS_ICON;
        choice.setSummary(String.valueOf(deviceContacts + simContacts));
        choice.setChecked(true);
        return choice;
    }
}
