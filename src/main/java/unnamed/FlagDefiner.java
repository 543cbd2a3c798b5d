package unnamed;

/** Puts the default values of a group of flags into a {@link FlagBuilder}. */
public interface FlagDefiner {
    void defineFlags(FlagBuilder flagBuilder);
}
