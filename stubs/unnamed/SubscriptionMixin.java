// Stand-in for the UI framework's subscription mixin (the app's renamed copy), under the name the
// code gives it: as(source, callback) subscribes a peer's callback to a data source (FlowDataSourceAdapter.a's flow)
// under the lifecycle of the fragment that the callback names.
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public final class SubscriptionMixin {
    /** A subscription callback that names the lifecycle owner it lives under. */
    public interface OwnedCallback extends Function1 {
        LifecycleOwner owner();
    }

    /** Each value of source goes to callback on the main thread while the owner is started. */
    public static void as(Flow source, OwnedCallback callback) {
        new StreamHandle(callback.owner(), source).subscribe(callback);
    }
}
