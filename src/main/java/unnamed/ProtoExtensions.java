package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

/** The empty extension registry under the name the inlined parse code uses; messages have no extensions. */
public final class ProtoExtensions extends ExtensionRegistryLite {
    private static final ProtoExtensions EMPTY = new ProtoExtensions();

    private ProtoExtensions() {
    }

    public static ProtoExtensions empty() {
        return EMPTY;
    }
}
