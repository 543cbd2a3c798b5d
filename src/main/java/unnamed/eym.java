package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

/** The empty extension registry under an older obfuscated name. */
public final class eym extends ExtensionRegistryLite {
    private static final eym EMPTY = new eym();

    private eym() {
    }

    public static eym b() {
        return EMPTY;
    }
}
