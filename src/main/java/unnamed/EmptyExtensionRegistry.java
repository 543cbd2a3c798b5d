package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

/** The empty extension registry; parsing takes it and needs nothing from it. */
public final class EmptyExtensionRegistry extends ExtensionRegistryLite {
    private static final EmptyExtensionRegistry EMPTY = new EmptyExtensionRegistry();

    private EmptyExtensionRegistry() {
    }

    public static EmptyExtensionRegistry a() {
        return EMPTY;
    }
}
