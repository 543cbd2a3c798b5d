/*
 * Holds the package sets used to rank restore entries and computes a numeric priority for a
 * TransportSnapshot from its reason_ string. When sorted ascending by SortComparator, lower values
 * come first. All sets start empty except defaultPackages, which starts as the two restore token
 * names.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

import java.util.Collection;
import java.util.List;

public final class AppDataRestoreChoiceFilter implements RestoreChoiceFilter {
    public static final Logger3 logger = Logger3.forClass("com/google/android/apps/pixelmigrate/migrate/ui/AppDataRestoreChoiceFilter");
    public static final GuavaImmutableSet RESTORE_TOKEN_PACKAGES = GuavaImmutableSet.q("restore_token_file", "@pm@");
    public GuavaImmutableSet preferredPackages;
    public final ProfileSyncController resourceAccessor;
    public GuavaImmutableSet excludedPackages;
    public GuavaImmutableSet pendingPackages;
    public GuavaImmutableSet skippedPackages;
    public final Context context;
    public GuavaImmutableSet defaultPackages;
    public GuavaImmutableSet ignoredPackages;
    public GuavaImmutableSet systemPackages;

    public AppDataRestoreChoiceFilter(Context context, ProfileSyncController accessor) {
        final GuavaImmutableSet empty = GuavaImmutableSet.p();
        preferredPackages = empty;
        excludedPackages = empty;
        pendingPackages = empty;
        skippedPackages = empty;
        defaultPackages = RESTORE_TOKEN_PACKAGES;
        ignoredPackages = empty;
        systemPackages = empty;

        this.context = context;
        this.resourceAccessor = accessor;
    }

    public final void setPreferredPackages(List packages) {
        preferredPackages = GuavaImmutableSet.o(packages);
    }

    public final void setExcludedPackages(Collection packages) {
        excludedPackages = GuavaImmutableSet.o(packages);
    }

    public final int priorityOf(TransportSnapshot snapshot) {
        String restoreReason = snapshot.reason_;
        // Checks run in order: restore_token_file gives 0, @pm@ gives 10, excluded packages 20,
        // call-log and blocked-number packages 30, the telephony provider 1000, defaultPackages
        // 50, and anything else 100. With the constructor's defaultPackages, both members already
        // match earlier, so 50 applies only after that field is replaced. For example, an unlisted
        // app package gets 100.
        return "restore_token_file".equals(restoreReason) ? 0 :
                "@pm@".equals(restoreReason) ? 10 :
                        PackageExclusions.getExcludedPackages().contains(snapshot.reason_) ? 20 :
                                !PackageExclusions.callLogAndBlockedNumberPackages.contains(snapshot.reason_) ?
                                        Objects.equals(snapshot.reason_, "com.android.providers.telephony") ? 1000 :
                                                defaultPackages.contains(snapshot.reason_) ? 50 : 100 :
                                        30;
    }
}
