/*
 * Builds the backup summary text for the result view model as a suspendable lambda and publishes
 * it to summaryText. It formats a fixed string resource with two arguments: the value returned by
 * the labelSource call for labelKey, and the application's name. Because that call may suspend,
 * invokeSuspend is a two-state machine that parks its locals in fields before suspending and
 * reloads them when resumed.
 */
package unnamed;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.Context;

import com.google.android.apps.restore.headstart.HeadStartBackupResultViewModel;

public final class BackupSummaryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    int stringResId;
    Object contextRef;
    Object formatArgs;
    Object summaryHolder;
    Object savedValues;
    int state;
    final HeadStartBackupResultViewModel model;

    public BackupSummaryCoroutine(HeadStartBackupResultViewModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh instance through create and starts it with Unit, so runs
        // never share state.
        Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        return ((BackupSummaryCoroutine) created).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int resId;
        Object args;
        Object context;
        Object summaryFlow;
        Object savedArgs;
        // A nonzero state means resumption: the locals come back from the fields, and the
        // delivered result is the label value, rethrown first if the call failed.
        if (this.state != 0) {
            resId = this.stringResId;
            args = this.formatArgs;
            context = this.contextRef;
            summaryFlow = this.summaryHolder;
            savedArgs = this.savedValues;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            HeadStartBackupResultViewModel model = this.model;
            args = new Object[2];
            this.savedValues = args;
            summaryFlow = model.summaryText;
            this.summaryHolder = summaryFlow;
            context = model.application;
            this.contextRef = context;
            this.formatArgs = args;
            this.stringResId = 2132017996;
            // The state and the fields are written before the call, so a resumed instance can
            // rebuild its locals.
            this.state = 1;
            result = model.labelSource.b(model.labelKey, this);
            // When the call suspends, the marker is returned and the rest runs on resumption.
            // Otherwise execution continues at once with the returned value.
            if (result == suspended) {
                return suspended;
            }

            resId = 2132017996;
            savedArgs = args;
        }

        ((Object[]) args)[0] = result;
        // guess: nfd.a is the app's label (a CharSequence from the Application)
        CharSequence appName = AppNameProvider.getAppName(this.model.application);
        // args and savedArgs are the same two-slot array, so slot 0, set above, and slot 1, set
        // here, feed one format call.
        Object[] formatValues = (Object[]) savedArgs;
        formatValues[1] = appName;
        String summary = ((Context) context).getString(resId, formatValues);
        summary.getClass();
        ((MutableStateFlow) summaryFlow).setValue(summary);
        suspended = Unit.INSTANCE;
        return suspended;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new BackupSummaryCoroutine(this.model, continuation);
    }
}
