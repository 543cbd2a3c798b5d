/*
 * Immutable value holder for eight contact counts, each pairing a group (preexisting, total,
 * received or filtered) with a missing display name or missing information; equality, hashing and
 * the text form use all eight fields.
 */
package unnamed;

final class IncorrectContactsCountHolder {
    public final int preexistingWithoutDisplayName;
    public final int preexistingWithoutInformation;
    public final int totalWithoutDisplayName;
    public final int totalWithoutInformation;
    public final int receivedWithoutDisplayName;
    public final int receivedWithoutInformation;
    public final int filteredWithoutDisplayName;
    public final int filteredWithoutInformation;

    /**
     * Arguments are stored in declared order without any range check, so negative counts are kept
     * as given.
     */
    public IncorrectContactsCountHolder(int preexistingWithoutDisplayName, int preexistingWithoutInformation, int totalWithoutDisplayName, int totalWithoutInformation, int receivedWithoutDisplayName, int receivedWithoutInformation, int filteredWithoutDisplayName, int filteredWithoutInformation) {
        this.preexistingWithoutDisplayName = preexistingWithoutDisplayName;
        this.preexistingWithoutInformation = preexistingWithoutInformation;
        this.totalWithoutDisplayName = totalWithoutDisplayName;
        this.totalWithoutInformation = totalWithoutInformation;
        this.receivedWithoutDisplayName = receivedWithoutDisplayName;
        this.receivedWithoutInformation = receivedWithoutInformation;
        this.filteredWithoutDisplayName = filteredWithoutDisplayName;
        this.filteredWithoutInformation = filteredWithoutInformation;
    }

    /**
     * Two holders are equal only when all eight counts match field by field. The same reference
     * returns true at once, and any other type, including null, is unequal.
     */
    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o != this) {
            if (o instanceof IncorrectContactsCountHolder) {
                IncorrectContactsCountHolder other = (IncorrectContactsCountHolder) o;
                if (preexistingWithoutDisplayName == other.preexistingWithoutDisplayName && preexistingWithoutInformation == other.preexistingWithoutInformation && totalWithoutDisplayName == other.totalWithoutDisplayName && totalWithoutInformation == other.totalWithoutInformation && receivedWithoutDisplayName == other.receivedWithoutDisplayName && receivedWithoutInformation == other.receivedWithoutInformation && filteredWithoutDisplayName == other.filteredWithoutDisplayName && filteredWithoutInformation == other.filteredWithoutInformation) {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    /**
     * Starts from the first count XOR 1000003. For each later count it multiplies the running
     * value by 1000003 and XORs that count in, with int overflow wrapping silently. Example: with
     * every count 0 the first step gives 1000003, and each multiply then wraps within the int
     * range.
     */
    @Override
    public final int hashCode() {
        return ((((((((((((((preexistingWithoutDisplayName ^ 1000003) * 1000003) ^ preexistingWithoutInformation) * 1000003) ^ totalWithoutDisplayName) * 1000003) ^ totalWithoutInformation) * 1000003) ^ receivedWithoutDisplayName) * 1000003) ^ receivedWithoutInformation) * 1000003) ^ filteredWithoutDisplayName) * 1000003) ^ filteredWithoutInformation;
    }

    /**
     * Prints each field under a longer label; e.g. preexistingWithoutDisplayName appears as
     * numPreexistingContactsWithoutDisplayName.
     */
    @Override
    public final String toString() {
        return "IncorrectContactsCountHolder{numPreexistingContactsWithoutDisplayName=" + preexistingWithoutDisplayName + ", numPreexistingContactsWithoutInformation=" + preexistingWithoutInformation + ", numTotalContactsWithoutDisplayName=" + totalWithoutDisplayName + ", numTotalContactsWithoutInformation=" + totalWithoutInformation + ", numReceivedContactsWithoutDisplayName=" + receivedWithoutDisplayName + ", numReceivedContactsWithoutInformation=" + receivedWithoutInformation + ", numFilteredContactsWithoutDisplayName=" + filteredWithoutDisplayName + ", numFilteredContactsWithoutInformation=" + filteredWithoutInformation + "}";
    }

	public IncorrectContactsCountHolder() {
		throw null;
	}
}
