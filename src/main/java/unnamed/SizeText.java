package unnamed;

/** A byte count as the platform shows it, split into its number ("1.2") and its unit ("GB"). */
public final class SizeText {
    public final String value;
    public final String unit;

    public SizeText(String value, String unit) {
        this.value = value;
        this.unit = unit;
    }
}
