/*
 * An immutable value holding one migration's outcome: the device summary, the data-class routing
 * map, the failure and install lists, per-app details and the passkeyMissingLskf flag. equals and
 * hashCode cover all seven fields, while toString renders every field except installedAppsDetails.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class MigrationResultData {
    /**
     * The only field that hashCode and toString guard against null.
     */
    public final TransferSummaryInfo deviceInfo;
    public final Map dataClassToDestinationPackageMap;
    public final List failedDueToNoGoogleAccount;
    public final List installedAppsResults;
    public final Map installedAppsDetails;
    public final boolean passkeyMissingLskf;
    public final Map appDataImportDetails;

    public MigrationResultData(TransferSummaryInfo transferSummaryInfo, Map map, List list, List list2, Map map2, boolean z, Map map3) {
        this.deviceInfo = transferSummaryInfo;
        this.dataClassToDestinationPackageMap = map;
        this.failedDueToNoGoogleAccount = list;
        this.installedAppsResults = list2;
        this.installedAppsDetails = map2;
        this.passkeyMissingLskf = z;
        this.appDataImportDetails = map3;
    }

    /**
     * Every field except the boolean is compared through StringUtils2.equal; the boolean uses ==.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof MigrationResultData)) {
            return false;
        }

        MigrationResultData data = (MigrationResultData) obj;
        return StringUtils2.equal(this.deviceInfo, data.deviceInfo) &&
               StringUtils2.equal(this.dataClassToDestinationPackageMap, data.dataClassToDestinationPackageMap) &&
               StringUtils2.equal(this.failedDueToNoGoogleAccount, data.failedDueToNoGoogleAccount) &&
               StringUtils2.equal(this.installedAppsResults, data.installedAppsResults) &&
               StringUtils2.equal(this.installedAppsDetails, data.installedAppsDetails) &&
               this.passkeyMissingLskf == data.passkeyMissingLskf &&
               StringUtils2.equal(this.appDataImportDetails, data.appDataImportDetails);
    }

    @Override
    public final int hashCode() {
        TransferSummaryInfo transferSummaryInfo = this.deviceInfo;
        // Uses the usual multiply-by-31 chain in field order. Only deviceInfo is null-guarded, so
        // the maps and lists must be non-null for hashCode to run.
        int hashCode4 = ((((transferSummaryInfo == null ? 0 : transferSummaryInfo.hashCode()) * 31 + this.dataClassToDestinationPackageMap.hashCode()) * 31 + this.failedDueToNoGoogleAccount.hashCode()) * 31 + this.installedAppsResults.hashCode()) * 31 + this.installedAppsDetails.hashCode();
        boolean z = this.passkeyMissingLskf;
        // The boolean's hash comes from HashUtil.hashBoolean. A field added to equals also needs a
        // step in this chain.
        return (hashCode4 * 31 + HashUtil.hashBoolean(z)) * 31 + this.appDataImportDetails.hashCode();
    }

    @Override
    public final String toString() {
        String string;
        TransferSummaryInfo transferSummaryInfo = this.deviceInfo;
        if (transferSummaryInfo != null) {
            // The output of describeSummary is placed without a field label; a null summary prints
            // as "null".
            string = RestoreSetupUtils.describeSummary(transferSummaryInfo);
        }
        else {
            string = "null";
        }
        Map map = this.dataClassToDestinationPackageMap;
        List list = this.failedDueToNoGoogleAccount;
        List list2 = this.installedAppsResults;
        boolean z = this.passkeyMissingLskf;
        Map map2 = this.appDataImportDetails;
        // installedAppsDetails is not included in this text.
        return "MigrationResultData[\n  " + string + "\n  dataClassToDestinationPackageMap=" + map + "\n  failedDueToNoGoogleAccount=" + list + "\n  installedAppsResults=" + list2 + "\n  passkeyMissingLskf=" + z + "\n  appDataImportDetails=" + map2 + "\n]";
    }
}
