// Stand-in for com.google.protobuf.ExtensionRegistryLite: the app's messages use no extensions, so
// the registry is always the empty one (unnamed.EmptyExtensionRegistry) and the app's runtime does not read it.
package com.google.protobuf;

public class ExtensionRegistryLite {
    public static final ExtensionRegistryLite a = new ExtensionRegistryLite();

    protected ExtensionRegistryLite() {
    }

    public static ExtensionRegistryLite getEmptyRegistry() {
        return a;
    }
}
