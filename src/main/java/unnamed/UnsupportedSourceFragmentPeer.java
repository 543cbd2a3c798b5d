/*
 * Gathers the fragment, host callbacks, navigator and tablet flag together with a lazily created
 * UnsupportedSourceViewModel and a lazily created layout value. Construction only sets up the lazy
 * holders. getViewModel creates the view model on its first call and reuses it, while
 * getGlifLayout looks the layout up in the fragment's current view on every call.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.internal.ClassReference;
import kotlin.Lazy;

import android.view.View;

import com.google.android.setupdesign.GlifLayout;

public final class UnsupportedSourceFragmentPeer {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/qs/unsupportedsource/UnsupportedSourceFragmentPeer");
    public static final GoogleClassNameLogger LOGGER = GoogleClassNameLogger.i("com/google/android/apps/restore/qs/unsupportedsource/UnsupportedSourceFragmentPeer");
    public final NavRootStateMessage component;
    public final Fragment fragment;
    public final NavEntryState hostCallbacks;
    public final Lazy layoutLazy;
    public final StreamMixin navigator;
    public final boolean isTablet;
    private final Lazy viewModelLazy;

    public UnsupportedSourceFragmentPeer(NavRootStateMessage component, Fragment fragment, NavEntryState hostCallbacks, StreamMixin navigator, boolean isTablet) {
        fragment.getClass();
        hostCallbacks.getClass();
        this.component = component;
        this.fragment = fragment;
        this.hostCallbacks = hostCallbacks;
        this.navigator = navigator;
        this.isTablet = isTablet;
        ValueProvider valueProvider1 = new ValueProvider(fragment, 16);
        // Thread-safety mode NONE gives this lazy no lock, so it must be read from one thread.
        // Both value providers and the store provider below share it and therefore see the same
        // owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ValueProvider(valueProvider1, 17));
        KClass[] properties = Reflection.getOrCreateKotlinClasses(new Class[0]);
        Class cls = UnsupportedSourceViewModel.class;
        ClassReference classReference = new ClassReference(cls);
        ValueProvider valueProvider2 = new ValueProvider(ownerLazy, 18);
        ValueProvider valueProvider3 = new ValueProvider(ownerLazy, 19);
        ViewModelStoreProvider viewModelStoreProvider1 = new ViewModelStoreProvider(fragment, ownerLazy, 18);
        this.viewModelLazy = new LazyViewModel(classReference, valueProvider2, viewModelStoreProvider1, valueProvider3);
        ResultContractFactory providerFactory1 = new ResultContractFactory(14);
        this.layoutLazy = LazyKt.lazy(providerFactory1);
    }

    public final UnsupportedSourceViewModel getViewModel() {
        return (UnsupportedSourceViewModel) ((LazyViewModel) this.viewModelLazy).b();
    }

    public final GlifLayout getGlifLayout() {
        // requireView throws IllegalStateException when the fragment has no view, and a view
        // without R.id.sud_layout makes getClass throw a NullPointerException, so call this only
        // while the view exists.
        View view = this.fragment.requireView().findViewById(R.id.sud_layout);
        view.getClass();
        return (GlifLayout) view;
    }
}
