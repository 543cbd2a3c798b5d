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

    /**
     * findNavController(View): the controller of the navigation host fragment that view or one of
     * its parents holds (the host is found in the activity's fragments by the container's id).
     */
    public static NavController m(android.view.View view) {
        android.content.Context context = view.getContext();
        while (!(context instanceof androidx.fragment.app.FragmentActivity) && context instanceof android.content.ContextWrapper) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        if (context instanceof androidx.fragment.app.FragmentActivity) {
            androidx.fragment.app.FragmentManager fragments = ((androidx.fragment.app.FragmentActivity) context).getSupportFragmentManager();
            for (Object current = view; current instanceof android.view.View; current = ((android.view.View) current).getParent()) {
                int id = ((android.view.View) current).getId();
                androidx.fragment.app.Fragment host = id == android.view.View.NO_ID ? null : fragments.findFragmentById(id);
                if (host instanceof arn) {
                    return ((arn) host).getNavController();
                }
            }
        }
        throw new IllegalStateException("View " + view + " does not have a NavController set");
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
