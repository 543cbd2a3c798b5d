/*
 * Exposes one shared instance of a second module type with no fields; the int argument of its
 * public constructor is ignored, as is that of the first module type.
 */
package unnamed;

public final class DialogModuleTwo implements ModuleContract {
    public static final DialogModuleTwo INSTANCE = new DialogModuleTwo(0);

    private DialogModuleTwo() {
    }

    public DialogModuleTwo(int i) {
        this();
    }
}
