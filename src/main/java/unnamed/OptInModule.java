package unnamed;

/** The backup opt-in screens' module; the opt-in gateway names it among the modules its redirect needs. */
public final class OptInModule {
    private OptInModule() {
    }
}
