package unnamed;

/** Marks a flag whose default comes from a supplier (see {@link FlagFactory#ofProvider}). */
public class FlagScope {
    public static final FlagScope INSTANCE = new FlagScope();
}
