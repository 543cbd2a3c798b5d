package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * One app that can be restored or copied: what the lists show (title, summary, icon), what the
 * restore needs (package, matched iOS bundle id, type and details of the selection entry), and the
 * checks that decide whether it is offered (status, unavailability reason, permissions). Fields are
 * set by whoever builds the app; unset ones keep their defaults.
 */
public final class AppDetails {
    public static final BaseLogger logger = new BaseLogger("com/google/android/apps/restore/appdetails/AppDetails");

    /** Alphabetical by title, ignoring case. */
    public static final Comparator COMPARATOR = new SortComparator3(5);
    /** By the app's ranking before it was archived (extra "pre_archival_app_ranking"). */
    public static final Comparator DISPLAY_ORDER = new SortComparator3(6);

    public String packageName;
    /** The iOS bundle id that the app was matched from. */
    public String bundleId;
    public String iosBundleId;
    public String title;
    public String appName;
    public String displayName;
    public String summary;
    public String iconUrl;
    public String sourceAppId;
    /** The account that the app is backed up under. */
    public Account label;
    /** Type and details of the app's selection entry. */
    public int type;
    public String details;
    /** Why the app is hidden; 0 while it is shown. */
    public int status;
    /** 1 when the app is available. */
    public int unavailabilityReason;
    public List permissions = new ArrayList();
    public boolean ignorePermissions;
    public Bundle extras = new Bundle();
    public boolean required;
    public boolean fixedSelection;
    public boolean listedFirst;
    public boolean enabled;
    public boolean mandatory;
    public boolean paid;
    public boolean installationFlag;
    public List syncedAccounts = new ArrayList();
    public boolean disabled;
    /** Left out of the selection by the user. */
    public boolean excluded;
    /** The group the app picker shows the app under: its id orders the groups, its title heads one. */
    public int groupId;
    public String groupTitle;
    /** The app came from an iPhone over a cable, where WhatsApp gets its own list item. */
    public boolean isIosUsbTransfer;
    /** The app's size in bytes, as the source phone reported it (the restore size estimate adds it up). */
    public long sizeInBytes;
    /** The app's record as the source phone sent it, when it came as one. */
    public AppInfo proto;

    public AppDetails() {
    }

    /**
     * An app that the iPhone import matched and installed (or tried to), as the app lists show it:
     * its name, icon and developer, whether it is required, and whether the user left it out.
     */
    public static AppDetails fromInstalledApp(InstalledAppResult app) {
        AppDetails details = new AppDetails();
        details.packageName = app.packageName;
        details.bundleId = app.bundleId;
        details.title = app.displayName;
        details.appName = app.displayName;
        details.displayName = app.displayName;
        details.iconUrl = app.iconUrl;
        details.summary = app.developer;
        details.required = app.isRequired;
        details.excluded = !app.isSelected;
        return details;
    }

    /**
     * One Play Store document of a restore group, read with the keys the app's importer reads; the
     * document stays as the extras. A document without a package name is rejected.
     */
    public AppDetails(Bundle document, Account account, String groupTitle, int groupId, int unavailabilityReason)
            throws MissingPackageException {
        packageName = document.getString("package_name");
        if (packageName == null) {
            throw new MissingPackageException();
        }
        title = document.getString("title");
        iconUrl = document.getString("icon_url");
        required = document.getBoolean("is_required");
        extras = document;
        label = account;
        this.groupTitle = groupTitle;
        this.groupId = groupId;
        this.unavailabilityReason = unavailabilityReason;
    }

    /** The apps' package names, one a line, in UTF-8. */
    public static byte[] serialize(List apps) {
        StringBuilder builder = new StringBuilder();
        for (Object app : apps) {
            builder.append(((AppDetails) app).packageName).append('\n');
        }
        return builder.toString().getBytes(StandardCharsets.UTF_8);
    }
}
