package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

/** The empty extension registry under its obfuscated name; parsing takes it and needs nothing from it. */
public final class qph extends ExtensionRegistryLite {
    private static final qph EMPTY = new qph();

    private qph() {
    }

    public static qph a() {
        return EMPTY;
    }
}
