/*
 * Fills an AppDataRestoreChoiceFilter's package sets and always returns Unit. First,
 * defaultPackages becomes the names of all installed packages plus RESTORE_TOKEN_PACKAGES. If that
 * step throws, the task logs a warning and returns without touching the other sets. Then, only
 * when markHighPriority is set, systemPackages and ignoredPackages are loaded from the deferred
 * allowlist and blacklist flags. A failure in that step is logged and leaves both sets unchanged.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Set;

public final class HighPriorityPackagesTask implements Supplier3 {

    public final boolean markHighPriority;

    public final Context context;
    public final AppDataRestoreChoiceFilter filterResult;

    @Override
    public final Object call() {
        try {
            Context context = this.context;
            // Flags 0 request only basic package info; only packageName is read.
            Iterable installedPackages = context.getPackageManager().getInstalledPackages(0);
            ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(installedPackages, 10));
            for (PackageInfo packageInfo : (Iterable<PackageInfo>) installedPackages) {
                arrayList.add(packageInfo.packageName);
            }
            // Both the hash set and the builder drop duplicate names, so a token package that is
            // also installed appears once.
            Set set = CollectionUtils2.toHashSet(arrayList);
            ImmutableSet.Builder builder = new ImmutableSet.Builder();
            builder.addAll(set);
            builder.addAll(AppDataRestoreChoiceFilter.RESTORE_TOKEN_PACKAGES);
            this.filterResult.defaultPackages = builder.build();
        } catch (Exception e) {
            ((LogBuilder) ((LogBuilder) AppsFilterAndFetchingHelper.LOG.atWarning()).withCause(e).withSourceInfo("com/google/android/apps/pixelmigrate/migrate/utilities/AppsFilterAndFetchingHelper", "markHighPriorityPackages$<anonymous>", 50, "AppsFilterAndFetchingHelper.kt")).log("Failed to mark high priority packages");
            return Unit.INSTANCE;
        }
        if (this.markHighPriority) {
            try {
                // Both flag values are parsed before either field is assigned, so a parse failure
                // leaves both sets as they were.
                Object value = BackupFlags.deferredAllowlistForInstalledApps.get();
                ImmutableSet set2 = AppsFilterAndFetchingHelper.parsePackageList((String) value);
                Object value2 = BackupFlags.deferredBlacklistForInstalledApps.get();
                ImmutableSet set3 = AppsFilterAndFetchingHelper.parsePackageList((String) value2);
                this.filterResult.systemPackages = ImmutableSet.copyOf(set2);
                this.filterResult.ignoredPackages = ImmutableSet.copyOf(set3);
            } catch (Exception e2) {
                ((LogBuilder) ((LogBuilder) AppsFilterAndFetchingHelper.LOG.atWarning()).withCause(e2).withSourceInfo("com/google/android/apps/pixelmigrate/migrate/utilities/AppsFilterAndFetchingHelper", "markHighPriorityPackages$<anonymous>", 50, "AppsFilterAndFetchingHelper.kt")).log("Failed to mark high priority packages");
            }
        }

        return Unit.INSTANCE;
    }

    public HighPriorityPackagesTask(Context context, AppDataRestoreChoiceFilter filterResult, boolean markHighPriority) {
        this.context = context;
        this.filterResult = filterResult;
        this.markHighPriority = markHighPriority;
    }
}
