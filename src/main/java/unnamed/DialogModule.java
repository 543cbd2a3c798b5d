/*
 * Exposes one shared instance of a module type with no fields; its public int constructor ignores
 * the argument and delegates to the private one.
 */
package unnamed;

public final class DialogModule implements ModuleContract {
    public static final DialogModule INSTANCE = new DialogModule(0);

    private DialogModule() {
    }

    public DialogModule(int i) {
        this();
    }
}
