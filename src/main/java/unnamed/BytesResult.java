/*
 * Value object that pairs a formatted number string with its unit label, as built by
 * TextFormatter.toBytesResult. This constructor always sets roundedBytes to 0.
 */
package unnamed;

public final class BytesResult {
    public final long roundedBytes;
    public final String units;
    public final String value;

    public BytesResult(String value, String units) {
        this.value = value;
        this.units = units;
        this.roundedBytes = 0L;
    }

    /**
     * Two results are equal when value and units match by StringUtils2.areEqual and roundedBytes
     * matches numerically.
     */
    public final boolean equals(Object other) {
        BytesResult other2;
        return this == other || ((other instanceof BytesResult) && ((other2 = (BytesResult) other) == null || (StringUtils2.areEqual(this.value, other2.value) && StringUtils2.areEqual(this.units, other2.units) && this.roundedBytes == other2.roundedBytes)));
    }

    public final int hashCode() {
        // hashCode dereferences value and units directly, so neither may be null.
        return (((this.value.hashCode() * 31) + this.units.hashCode()) * 31) + HashUtil.hashOf(0L);
    }

    public final String toString() {
        return "BytesResult(value=" + this.value + ", units=" + this.units + ", roundedBytes=0)";
    }
}
