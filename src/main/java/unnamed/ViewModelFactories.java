package unnamed;

/**
 * The view-model factory of an injected activity. The app declares no injected view models of its
 * own kind here, so the activity's inherited factory builds them.
 */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static <F> F forActivity(Object activity, F delegate) {
        activity.getClass();
        return delegate;
    }

    public static <F> F createComponentHelper(Object activity, F delegate) {
        return forActivity(activity, delegate);
    }
}
