package unnamed;

/** A built visual-element metadata message, as interaction logging takes it. */
public final class ExtensionSet {
    public final ExtensionSetProto proto;

    public ExtensionSet(ExtensionSetProto proto) {
        this.proto = proto;
    }
}
