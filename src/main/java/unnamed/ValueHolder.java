package unnamed;

/** Holds one text for later reads. */
public final class ValueHolder {
    public final CharSequence value;

    public ValueHolder(CharSequence value, short[] unused) {
        this.value = value;
    }
}
