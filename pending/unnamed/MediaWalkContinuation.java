/*
 * Runs one media walk as a resumable state machine: each file from the manifest's sequence goes to
 * the scope's emit, and when emit suspends, the iterator, running count, timer and scope are saved
 * in fields so the next invokeSuspend call picks up inside the loop. A timer starts on first
 * entry. When the loop ends or throws, the finally block stops the timer, stores the elapsed time
 * and file count in the handler's metricsByApp under appName, and logs the total. Cancellation
 * passes straight through, while other exceptions are logged and rethrown. create must run before
 * invokeSuspend, since only create sets the scope.
 */
package unnamed;

import j$.time.Duration;

import java.io.File;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CancellationException;

// Streams the media files listed by an app's manifest and records the
// traversal metrics once the walk ends, whether it completes or fails.
public final class MediaWalkContinuation extends SuspendLambdaBase implements Function2 {

    /**
     * This field and the next three hold the walk's live state while emit is suspended; they are
     * read back only when label is nonzero.
     */
    Object timer;
    Object iterator;
    int fileCount;
    /**
     * 0 means a fresh start; 1 means resuming after an emit that suspended on one file.
     */
    int label;
    /**
     * Set only by create; invokeSuspend casts it to ValueCollector and emits each file into it.
     */
    private Object scope;
    final AppMediaExportHandler handler;
    final String appName;
    final File manifestFile;

    public MediaWalkContinuation(
            AppMediaExportHandler handler,
            String appName,
            File manifestFile,
            Continuation completion) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, completion);
        this.handler = handler;
        this.appName = appName;
        this.manifestFile = manifestFile;
    }

    @Override
    public final Object invoke(Object sequenceScope, Object cont) {
        // Runs a fresh copy bound to the given scope rather than this instance, so every
        // invocation has its own label, count and iterator.
        Continuation continuation = create((ValueCollector) sequenceScope, (Continuation) cont);
        return ((MediaWalkContinuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object sequenceScope, Continuation completion) {
        MediaWalkContinuation copy =
                new MediaWalkContinuation(handler, appName, manifestFile, completion);
        copy.scope = sequenceScope;
        return copy;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Read once on entry; inside the try it is reused as a flag meaning the file just emitted
        // still has to be counted.
        int resumeState = this.label;
        int count = 0;
        Iterator itFile = null;
        ValueCollector sequenceScope;
        Timer timer;
        boolean suspended = false;
        if (resumeState != 0) {
            count = this.fileCount;
            itFile = (Iterator) this.iterator;
            timer = (Timer) this.timer;
            sequenceScope = (ValueCollector) this.scope;
        } else {
            // A failed input on a fresh start is thrown here, outside the try, so no timer exists
            // and no metrics are stored.
            ResultUtils.throwOnFailure(input);
            sequenceScope = (ValueCollector) this.scope;
            // Started once per walk; a resume reuses the saved timer, so the recorded duration
            // includes time spent suspended.
            timer = Timer.start(this.handler.timerFactory);
        }
        try {
            if (resumeState != 0) {
                // A failure passed back on resume is thrown inside the try, so it is logged
                // (unless it is a cancellation) and the metrics still record the count reached so
                // far.
                ResultUtils.throwOnFailure(input);
                resumeState = 1;
            } else {
                // An empty sequence from processManifest ends the loop at once, and 0 files is
                // recorded.
                itFile = this.handler.processManifest(this.appName, this.manifestFile).iterator();
                resumeState = 0;
            }
            while (true) {
                // A resumed emission counts as one streamed file.
                if (resumeState != 0) {
                    count++;
                    resumeState = 0;
                    continue;
                }
                if (!itFile.hasNext()) {
                    break;
                }
                BackupFileEntry next =
                        (BackupFileEntry) itFile.next();
                // State must be written before emit, because emit may suspend and the re-entered
                // call restores only these fields.
                this.scope = sequenceScope;
                this.timer = timer;
                this.iterator = itFile;
                this.fileCount = count;
                this.label = 1;
                // Example: three files and no suspension give counts 1, 2, 3 through the
                // resumeState path, and 3 is stored; after a suspension the count is raised on
                // resume instead.
                if (sequenceScope.emit(next, this) == coroutineSingletons) {
                    // Stops the finally block from recording metrics on this exit, since the walk
                    // is only paused.
                    suspended = true;
                    return coroutineSingletons;
                }
                resumeState = 1;
            }
        } catch (CancellationException cancellation) {
            // Rethrown without the severe log, but the finally block still stores metrics for the
            // partial walk.
            throw cancellation;
        } catch (Exception exception) {
            ((LoggingApi) ((LoggingApi) AppMediaExportHandler.LOGGER.atSevere()).withCause(exception)
                    .withInjectedLogSite(
                            "com/google/android/apps/restore/osmigration/data/appdata/exporter/appmedia/AppMediaExportHandler",
                            "startMediaFileWalkIfManifest$<anonymous>",
                            113,
                            "AppMediaExportHandler.kt"))
                    .log("Media file walk failed for %s", this.appName);
            throw exception;
        } finally {
            // Not run while suspended; only when the walk ends.
            if (!suspended) {
                timer.stop();
                Duration traversalDuration =
                        Objects.requireNonNull(timer.elapsed());
                // A later walk for the same app replaces the earlier entry.
                this.handler.metricsByApp.put(
                        this.appName, new AppMediaMetrics(traversalDuration, count));
                ((LoggingApi) AppMediaExportHandler.LOGGER
                        .atInfo()
                        .withInjectedLogSite(
                                "com/google/android/apps/restore/osmigration/data/appdata/exporter/appmedia/AppMediaExportHandler",
                                "startMediaFileWalkIfManifest$<anonymous>",
                                119,
                                "AppMediaExportHandler.kt"))
                        .logFormat("Total media files streamed for %s: %d", this.appName, count);
            }
        }
        return Unit.INSTANCE;
    }
}
