package unnamed;

/**
 * What ConstantProvider's default case serves: a new value keyed on an extension (psw.d).
 */
// guess: written from its one caller, which only constructs it; it keeps its key
public final class ktd {
    public final GeneratedExtension key;

    public ktd(GeneratedExtension key) {
        this.key = key;
    }
}
