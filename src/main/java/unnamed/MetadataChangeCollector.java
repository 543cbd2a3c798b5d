/*
 * Handles each TaskMetadata a flow emits. It logs the metadata with the task, turns it into a
 * PersistableBundle, converts that through the binder's convertMetadata, and passes the result to
 * the listener's onStatusChanged. It returns unit.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.os.PersistableBundle;

final class MetadataChangeCollector implements FlowCollector {
    final TaskBundleHolder $callback;
    final OnboardingTaskManagerServiceListener $manager;
    final TaskRegistry $task;

    public MetadataChangeCollector(TaskBundleHolder task, OnboardingTaskManagerServiceListener onboardingTaskManagerServiceListener, TaskRegistry otmServiceBinder) {
        this.$callback = task;
        this.$manager = onboardingTaskManagerServiceListener;
        this.$task = otmServiceBinder;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Field names differ from their contents: $callback holds the Task and $task holds the
        // binder.
        PersistableConvertible taskMetadata = (PersistableConvertible) obj;
        OtmLogger.info("OTMServiceBinder", "metadataChanges#Observed task(" + this.$callback + ") metadata update: " + taskMetadata);
        PersistableBundle persistableBundle = taskMetadata.toPersistableBundle();
        PersistableBundle bundle2 = this.$task.wrapMetadata(persistableBundle);
        this.$manager.onStatusChanged(bundle2);
        return Unit.INSTANCE;
    }
}
