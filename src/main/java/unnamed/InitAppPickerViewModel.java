/*
 * A view model that starts not ready and, as soon as it is built, launches a coroutine in the
 * supplied scope running a task bound to this instance. mutableReadyState and readyState are the
 * same flow object, initially false; readyState only exposes it through the read-only StateFlow
 * type.
 */
package unnamed;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;

public final class InitAppPickerViewModel extends ViewModelBase {
    public static final ClassLogger logger = ClassLogger.forPath("com/google/android/apps/pixelmigrate/cloudrestore/viewmodel/InitAppPickerViewModel");
    private final CoroutineScope scope;
    public final PhenotypeSyncHelper phenotypeSyncHelper;
    public final ModelFactory modelFactory;
    public final MutableStateFlow mutableReadyState;
    public final StateFlow readyState;

    public InitAppPickerViewModel(CoroutineScope scope, PhenotypeSyncHelper phenotypeSyncHelper, ModelFactory modelFactory) {
        this.scope = scope;
        this.phenotypeSyncHelper = phenotypeSyncHelper;
        this.modelFactory = modelFactory;
        MutableStateFlow flag = FlagFactory.create(Boolean.FALSE);
        this.mutableReadyState = flag;
        this.readyState = flag;
        // With CoroutineStart.DEFAULT the task is scheduled straight away, so it may already be
        // running when the constructor returns.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumableTask(this, null, 1));
    }
}
