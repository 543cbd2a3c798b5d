package unnamed;

/** Holds the one shared SetupUtils (HandlerContinuation case 18 makes its search client through it). */
public final class SetupUtilsHolder {
    public static final SetupUtils INSTANCE = new SetupUtils((char[]) null);

    private SetupUtilsHolder() {
    }
}
