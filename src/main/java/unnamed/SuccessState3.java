/*
 * Success status wrapping a TransferSummaryInfo; equality and hashing depend only on that summary.
 */
package unnamed;

public final class SuccessState3 implements ErrorStatus2 {
    private final TransferSummaryInfo result;

    public SuccessState3(TransferSummaryInfo result) {
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isEqual = true;
        if (this != other) {
            if (other instanceof SuccessState3) {
                SuccessState3 state3 = (SuccessState3) other;
                // The summaries are compared with StringUtils2.areEqual, not by reference.
                if (StringUtils2.areEqual(this.result, state3.result)) {
                    return isEqual;
                }
            }
            isEqual = false;
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // A null summary makes this throw a NullPointerException.
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        // The summary is rendered with RestoreSetupUtils.describeTransferSummary rather than its
        // own toString.
        String resultString = RestoreSetupUtils.describeTransferSummary(this.result);
        return "Success[" + resultString + "]";
    }
}
