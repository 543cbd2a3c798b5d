package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.PersistableBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * The onboarding task manager's service side ("OTMServiceBinder" in its log lines; the first
 * commit's OtmServiceBinder): the binder that the task manager service answers its host's bind with
 * (IOnboardingTaskManagerService). A client names a task by a {@link TaskBundleHolder} token; the
 * registry makes the task from the task suppliers it was given (the task whose class name, simple or
 * full, or whose node's name or identity is the token's name), runs it in its scope with the
 * client's arguments, keeps its {@link TaskState}, sends what it publishes to those listening, and
 * hands its outcome to whoever awaits it.
 */
public class TaskRegistry extends BinderStub implements IOnboardingTaskManagerService {
    /** The binder's interface descriptor. guess: its listener's ("com.android.onboarding.tasks.IOnboardingTaskManagerServiceListener") without the suffix. */
    public static final String DESCRIPTOR = "com.android.onboarding.tasks.IOnboardingTaskManagerService";

    /** The registry's delegated properties: [0] its tasks, [1] the scope its tasks run in. */
    public static final KProperty[] descriptors = {
        new PropertyReference1Impl(TaskRegistry.class, "tasks", "getTasks()Lunnamed/TaskRegistry$Instances;", 0),
        new PropertyReference1Impl(TaskRegistry.class, "scope", "getScope()Lkotlinx/coroutines/CoroutineScope;", 0)
    };

    /** Gives the scope the registry's tasks run in (descriptors[1]). */
    public final ReadOnlyProperty scheduler = (thisRef, property) -> ((TaskRegistry) thisRef).scope;

    public final Instances tasks = new Instances();
    public final TaskMetadataStore metadataStore = new TaskMetadataStore();
    private final Map<TaskKey, TaskState> states = new ConcurrentHashMap<>();
    private final Map<TaskKey, CompletableDeferred<TaskOutcome>> outcomes = new ConcurrentHashMap<>();

    /** The application context, for the caller checks of the binder calls. */
    public AppContextModule contextHolder;
    /** Gives the feature flags. */
    public Supplier flagsProvider;
    public CoroutineScope scope;
    /** The task suppliers: each gives an {@link AbstractTask}. */
    public Collection suppliers = Collections.emptyList();

    /** The registry as a node of the onboarding graph: its component and the nodes next to it. */
    public ComponentRef componentRef;
    public Collection upstream = Collections.emptySet();
    public Collection downstream = Collections.emptySet();
    public Collection nodes = Collections.emptyList();

    /** A registry whose parts {@link #init} sets. */
    protected TaskRegistry() {
        super(DESCRIPTOR);
    }

    /**
     * The registry of the task manager service's graph: its task suppliers, its context and its
     * flags. The executor and the two optional values are not used by the registry itself.
     */
    public TaskRegistry(Set suppliers, Object executor, Object constant, Context context, Object optional, Provider2 flagsProvider) {
        super(DESCRIPTOR);
        this.suppliers = suppliers;
        this.contextHolder = new AppContextModule(context);
        this.flagsProvider = flagsProvider::get;
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    }

