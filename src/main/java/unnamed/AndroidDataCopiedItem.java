/*
 * Value object for one copied data category: its RestoreCategory, an optional icon resource and a
 * DataCopiedDescription, with equality, hashing and text all built from the three fields.
 */
package unnamed;

public final class AndroidDataCopiedItem {
    public final RestoreCategory dataType;
    public final Integer iconRes;
    final public DataCopiedDescription description;

    public AndroidDataCopiedItem(final RestoreCategory dataType, final Integer iconRes, final DataCopiedDescription description) {
        super();
        // getClass throws NullPointerException on a null dataType, which matters because hashCode
        // dereferences it directly.
        dataType.getClass();
        this.dataType = dataType;
        this.iconRes = iconRes;
        this.description = description;
    }

    public final boolean equals(final Object other) {
        boolean b;
        final AndroidDataCopiedItem androidDataCopiedItem;
        b = true;
        if (this == other) {
            return b;
        }
        else {
            if (!(other instanceof AndroidDataCopiedItem)) {
                b = false;
            }
            else {
                androidDataCopiedItem = (AndroidDataCopiedItem) other;
                // dataType is compared by reference and the other two fields through
                // StringUtils2.areEqual; any mismatch sets b to false.
                if (this.dataType != androidDataCopiedItem.dataType || !StringUtils2.areEqual(this.iconRes, androidDataCopiedItem.iconRes) || !StringUtils2.areEqual(this.description, androidDataCopiedItem.description)) {
                    b = false;
                }
                return b;
            }
        }
        return b;
    }

    public final int hashCode() {
        final int i;
        final int n;
        final Integer iconRes;
        i = this.dataType.hashCode() * 31;
        iconRes = this.iconRes;
        if (iconRes == null) {
            n = 0;
        } else {
            n = iconRes.hashCode();
        }
        // A 31-multiplier chain over the three fields, with a null iconRes counting as 0. For
        // example, hashes 2, 5 and 7 give (2*31+5)*31+7 = 2084. description is dereferenced here,
        // so it must not be null.
        return(i + n) * 31 + this.description.hashCode();
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder("AndroidDataCopiedItem(dataType=");
        sb.append(this.dataType);
        sb.append(", iconRes=");
        sb.append(this.iconRes);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(')');
        return sb.toString();
    }
}
