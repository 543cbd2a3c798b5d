package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

/** The empty extension registry under the name and accessors its callers use; parsing needs nothing from it. */
public final class ProtoRegistry extends ExtensionRegistryLite {
    public static final ProtoRegistry EMPTY = new ProtoRegistry();

    private ProtoRegistry() {
    }

    public static ProtoRegistry empty() {
        return EMPTY;
    }

    public static ProtoRegistry getInstance() {
        return EMPTY;
    }

    public static ProtoRegistry getDefault() {
        return EMPTY;
    }

    public static ProtoRegistry getEmptyRegistry() {
        return EMPTY;
    }
}
