package unnamed;

// guess: an obfuscated library helper that OemImportMapper kind 9 (which no file creates) calls;
// what k computes is in no file, so asking for it fails, naming this gap.
public final class zf {
    private zf() {
    }

    public static Object k(cbe value) {
        throw new UnsupportedOperationException("zf.k: what it computes for " + value + " is in no file");
    }
}
