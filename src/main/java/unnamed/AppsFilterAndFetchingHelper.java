/*
 * Fills the package sets of an AppDataRestoreChoiceFilter that app restore relies on.
 * markHighPriorityPackages wraps the work in a HighPriorityPackagesTask and either runs it on the
 * caller's thread or hands it to the background executor, depending on the offload flag. In the
 * offload case it returns before the filter is filled. assignAppsSource points each APPS restore
 * choice at the given filter. parsePackageList turns a comma-separated flag value into a set of
 * package names.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

public final class AppsFilterAndFetchingHelper {

    public static final Logger3 LOG = Logger3.getLogger("com/google/android/apps/pixelmigrate/migrate/utilities/AppsFilterAndFetchingHelper");

    public static final void markHighPriorityPackages(Context context, AppDataRestoreChoiceFilter appDataRestoreChoiceFilter, boolean markHighPriority) {
        // The task keeps the application context rather than the one passed in.
        Context appContext = context.getApplicationContext();
        BackgroundExecutor backgroundExecutor = AppComponents.requireComponent(appContext).getBackgroundExecutor();
        Supplier3 task = new HighPriorityPackagesTask(appContext, appDataRestoreChoiceFilter, markHighPriority);
        // When offloading, the method returns right away and the filter fields are set later on
        // the executor thread; otherwise call() finishes before this method returns.
        if (MigrationFlagsProvider.INSTANCE.getFlags().isOffloadEnabled()) {
            ((LogBuilder) LOG.atInfo().withSourceInfo("com/google/android/apps/pixelmigrate/migrate/utilities/AppsFilterAndFetchingHelper", "markHighPriorityPackages", 54, "AppsFilterAndFetchingHelper.kt")).log("Offloading markHighPriorityPackages to background executor");
            backgroundExecutor.execute(new DispatchRunnable4(task, 9));
            return;
        }
        task.call();
    }

    public static final void assignAppsSource(D2dMigrateState migrationState, AppDataRestoreChoiceFilter dataSource) {
        ImmutableList<RestoreChoice> chosenItems = migrationState.getRestoreChoiceList();
        // A null choice list skips the loop, but setPreferredPackages below still runs with the
        // list read again from the state.
        if (chosenItems != null) {
            for (RestoreChoice item : chosenItems) {
                if (item.type == MigrationCategory2.APPS) {
                    item.filter = dataSource;
                }
            }
        }
        dataSource.setPreferredPackages(migrationState.getRestoreChoiceList());
    }

    public static final ImmutableSet parsePackageList(String blackList) {
        ImmutableSet packages;
        // Blank input gives the empty set.
        if (StringUtils2.isBlank(blackList)) {
            packages = EmptyImmutableSet.INSTANCE;
        } else {
            Iterable listItems = StringUtils2.split(blackList, new String[]{","}, 0);
            Collection destination = new ArrayList();
            for (Object element : listItems) {
                // Empty pieces are dropped, and the set removes duplicates; for example "a,,b,a"
                // gives {a, b}.
                if (((String) element).length() > 0) {
                    destination.add(element);
                }
            }
            packages = ImmutableSet.copyOf(destination);
        }
        return packages;
    }

}
