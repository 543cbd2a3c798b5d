package unnamed;

/** One extension value to set on visual-element metadata: the extension and its value. */
public final class ExtensionEntry {
    public final qqp<?, ?> extension;
    public final Object value;

    public ExtensionEntry(qqp<?, ?> extension, Object value) {
        this.extension = extension;
        this.value = value;
    }
}
