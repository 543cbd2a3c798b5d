// Stand-in for androidx.navigation.fragment.FragmentNavigator: of it the callers use only e,
// which makes the observer that a back-stack entry puts on its fragment's view lifecycle.
package unnamed;

import androidx.lifecycle.LifecycleObserver;
import kotlin.jvm.functions.Function1;

public final class FragmentNavigator {
    public final Function1<Object, LifecycleObserver> e;

    public FragmentNavigator(Function1<Object, LifecycleObserver> fragmentViewObserver) {
        this.e = fragmentViewObserver;
    }
}
