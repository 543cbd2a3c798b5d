/*
 * Immutable per-app transfer record that pairs item counts with a Result and AppDetails, with
 * value equality over all five fields.
 */
package unnamed;

public final class AppDataTransferSummaryItemCount {
    public final Result result;
    public final int transferred;
    public final int transferrable;
    public final AppDetails appDetails;
    public final int total;

    public AppDataTransferSummaryItemCount(int total, int transferred, int transferrable, AppDetails appDetails, Result result) {
        this.total = total;
        this.transferred = transferred;
        this.transferrable = transferrable;
        this.appDetails = appDetails;
        this.result = result;
    }

    public final boolean isIncomplete() {
        // An explicit result decides alone: anything but RESULT_SUCCESS is incomplete, even with
        // every item moved. Only RESULT_UNSPECIFIED falls back to the counts, so 3 of 5
        // transferred is incomplete and 5 of 5 is not.
        return result != Result.RESULT_UNSPECIFIED ? result != Result.RESULT_SUCCESS : transferred < total;
    }

    @Override
    public final boolean equals(Object other) {
        boolean r;
        if (this == other) {
            r = true;
        } else if (other instanceof AppDataTransferSummaryItemCount) {
            AppDataTransferSummaryItemCount tcount = (AppDataTransferSummaryItemCount) other;
            return total == tcount.total &&
                    transferred == tcount.transferred &&
                    transferrable == tcount.transferrable &&
                    StringUtils2.areEqual(appDetails, tcount.appDetails) &&
                    result == tcount.result;
        } else {
            r = false;
        }
        return r;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on appDetails and result directly, so a null in either throws here.
        return (((total * 31 + transferred) * 31 + transferrable) * 31 + appDetails.hashCode()) * 31 + result.hashCode();
    }

    @Override
    public final String toString() {
        return "AppDataTransferSummaryItemCount(total=" + total + ", transferred=" + transferred +
                ", transferrable=" + transferrable + ", appDetails=" + appDetails + ", result=" + result + ")";
    }
}