    /**
     * Sets the registry's parts: its component, the supplier of its context, the task suppliers
     * (diagnosticsHandlers: each gives a task), the coroutine context its tasks run in and its flags.
     * The other parts (keep-alive, counters, runner, policy, defaults, owner, lock, launcher) are the
     * service's and stay with it.
     */
    protected final void init(ComponentIdentifier component, Supplier context, Collection diagnosticsHandlers, Object keepAliveManager, CoroutineContext coroutineContext, Supplier flags, Object counts, Object counts2, Object runner, Object policy, Object defaults, Object owner, Object lock, Object launcher) {
        this.componentRef = component == null ? null : component.asComponentRef();
        Object appContext = context.get();
        this.contextHolder = new AppContextModule((Context) appContext);
        this.suppliers = diagnosticsHandlers == null ? Collections.emptyList() : diagnosticsHandlers;
        this.flagsProvider = flags;
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(coroutineContext));
    }

    public final ComponentRef asComponentRef() {
        return componentRef;
    }

    /** The tasks the registry has made, by name; each supplier is asked once. */
    public final class Instances {
        private Map<String, AbstractTask> byName;

        private synchronized Map<String, AbstractTask> all() {
            if (byName == null) {
                Map<String, AbstractTask> made = new LinkedHashMap<>();
                for (Object supplier : new ArrayList<Object>(suppliers)) {
                    Object task = supplier;
                    if (supplier instanceof Supplier) {
                        task = ((Supplier) supplier).get();
                    } else if (supplier instanceof javax.inject.Provider) {
                        task = ((javax.inject.Provider) supplier).get();
                    }
                    if (task instanceof AbstractTask) {
                        made.put(task.getClass().getName(), (AbstractTask) task);
                        made.putIfAbsent(task.getClass().getSimpleName(), (AbstractTask) task);
                        // The host names a task by its node (the contract it knows), as the graph keys it (OnboardingTaskSupplier kind 9).
                        if (((AbstractTask) task).getRequirement().getClass().isAnnotationPresent(com.android.onboarding.contracts.annotations.OnboardingNode.class)) {
                            NodeIdentifier node = ((AbstractTask) task).getRef();
                            made.putIfAbsent(node.identity(), (AbstractTask) task);
                            made.putIfAbsent(node.getNodeName(), (AbstractTask) task);
                        }
                    }
                }
                byName = made;
            }
            return byName;
        }

        /** The task that the token names, or null. */
        public AbstractTask find(TaskBundleHolder token) {
            return token == null ? null : all().get(token.name);
        }
    }

    /** Notes a caller's token; the task gets a state if it has none yet. */
    public final TaskState register(TaskBundleHolder token, int callingUid) {
        OtmLogger.info("OTMServiceBinder", "register " + TokenNames.describe(token) + " for uid " + callingUid);
        return getTaskEntry(token);
    }

    /** The task's state; a task never started has one that says so. */
    public final TaskState getTaskEntry(TaskBundleHolder token) {
        return states.computeIfAbsent(new TaskKey(token), key -> new TaskState(token));
    }

    public final TaskState currentStatus(TaskBundleHolder token) {
        return getTaskEntry(token);
    }

    public TaskState getTaskState(TaskBundleHolder token) {
        return getTaskEntry(token);
    }

    /** The task's state once the stored states are loaded. */
    public final Object getTaskState(TaskBundleHolder token, Continuation continuation) {
        return getTaskEntry(token);
    }

    /** What the running (or last) run of the task published. */
    public final PersistableConvertible fetchMetadata(TaskBundleHolder token) {
        return getTaskEntry(token).metadata;
    }

    /** The bundle that the binder hands to clients for a task's metadata. */
    public final PersistableBundle wrapMetadata(PersistableBundle metadata) {
        return new PersistableBundle(metadata);
    }

    /** Reads a client's bundle back into metadata. */
    public final OnboardingMetadataStore processBundle(PersistableBundle bundle) {
        OnboardingMetadataStore metadata = new OnboardingMetadataStore();
        if (bundle != null) {
            metadata.metadata = new PersistableBundle(bundle);
        }
        return metadata;
    }

    /** A client's arguments as the task sees them: a copy, so the client's bundle stays its own. */
    public final PersistableBundle convertArguments(PersistableBundle arguments) {
        return arguments == null ? new PersistableBundle() : new PersistableBundle(arguments);
    }

    public final PersistableBundle toStatusBundle(TaskStatus status) {
        return status instanceof TaskState ? ((TaskState) status).toPersistableBundle() : new PersistableBundle();
    }

    public final PersistableBundle toMetadataBundle(PersistableConvertible metadata) {
        if (metadata instanceof TaskState) {
            return ((TaskState) metadata).metadata.toPersistableBundle();
        }
        return metadata == null ? new PersistableBundle() : metadata.toPersistableBundle();
    }

    /** The result as the binder hands it to clients. */
    public final TaskResult toTaskResult(TaskResult result) {
        return result;
    }

    /** A result's bundle: a successful task's value, or an empty bundle. */
    public final PersistableBundle toBundle(TaskResult result) {
        if (result instanceof Success) {
            Object value = ((Success) result).result;
            if (value instanceof PersistableBundle) {
                return (PersistableBundle) value;
            }
            if (value instanceof PersistableBundleProvider) {
                return ((PersistableBundleProvider) value).toPersistableBundle();
            }
        }
        return new PersistableBundle();
    }

    /** The interrupt reason that a client's bundle names under "reason"; none named is the user's. */
    public static CancellationReason interruptReason(PersistableBundle bundle) {
        String name = bundle == null ? null : bundle.getString("reason");
        if (name != null) {
            for (CancellationReason reason : CancellationReason.values()) {
                if (reason.name().equals(name)) {
                    return reason;
                }
            }
        }
        return CancellationReason.USER_CANCELLED;
    }

    public static TaskKey toTaskKey(TaskBundleHolder token) {
        return new TaskKey(token);
    }

    /**
     * Starts the task that the token names with the given arguments. False when no task has that
     * name or the task is running already.
     */
    public boolean startTask(TaskBundleHolder token, PersistableBundle arguments) {
        AbstractTask task = tasks.find(token);
        if (task == null) {
            OtmLogger.warn("OTMServiceBinder", "No task found for token " + TokenNames.describe(token));
            return false;
        }
        TaskState state = getTaskEntry(token);
        synchronized (state) {
            if (state.phase == TaskState.RUNNING) {
                OtmLogger.warn("OTMServiceBinder", "Task " + TokenNames.describe(token) + " is already running");
                return false;
            }
            state.phase = TaskState.RUNNING;
            state.result = null;
            state.metadata = task.metadata;
        }
        CompletableDeferred<TaskOutcome> outcome = outcomes.get(new TaskKey(token));
        if (outcome == null || outcome.isCompleted()) {
            outcomes.put(new TaskKey(token), CompletableDeferredKt.CompletableDeferred(null));
        }
        metadataStore.open(token);
        Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new RunTask(this, state, task, convertArguments(arguments), null));
        metadataStore.setPendingJob(token, job);
        return true;
    }

    /** The binder's start: a task that cannot start is an IllegalStateException for the caller. */
    public final Object startTask(TaskBundleHolder token, PersistableBundle arguments, Continuation continuation) {
        if (!startTask(token, arguments)) {
            throw new IllegalStateException("Task " + TokenNames.describe(token) + " cannot be started");
        }
        return Boolean.TRUE;
    }

    /** Waits until the task's current (or next) run ends and gives its outcome. */
    public final Object awaitOutcome(TaskBundleHolder token, Continuation continuation) {
        TaskState state = getTaskEntry(token);
        CompletableDeferred<TaskOutcome> outcome;
        synchronized (state) {
            outcome = outcomes.computeIfAbsent(new TaskKey(token), key -> CompletableDeferredKt.CompletableDeferred(null));
            if (state.isComplete() && !outcome.isCompleted()) {
                outcome.complete(new TaskOutcome(token, state.result, state.resultBundle()));
            }
        }
        return outcome.await(continuation);
    }

    public final Object execute(TaskKey key, Continuation continuation) {
        return awaitOutcome(key.token, continuation);
    }

    /**
     * Hands an interrupt to the task that the token names, if its node accepts that reason; an
     * unknown task or a refused reason is only logged.
     */
    public final Object interruptTask(TaskBundleHolder token, CancellationReason reason, Continuation continuation) {
        OtmLogger.warn("OTMServiceBinder", "got interrupt for " + TokenNames.describe(token) + " with reason " + reason);
        AbstractTask task = tasks.find(token);
        if (task == null) {
            OtmLogger.warn("OTMServiceBinder", "No instance found for interrupt to token " + TokenNames.describe(token));
            return Unit.INSTANCE;
        }
        if (!task.getRequirement().acceptsInterrupt(reason)) {
            OtmLogger.warn("OTMServiceBinder", "Task " + task.getRequirement() + " does not accept interrupt " + reason);
            return Unit.INSTANCE;
        }
        return task.handleInterrupt(reason, continuation);
    }

    /** The jobs that report a task's completion to a listener (addListener), by listener. */
    private final Map<IOnboardingTaskManagerServiceListener, Job> listenerJobs = new ConcurrentHashMap<>();

    // The binder's calls (IOnboardingTaskManagerService): each runs the first commit's body of that
    // call for the calling uid. guess: which deprecated call is which body is read from their shapes
    // (a token with a bundle answering a boolean starts the task, TaskActionContinuation 2; a token
    // with a bundle answering nothing interrupts it, 0); the ComponentKey calls and the data chunks
    // have no body in any file.

    @Override
    public int getVersion() {
        // guess: the version of the status bundles the binder hands out
        return TaskState.CODE;
    }

    @Override
    public boolean verifyTask(TaskBundleHolder token, PersistableBundle arguments) {
        return (Boolean) CoroutineContexts.runBlocking(new TaskActionContinuation(this, Binder.getCallingUid(), token, arguments, null, 2, null));
    }

    @Override
    public void updateTaskData(TaskBundleHolder token, PersistableBundle data) {
        CoroutineContexts.runBlocking(new TaskActionContinuation(this, Binder.getCallingUid(), token, data, null, 0));
    }

    @Override
    public void registerTask(TaskBundleHolder token, TaskDescriptor descriptor) {
        register(token, Binder.getCallingUid());
    }

    @Override
    public TaskStatus getTaskStatus(TaskBundleHolder token) {
        return getTaskState(token);
    }

    @Override
    public PersistableBundle getTaskExtras(TaskBundleHolder token) {
        return (PersistableBundle) CoroutineContexts.runBlocking(new ResumeTask(this, token, Binder.getCallingUid(), null, 1));
    }

    /** The listener hears of the task's metadata and, once it ends, of its completion (SuspendActionLambda 0). */
    @Override
    public void addListener(TaskBundleHolder token, IOnboardingTaskManagerServiceListener listener) {
        Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendActionLambda(this, token, listener, null, 0));
        listenerJobs.put(listener, job);
    }

    @Override
    public void removeListener(TaskBundleHolder token, IOnboardingTaskManagerServiceListener listener) {
        Job job = listenerJobs.remove(listener);
        if (job != null) {
            job.cancel(null);
        }
    }

    @Override
    public void registerCallback(ComponentKey componentKey, TaskCallback callback) {
        throw new UnsupportedOperationException("IOnboardingTaskManagerService.registerCallback is in no file");
    }

    @Override
    public void unregisterCallback(ComponentKey componentKey, TaskCallback callback) {
        throw new UnsupportedOperationException("IOnboardingTaskManagerService.unregisterCallback is in no file");
    }

    @Override
    public void notifyCallbacks(ComponentKey componentKey, TaskCallback callback) {
        throw new UnsupportedOperationException("IOnboardingTaskManagerService.notifyCallbacks is in no file");
    }

    @Override
    public TaskInfo getTask(ComponentKey componentKey, TaskRequest taskRequest) {
        throw new UnsupportedOperationException("IOnboardingTaskManagerService.getTask is in no file");
    }

    @Override
    public TaskInfo getTaskState(ComponentKey componentKey, TaskRequest taskRequest) {
        throw new UnsupportedOperationException("IOnboardingTaskManagerService.getTaskState is in no file");
    }

    @Override
    public void transferTask(ComponentKey source, ComponentKey destination, TaskTarget taskTarget) {
        throw new UnsupportedOperationException("IOnboardingTaskManagerService.transferTask is in no file");
    }

    @Override
    public void moveTask(ComponentKey source, ComponentKey destination, TaskTarget taskTarget) {
        throw new UnsupportedOperationException("IOnboardingTaskManagerService.moveTask is in no file");
    }

    @Override
    public boolean writeChunk(TaskBundleHolder token, int code, byte[] payload, int offset, int length, int flags) {
        throw new UnsupportedOperationException("IOnboardingTaskManagerService.writeChunk is in no file");
    }

    @Override
    public byte[] readChunk(TaskBundleHolder token, int code, int offset, int length, int flags) {
        throw new UnsupportedOperationException("IOnboardingTaskManagerService.readChunk is in no file");
    }

    /** Records how a run ended and hands it on: to the outcome's waiters and the metadata listeners. */
    final void complete(TaskState state, TaskResult result) {
        CompletableDeferred<TaskOutcome> outcome;
        synchronized (state) {
            state.result = result;
            state.phase = TaskState.COMPLETE;
            outcome = outcomes.computeIfAbsent(new TaskKey(state.token), key -> CompletableDeferredKt.CompletableDeferred(null));
        }
        OtmLogger.info("OTMServiceBinder", "Task complete: " + state);
        metadataStore.publish(state.token, state.metadata);
        metadataStore.close(state.token);
        outcome.complete(new TaskOutcome(state.token, result, state.resultBundle()));
    }

    /** One run of a task: its result, or the failure that ended it, goes to {@link #complete}. */
    static final class RunTask extends SuspendLambda implements Function2<Object, Object, Object> {
        private final TaskRegistry registry;
        private final TaskState state;
        private final AbstractTask task;
        private final PersistableBundle arguments;
        int label;

        RunTask(TaskRegistry registry, TaskState state, AbstractTask task, PersistableBundle arguments, Continuation completion) {
            super(2, completion);
            this.registry = registry;
            this.state = state;
            this.task = task;
            this.arguments = arguments;
        }

        @Override
        public Object invokeSuspend(Object result) {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            try {
                ResultKt.throwOnFailure(result);
                if (label == 0) {
                    label = 1;
                    result = task.runWithBundle(arguments, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                registry.complete(state, new Success(result));
            } catch (CancellationException e) {
                registry.complete(state, new Failure(e, 0));
                throw e;
            } catch (Exception e) {
                OtmLogger.error("OTMServiceBinder", "Task " + TokenNames.describe(state.token) + " failed", e);
                registry.complete(state, new Failure(e, 0));
            }
            return Unit.INSTANCE;
        }

        @Override
        public Continuation create(Object value, Continuation completion) {
            return new RunTask(registry, state, task, arguments, completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((RunTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
