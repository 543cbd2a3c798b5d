package unnamed;

/** The unknown restore type that OemImportMapper kind 10 stamps onto a RestoreInfo; callers read only its logger. */
public final class UnknownRestore {
    public static final ClassNameLogger logger = ClassNameLogger.i("com/google/android/apps/restore/osmigration/UnknownRestore");

    private UnknownRestore() {
    }
}
