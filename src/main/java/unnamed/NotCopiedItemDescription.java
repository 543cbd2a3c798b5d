package unnamed;

/**
 * Optional subtitle data for an item that was not copied: a string resource plus transferred and
 * total counts. NotCopiedItemAdapter requires the counts only for its template resource.
 */
public final class NotCopiedItemDescription {
    public final Integer descriptionRes;
    public final Integer successfullyTransferredItemCount;
    public final Integer totalItemCount;

    /**
     * The parameter order is description, total and then transferred. Swapping the counts would
     * fill the template slots the wrong way round.
     */
    public NotCopiedItemDescription(Integer descriptionRes, Integer totalItemCount, Integer successfullyTransferredItemCount) {
        this.descriptionRes = descriptionRes;
        this.successfullyTransferredItemCount = successfullyTransferredItemCount;
        this.totalItemCount = totalItemCount;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (this != o) {
            if (o instanceof NotCopiedItemDescription) {
                NotCopiedItemDescription other = (NotCopiedItemDescription) o;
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
        Integer descriptionRes = this.descriptionRes;
        // Null fields add 0. For example, null, 3 and null give (0·31+3)·31+0 = 93.
        int hashCode = descriptionRes == null ? 0 : descriptionRes.hashCode();
        Integer totalItemCount = this.totalItemCount;
        int i = hashCode * 31;
        int hashCode2 = totalItemCount == null ? 0 : totalItemCount.hashCode();
        Integer successfullyTransferredItemCount = this.successfullyTransferredItemCount;
        return (((i + hashCode2) * 31) + (successfullyTransferredItemCount != null ? successfullyTransferredItemCount.hashCode() : 0));
    }

    @Override
    public final String toString() {
        Integer descriptionRes = this.descriptionRes;
        Integer totalItemCount = this.totalItemCount;
        Integer successfullyTransferredItemCount = this.successfullyTransferredItemCount;
        // Prints with the same "Description(" prefix as IosDataCopiedDescription. The instanceof
        // check still keeps the two types unequal.
        return "Description(descriptionRes=" + descriptionRes + ", totalItemCount=" + totalItemCount + ", successfullyTransferredItemCount=" + successfullyTransferredItemCount + ")";
    }

    public NotCopiedItemDescription() {
        this(null, null, null);
    }
}
