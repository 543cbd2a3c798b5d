package unnamed;

/** One extension value to set on visual-element metadata: the extension and its value. */
public final class ExtensionEntry {
    public final GeneratedExtension<?, ?> extension;
    public final Object value;

    public ExtensionEntry(GeneratedExtension<?, ?> extension, Object value) {
        this.extension = extension;
        this.value = value;
    }
}
