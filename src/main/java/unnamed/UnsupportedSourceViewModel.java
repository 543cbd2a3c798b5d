/*
 * Holds two read-only state streams, name starting empty and loading starting false, each backed
 * by a public MutableStateFlow. The constructor immediately launches RestoreSuspendLambda with
 * this view model in the given scope and coroutine context, so that work starts as soon as the
 * view model exists. The context is also kept in the repository field.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

import android.content.Context;

public final class UnsupportedSourceViewModel extends ClearableViewModel {
    public static final GoogleClassNameLogger LOGGER = GoogleClassNameLogger.i("com/google/android/apps/restore/qs/unsupportedsource/UnsupportedSourceViewModel");
    private final CoroutineContext repository;
    public final StateFlow name;
    public final ConsentStateStore preferences;
    public final Context context;
    public final StateFlow loading;
    public final MutableStateFlow nameState;
    public final MutableStateFlow loadingState;

    public UnsupportedSourceViewModel(CoroutineScope scope, CoroutineContext coroutineContext, ConsentStateStore preferences, Context context) {
        super();
        scope.getClass();
        coroutineContext.getClass();
        preferences.getClass();
        this.repository = coroutineContext;
        this.preferences = preferences;
        this.context = context;
        MutableStateFlow nameState1 = StateFlowKt.MutableStateFlow(new String());
        this.nameState = nameState1;
        // asStateFlow gives readers a view that cannot be written through, while nameState stays
        // the writable source.
        this.name = FlowKt.asStateFlow(nameState1);
        MutableStateFlow loadingState1 = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.loadingState = loadingState1;
        this.loading = FlowKt.asStateFlow(loadingState1);
        RestoreSuspendLambda attempt = new RestoreSuspendLambda(this, null, 5);
        BuildersKt.launch(scope, coroutineContext, CoroutineStart.DEFAULT, attempt);
    }
}
