/*
 * Holds one long and hands it back in a form chosen by id. Ids 0 to 7 give a truncated int, 8
 * gives a Long, 9 gives a decimal string, and any other id gives scientific notation with one
 * decimal place in the US locale.
 */
package unnamed;

import java.util.Locale;

public final class LongValueConverter implements ConfigHolder3, CurrentValueSupplier {
    private final int id;
    public final long value;

    public LongValueConverter(long value, int id) {
        this.id = id;
        this.value = value;
    }

    /** As a CurrentValueSupplier (a flag supplier, such as the Photos version that a state checker requires): the converted value. */
    @Override
    public final Object cn() {
        return convert();
    }

    @Override
    public final Object convert() {
        switch (this.id) {
            case 0:
                // The cast keeps only the low 32 bits; 4294967297 becomes 1.
                return Integer.valueOf((int) this.value);
            case 1:
                return Integer.valueOf((int) this.value);
            case 2:
                return Integer.valueOf((int) this.value);
            case 3:
                return Integer.valueOf((int) this.value);
            case 4:
                return Integer.valueOf((int) this.value);
            case 5:
                return Integer.valueOf((int) this.value);
            case 6:
                return Integer.valueOf((int) this.value);
            case 7:
                return Integer.valueOf((int) this.value);
            case 8:
                return Long.valueOf(this.value);
            case 9:
                return String.valueOf(this.value);
            default:
                // Example: 1234 gives "1.2e+03", and 0 gives "0.0e+00".
                return String.format(Locale.US, "%.1e", Double.valueOf(this.value));
        }
    }
}
