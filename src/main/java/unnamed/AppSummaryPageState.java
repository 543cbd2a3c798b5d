/*
 * Holds the app summary page's displayed rows, the two app lists that AppListsCallbacks case 0
 * logs, and whether the source is iOS. Equality and hashing cover all four fields.
 */
package unnamed;

import java.util.List;

public final class AppSummaryPageState {
    public final List appsNotAutoCopied;
    public final List appsNeedAlternative;
    public final List appSummaryRowItems;
    private final boolean isSourceIos;

    public AppSummaryPageState(List appsNotAutoCopied, List appsNeedAlternative,
                               List appSummaryRowItems, boolean isSourceIos) {
        // Only appSummaryRowItems is null-checked here, yet hashCode calls hashCode on all three
        // lists, so none of them may be null once the state is hashed.
        appSummaryRowItems.getClass();
        this.appsNotAutoCopied = appsNotAutoCopied;
        this.appsNeedAlternative = appsNeedAlternative;
        this.appSummaryRowItems = appSummaryRowItems;
        this.isSourceIos = isSourceIos;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (this != o) {
            if (o instanceof AppSummaryPageState) {
                AppSummaryPageState other = (AppSummaryPageState) o;
                if (StringUtils2.areEqual(appsNotAutoCopied, other.appsNotAutoCopied) &&
                        StringUtils2.areEqual(appsNeedAlternative, other.appsNeedAlternative) &&
                        StringUtils2.areEqual(appSummaryRowItems, other.appSummaryRowItems) &&
                        isSourceIos == other.isSourceIos) {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, so equal states produce equal
        // hashes.
        return ((appsNotAutoCopied.hashCode() * 31 + appsNeedAlternative.hashCode()) * 31
                + appSummaryRowItems.hashCode()) * 31 + HashUtil.hashOf(isSourceIos);
    }

    @Override
    public final String toString() {
        return "AppSummaryPageState(appsNotAutoCopied=" + appsNotAutoCopied + ", appsNeedAlternative="
                + appsNeedAlternative + ", appSummaryRowItems=" + appSummaryRowItems + ", isSourceIos="
                + isSourceIos + ")";
    }
}
