/*
 * Builds a task registry from a context, an app-data directory supplier and a dispatcher, wiring a
 * keep-alive manager, a coroutine scope, feature flags, a job runner, a policy, a lock and a
 * starter into the base init. getTaskState and startTask delegate to the base class inside a span
 * opened from BackupStateReporter.trace. The span is closed with the thrown error when the call
 * fails, or with null when it succeeds.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import android.content.Context;
import android.os.PersistableBundle;

import java.util.Collection;
import java.util.function.Supplier;

public final class TracedTaskScheduler extends TaskRegistry {
   private final BackupStateReporter tracer;

   public TracedTaskScheduler(ComponentIdentifier context, Supplier privateAppDataDirectory, Collection diagnosticsHandlers, Class taskClass, CoroutineContext dispatcher, BackupStateReporter tracer) {
      KeepAliveManager keepAliveManager = new KeepAliveManager(privateAppDataDirectory, taskClass);
      CoroutineScope scope = CoroutineScopeKt.CoroutineScope(dispatcher);
      Supplier flagsSupplier = new FlagsSupplier(privateAppDataDirectory);
      Object companion = ContinuationOwner.Companion;
      // privateAppDataDirectory must be a SwitchSupplier whose source is a Context, since that
      // source is cast to Context below; anything else fails with ClassCastException.
      Object contextValue = ((SwitchSupplier)privateAppDataDirectory).source;
      Object dataStore = TaskDataStoreHolder.taskDataStore.getValue(contextValue, TaskDataStoreHolder.delegates[0]);
      RestoreChoicesBuilder choicesBuilder = new RestoreChoicesBuilder(contextValue, null);
      Context appContext = (Context)contextValue;
      ContextClient contextClient = new ContextClient(appContext);
      ContinuationOwner owner = new ContinuationOwner(appContext, choicesBuilder, contextClient, scope, (ApiClient)dataStore);
      TaskCounters counts = TaskCounters.INSTANCE;
      // Flags are read twice, once for the job runner and once for the policy, and each read is
      // checked for null by getClass.
      Object flags = flagsSupplier.get();
      flags.getClass();
      FeatureFlags featureFlags = (FeatureFlags)flags;
      TaskJobRunner taskRunner = new TaskJobRunner(featureFlags, owner, scope);
      Object policyFlags = flagsSupplier.get();
      policyFlags.getClass();
      FeatureFlags policyFeatureFlags = (FeatureFlags)policyFlags;
      TaskPolicy policy = new TaskPolicy(privateAppDataDirectory, policyFeatureFlags);
      TaskDefaults defaults = TaskDefaults.INSTANCE;
      TaskLock lock = new TaskLock();
      // The scope's context, not the raw dispatcher, is passed to init, and the same counters
      // object fills two slots.
      init(context, privateAppDataDirectory, diagnosticsHandlers, keepAliveManager, scope.getCoroutineContext(), flagsSupplier, counts, counts, taskRunner, policy, defaults, owner, lock, new TaskStarter(context, privateAppDataDirectory, diagnosticsHandlers, keepAliveManager, scope, flagsSupplier, taskRunner, counts, counts, lock));
      this.tracer = tracer;
   }

   @Override
   public final TaskState getTaskState(TaskBundleHolder jobId) {
      // Rejects a null job id with NullPointerException before a span is opened.
      jobId.getClass();
      CloseableHandle span = this.tracer.trace("getTaskState");
      Throwable noError = (Throwable)null;

      TaskState state;
      try {
         state = super.getTaskState(jobId);
      } catch (Throwable e) {
         // Rethrowing inside try lets finally close the span with the caught error before it
         // propagates.
         try {
            throw e;
         } finally {
            IoUtils.closeFinally(span, e);
         }
      }

      IoUtils.closeFinally(span, noError);
      return state;
   }

   @Override
   public final boolean startTask(TaskBundleHolder jobId, PersistableBundle debugString) {
      jobId.getClass();
      debugString.getClass();
      CloseableHandle span = this.tracer.trace("startTask");
      Throwable noError = (Throwable)null;

      boolean started;
      try {
         started = super.startTask(jobId, debugString);
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            IoUtils.closeFinally(span, e);
         }
      }

      IoUtils.closeFinally(span, noError);
      return started;
   }
}
