/*
 * One AppScope class that serves as many different suppliers, choosing its behaviour from the
 * caseId fixed at construction and reading from the delegate object. Most cases forward get to a
 * delegate supplier. Other cases resolve lazy providers, wrap a value in Optional2, return a
 * fragment's child manager, build an image-loading manager for a fragment, or assemble a list of
 * entries between a head and a tail entry.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import android.content.Context;
import android.view.View;

public final class SupplierAdapter implements AppScope {
    /**
     * Selects the branch in get. Any value outside 0 to 19 reaches the default branch, which
     * expects delegate to be a PropertyService.
     */
    private final int caseId;
    public final Object delegate;

    @Override
    public final Object get() {
        // Each branch casts delegate to the type it expects, so caseId and the delegate's type
        // must be paired correctly at construction; otherwise get throws ClassCastException.
        switch (caseId) {
            case 0:
                return ((AppScope) delegate).get();
            case 1:
                return ((AppScope) delegate).get();
            case 2:
                return ((AppScope) delegate).get();
            case 3:
                return ((AppScope) delegate).get();
            case 4:
                return ((AppScope) delegate).get();
            case 5:
                return ((AppScope) delegate).get();
            case 6:
                return ((AppScope) delegate).get();
            case 7:
                return ((AppScope) delegate).get();
            case 8:
                return ((AppScope) delegate).get();
            case 9:
                return ((AppScope) delegate).get();
            case 10:
                return ((AppScope) delegate).get();
            // Case 11 reads the optional from the delegate and returns null whether or not a value
            // is present.
            case 11: {
                AppScope optionalProvider = (AppScope) delegate;
                if (((Optional2) optionalProvider.get()).isPresent()) {
                    Counter counter = (Counter) ((Optional2) optionalProvider.get()).get();
                }
                return null;
            }
            // Case 12 resolves the lazy optional, falls back to Counter.defaultInstance, and
            // returns Boolean.FALSE.
            case 12: {
                LazyProvider lazyProvider = (LazyProvider) delegate;
                Object optional = lazyProvider.get();
                Counter counter = Counter.defaultInstance;
                Counter result = (Counter) ((Optional2) optional).orElse(counter);
                return Boolean.FALSE;
            }
            case 13:
                // Case 13 wraps the ProviderHolder's supplied value in a present Optional2.
                return Optional2.of((ProviderValue) ((AppScope) ((ProviderHolder) delegate).valueProvider).get());
            case 14:
                return ((AppScope) delegate).get();
            case 15:
                return ((Source) delegate).get();
            case 16:
                return ((Fragment) delegate).getChildManager();
            case 17:
                return (RestoreSetupUtils) ((LazyProvider) delegate).get();
            case 18:
                return (String) ((LazyProvider) delegate).get();
            case 19:
                // Case 19 needs an attached fragment, and the null-context check fails with its
                // message otherwise. On a background thread the manager is tied to the application
                // context. On the main thread the host activity is registered with the watcher and
                // the manager is bound to the fragment's lifecycle. Visible is passed as true only
                // when the fragment is added and not hidden, and its view is attached to a window
                // and VISIBLE.
                Fragment fragment = (Fragment) delegate;
                RequestRetriever retriever = ImageLoader.getRetriever(fragment.getContext());
                HashUtil.checkNotNull(fragment.getContext(), "You cannot start a load on a fragment before it is attached or after it is destroyed");
                ImageLoader manager;
                if (ThreadGuard.isBackgroundThread()) {
                    manager = retriever.get(fragment.getContext().getApplicationContext());
                } else {
                    if (fragment.getHostActivity() != null) {
                        retriever.activityWatcher.register(fragment.getHostActivity());
                    }
                    fragment.getChildManager();
                    Context context = fragment.getContext();
                    ImageLoader loader = ImageLoader.get(context.getApplicationContext());
                    ManagerFactory factory = retriever.managerFactory;
                    Lifecycle lifecycle = fragment.getLifecycle();
                    boolean added = fragment.isAdded();
                    boolean visible = false;
                    if (added && !fragment.isHidden()) {
                        View view = fragment.view;
                        if (view != null && view.getWindowToken() != null && fragment.view.getVisibility() == View.VISIBLE) {
                            visible = true;
                        }
                    }
                    manager = factory.getOrCreate(context, loader, lifecycle, visible);
                }
                return manager;
            // The default case builds an immutable list: a head entry, then every entry from the
            // PropertyService source, then a tail entry.
            default:
                ImmutableListBuilder immutableListBuilder = new ImmutableListBuilder(4);
                immutableListBuilder.add(new ListHeadEntry());
                immutableListBuilder.addAll(((EntrySource) ((PropertyService) delegate).source).get());
                immutableListBuilder.add(new ListTailEntry());
                return immutableListBuilder.build();
        }
    }

    public SupplierAdapter(Object obj, int i) {
        this.caseId = i;
        this.delegate = obj;
    }
}
