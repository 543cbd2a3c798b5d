package unnamed;

/** The common logging utilities: the logger that the log dump writes under. */
public final class Utilities {
    public static final Logger3 logger = Logger3.forClassName("com/google/android/apps/pixelmigrate/common/logging/Utilities");

    private Utilities() {
    }
}
