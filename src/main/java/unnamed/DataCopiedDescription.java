/*
 * Value object for a copied category's subtitle: a description resource and an associated app name
 * resource, plus two count fields that the shown constructors always set to null. equals compares
 * all four fields and toString prints all four. hashCode mixes only the two resource ids.
 */
package unnamed;

final public class DataCopiedDescription {
    public final Integer descriptionRes;
    private final Integer totalItemCount;
    private final Integer successfullyTransferredItemCount;
    final public Integer associatedAppNameRes;

    public DataCopiedDescription(final Integer descriptionRes, final Integer associatedAppNameRes) {
        super();
        this.descriptionRes = descriptionRes;
        this.totalItemCount = null;
        this.successfullyTransferredItemCount = null;
        this.associatedAppNameRes = associatedAppNameRes;
    }

    public final boolean equals(final Object other) {
        boolean b = true;
        final DataCopiedDescription dataCopiedDescription;
        if (this == other) {
            return true;
        }
        else {
            if (other instanceof DataCopiedDescription) {
                dataCopiedDescription = (DataCopiedDescription) other;
                // All four fields must match through StringUtils2.areEqual; failing either if
                // leads to b = false.
                if (StringUtils2.areEqual(this.descriptionRes, dataCopiedDescription.descriptionRes) && StringUtils2.areEqual(this.totalItemCount, dataCopiedDescription.totalItemCount) && StringUtils2.areEqual(this.successfullyTransferredItemCount, dataCopiedDescription.successfullyTransferredItemCount) && StringUtils2.areEqual(this.associatedAppNameRes, dataCopiedDescription.associatedAppNameRes)) {
                    return b;
                }
            }
            b = false;
        }
        return b;
    }

    /**
     * Example: descriptionRes 5 and associatedAppNameRes 2 hash to 5*29791+2 = 148957; a null
     * field counts as 0.
     */
    public final int hashCode() {
        final Integer descriptionRes = this.descriptionRes;
        final int n = 0;
        int hashCode;
        if (descriptionRes == null) {
            hashCode = 0;
        }
        else {
            hashCode = descriptionRes.hashCode();
        }
        final Integer associatedAppNameRes = this.associatedAppNameRes;
        int hashCode3 = n;
        // A null app name resource leaves hashCode3 at n, which is 0.
        if (associatedAppNameRes != null) {
            hashCode3 = associatedAppNameRes.hashCode();
        }
        // 29791 is 31 * 31 * 31; the two count fields are always null and add nothing
        return hashCode * 29791 + hashCode3;
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder("Description(descriptionRes=");
        sb.append(this.descriptionRes);
        sb.append(", totalItemCount=");
        sb.append(this.totalItemCount);
        sb.append(", successfullyTransferredItemCount=");
        sb.append(this.successfullyTransferredItemCount);
        sb.append(", associatedAppNameRes=");
        sb.append(this.associatedAppNameRes);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Both resources are null, so this description hashes to 0 and equals any other all-null one.
     */
    public DataCopiedDescription() {
        this(null, null);
    }
}
