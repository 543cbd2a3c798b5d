/*
 * Optional subtitle data for a copied item: a string resource plus optional counts of transferred
 * and total items. Any field may be null, and the no-argument constructor leaves all of them null.
 */
package unnamed;

public final class IosDataCopiedDescription {
    public final Integer totalItemCount;
    public final Integer descriptionRes;
    public final Integer successfullyTransferredItemCount;

    /**
     * The parameter order is description, total and then transferred, which differs from the field
     * declaration order. Callers must pass the counts in this order.
     */
    public IosDataCopiedDescription(Integer descriptionRes, Integer totalItemCount, Integer successfullyTransferredItemCount) {
        this.descriptionRes = descriptionRes;
        this.totalItemCount = totalItemCount;
        this.successfullyTransferredItemCount = successfullyTransferredItemCount;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (this != o) {
            if (o instanceof IosDataCopiedDescription) {
                IosDataCopiedDescription other = (IosDataCopiedDescription) o;
                // All three fields go through StringUtils2.areEqual, so nulls compare equal to
                // nulls.
                if (StringUtils2.areEqual(descriptionRes, other.descriptionRes) && StringUtils2.areEqual(totalItemCount, other.totalItemCount) && StringUtils2.areEqual(successfullyTransferredItemCount, other.successfullyTransferredItemCount)) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Null fields add 0. For example, 5, 10 and 7 give (5·31+10)·31+7 = 5122, because an
        // Integer hashes to its own value.
        Integer descriptionRes = this.descriptionRes;
        int hashCode = descriptionRes == null ? 0 : descriptionRes.hashCode();
        Integer totalItemCount = this.totalItemCount;
        int i = hashCode * 31;
        int hashCode2 = totalItemCount == null ? 0 : totalItemCount.hashCode();
        Integer successfullyTransferredItemCount = this.successfullyTransferredItemCount;
        return (i + hashCode2) * 31 + (successfullyTransferredItemCount != null ? successfullyTransferredItemCount.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Integer descriptionRes = this.descriptionRes;
        Integer totalItemCount = this.totalItemCount;
        Integer successfullyTransferredItemCount = this.successfullyTransferredItemCount;
        StringBuilder sb = new StringBuilder();
        // Prints with the same "Description(" prefix as NotCopiedItemDescription. The instanceof
        // check still keeps the two types unequal.
        sb.append("Description(descriptionRes=");
        sb.append(descriptionRes);
        sb.append(", totalItemCount=");
        sb.append(totalItemCount);
        sb.append(", successfullyTransferredItemCount=");
        sb.append(successfullyTransferredItemCount);
        sb.append(")");
        return sb.toString();
    }

    public IosDataCopiedDescription() {
        this(null, null, null);
    }
}
