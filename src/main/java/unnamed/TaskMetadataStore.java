package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * The onboarding task manager's record of what its tasks publish: one channel of metadata updates
 * per task (closed when the task ends, so listeners stop collecting) and the job that runs each
 * task. Kept in memory: there is nothing to load, and an update is handed on as it is sent.
 */
public final class TaskMetadataStore {
    public final Map<TaskKey, Channel> flows = new ConcurrentHashMap<>();
    private final Map<TaskKey, Job> pendingJobs = new ConcurrentHashMap<>();

    /** Waits until the stored state is loaded; it is in memory, so it returns at once. */
    public Object awaitLoaded(Continuation continuation) {
        return Unit.INSTANCE;
    }

    /** Waits until every update sent so far has been handed on; sends never wait, so it returns at once. */
    public Object flush(Continuation continuation) {
        return Unit.INSTANCE;
    }

    /** Opens the update channel for a task that is starting (a new run gets a new channel). */
    public Channel open(TaskBundleHolder token) {
        Channel channel = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
        Channel old = flows.put(new TaskKey(token), channel);
        if (old != null) {
            old.close(null);
        }
        return channel;
    }

    /** Sends a task's metadata to those collecting its updates. */
    public void publish(TaskBundleHolder token, PersistableConvertible metadata) {
        Channel channel = flows.get(new TaskKey(token));
        if (channel != null) {
            ChannelSends.trySend(channel, metadata);
        }
    }

    /** Ends a task's updates: its channel closes and its job is no longer pending. */
    public void close(TaskBundleHolder token) {
        Channel channel = flows.get(new TaskKey(token));
        if (channel != null) {
            channel.close(null);
        }
        pendingJobs.remove(new TaskKey(token));
    }

    public void setPendingJob(TaskBundleHolder token, Job job) {
        pendingJobs.put(new TaskKey(token), job);
    }

    /** The job that still runs the task, or null. */
    public Job getPendingJob(TaskBundleHolder token) {
        return pendingJobs.get(new TaskKey(token));
    }
}
