/*
 * Immutable key of a long date and a possibly null number. Equality and hashing cover both fields,
 * so equal pairs collapse in hash-based collections.
 */
package unnamed;

final class DateNumberKey {
    public final long date;
    public final String number;

    public DateNumberKey(long date, String number) {
        this.date = date;
        this.number = number;
    }

    @Override
    public final boolean equals(Object other) {
        boolean same;
        if (this == other) {
            same = true;
        } else {
            if (other instanceof DateNumberKey) {
                DateNumberKey key = (DateNumberKey) other;
                if (date == key.date
                        && StringUtils2.areEqual(number, key.number)) {
                    return true;
                }
            }
            same = false;
        }
        return same;
    }

    @Override
    public final int hashCode() {
        String number = this.number;
        int hash = number == null ? 0 : number.hashCode();
        // Standard 31-multiplier combine. A null number adds 0, so keys built without a number
        // hash on the date alone.
        return HashUtil.hashLong(date) * 31 + hash;
    }

    @Override
    public final String toString() {
        long localDate = date;
        String localNumber = number;
        return "DateNumberKey(date=" + localDate + ", number=" + localNumber + ")";
    }
}
