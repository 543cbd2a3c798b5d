package unnamed;

/** Static helpers that R8 merged into one class; the code keeps its obfuscated name. */
public final class bqq {
    private bqq() {
    }

    /** Throws IllegalStateException with the message: an iterator was used out of order. */
    public static void w(String message) {
        throw new IllegalStateException(message);
    }

    /** The owner that a viewModels() owner lazy holds (its store, factory and extras are read from it). */
    public static androidx.lifecycle.ViewModelStoreOwner r(kotlin.Lazy ownerLazy) {
        return (androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue();
    }

    /** A destination id's display name: its resource name when it has one, else the number. */
    public static String B(android.content.Context context, int id) {
        if (id <= 16777215) {
            return String.valueOf(id);
        }
        try {
            return context.getResources().getResourceName(id);
        } catch (android.content.res.Resources.NotFoundException e) {
            return String.valueOf(id);
        }
    }
}
