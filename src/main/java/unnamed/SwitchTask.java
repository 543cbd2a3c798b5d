/*
 * Runs one of twenty-one fixed actions chosen by an integer code, each on a single target object,
 * behind the Supplier2 get2 call. The constructor pairs a target with a code, and get2 casts the
 * target to the type that branch expects. The actions include reflection probes for optional
 * methods, job cancellation and rescheduling, building scoped flow objects, node lookups, and
 * assembling a node map. Any failure, checked or not, reaches the caller unchanged.
 */
package unnamed;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.Worker;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SwitchTask implements ActionSupplier
{
  /**
   * Chooses the branch in get2; values 0 to 19 have their own case, and every other value,
   * negative ones included, takes the default branch.
   */
  private final int kind;

  /**
   * Must be of the type the chosen branch casts to, or get2 throws ClassCastException.
   */
  public final Object target;

  public SwitchTask(Object target, int kind)
  {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object get2()
  {
    try
    {
      switch (this.kind)
      {
        case 0:
          {
            ExtensionHolder holder = (ExtensionHolder) this.target;
            Class targetClass = holder.targetClass();
            Class[] params = ApiModelHelper1.callbackParams();
            // getMethod finds only public methods and throws NoSuchMethodException when none
            // matches the name and parameter types; that exception leaves through sneakyThrow
            // instead of yielding false.
            Method unregisterMethod = targetClass.getMethod("unregisterActivityStackCallback", params);
            unregisterMethod.getClass();
            return ReflectionUtil.isUsable(unregisterMethod);
          }
        case 1:
          {
            ExtensionHolder extHolder = (ExtensionHolder) this.target;
            boolean result = false;
            Class extComponent = ((ExtensionProvider) extHolder.extension).extensionComponent();
            Method method = extComponent.getMethod("getActivityEmbeddingComponent");
            Class targetClass = extHolder.targetClass();
            method.getClass();
            // The result is true only when both checks pass; isUsable failing skips the matches
            // call.
            if (ReflectionUtil.isUsable(method) && ReflectionUtil.matches(method, targetClass))
            {
              result = true;
            }
            return result;
          }
        case 2:
          return ((Worker) this.target).c();
        case 3:
          JobHelper.process((JobRequestHolder) this.target);
          return Unit.INSTANCE;
        case 4:
          return new ScopedFlowA((ScopeOwner) this.target);
        case 5:
          return new ScopedFlowB((ScopeOwner) this.target);
        case 6:
          return new ScopedFlowC((ScopeOwner) this.target);
        case 7:
          return new ScopedFlowD((ScopeOwner) this.target);
        case 8:
          return new ScopedFlowE((ScopeOwner) this.target);
        case 9:
          return new ScopedFlowF((ScopeOwner) this.target);
        case 10:
          return new ScopedFlowG((ScopeOwner) this.target);
        case 11:
          return new ScopedFlowH((ScopeOwner) this.target);
        case 12:
          {
            JobSchedulerHolder schedulerHolder = (JobSchedulerHolder) this.target;
            Context context = schedulerHolder.context;
            String tag = JobSchedulerUtils.TAG;
            // From API level 34 all jobs are first cancelled through the API 34 helper, and then
            // pending jobs are still cancelled one by one below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            {
              JobSchedulerApi34.forContext(context).cancelAll();
            }
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
            List pendingJobs = JobSchedulerUtils.getPendingJobs(context, jobScheduler);
            // A null or empty pending list skips cancelling and goes straight to the reset.
            if (pendingJobs != null && !pendingJobs.isEmpty())
            {
              for (JobInfo info : (List<JobInfo>) pendingJobs)
              {
                JobSchedulerUtils.cancelJob(jobScheduler, info.getId());
              }
            }
            // Runs only after every cancellation, so the jobs scheduled next are not cancelled
            // with the old ones.
            schedulerHolder.database.jobDao().resetScheduledState();
            WorkRescheduler.schedule(schedulerHolder.config, schedulerHolder.database, schedulerHolder.schedulers);
            return Unit.INSTANCE;
          }
        case 13:
          ((ActionSupplier) this.target).get2();
          return Unit.INSTANCE;
        case 14:
          return NodeDelegates.metadata_delegate$lambda$0((NodeDelegates) this.target);
        case 15:
          return NodeDelegates.nodeComponent_delegate$lambda$0((NodeDelegates) this.target);
        case 16:
          return NodeDelegates.nodeName_delegate$lambda$0((NodeDelegates) this.target);
        case 17:
          return NodeFactory.fromSource((NodeSource) this.target);
        case 18:
          return NodeFactory.fromSourceOrNull((NodeSource) this.target);
        case 19:
          SessionHolder sessionHolder = (SessionHolder) this.target;
          // guess: this SessionCallback is another class than the search-session callback: SessionLaunchLambda
          SessionLaunchLambda callback = new SessionLaunchLambda(sessionHolder, null, 11, null);
          return BuildersKt.launch(sessionHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, callback);
        default:
          TaskRegistry otmServiceBinder = (TaskRegistry) this.target;
          Map keyMap = GraphKeyUtil.keysOf(otmServiceBinder.asComponentRef(), otmServiceBinder.upstream, otmServiceBinder.downstream, otmServiceBinder);
          Iterable<NodeHolderImpl> list = otmServiceBinder.nodes;
          int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
          int capacity = RangesKt.coerceAtLeast(mapCapacity, 16);
          LinkedHashMap<Object, NodeHolderImpl> nodeMap = new LinkedHashMap<>(capacity);
          for (NodeHolderImpl nodeHolder : list)
          {
            // Holders that resolve to an equal node ref overwrite each other, so the later holder
            // stays, at the position where that key was first inserted.
            NodeRef nodeRef = ApiModelHelper0.wrap(nodeHolder).get().node().asNodeRef();
            nodeMap.put(nodeRef, nodeHolder);
          }
          Map resolvedKeys = KotlinCollections.i(nodeMap, keyMap);
          // The combined map is copied into a ConcurrentHashMap, which throws NullPointerException
          // on any null key or value.
          return new ConcurrentHashMap<>(resolvedKeys);
      }
    }
    catch (Throwable thrown)
    {
      // sneakyThrow never returns; the throw statement is only there for the compiler, and the
      // original Throwable is what propagates.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions (e.g. from reflection) without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
