package unnamed;

// guess: the injector's factory for the ConstantProvider that ChooseHowToCopyFragment holds; which
// constant it serves is in no file (the fragment never reads it), so it is the provider's default
// (a new ktd on each get).
public final class ConstantProviders {
    private ConstantProviders() {
    }

    public static ConstantProvider provide() {
        return new ConstantProvider(-1);
    }
}
