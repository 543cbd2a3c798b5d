/*
 * Coroutine body of a flow that walks the media files listed by
 * AppMediaExportHandler.processAppMediaManifest for one package and media directory, emitting each
 * ExportableFile and counting the emits. A Stopwatch started at entry times the walk. Once it is
 * started, both a normal end and any failure store the elapsed time and the file count as
 * AppMediaMetrics in the handler's cacheB under the package name, and log the count. Exceptions
 * other than cancellation are also logged as walk failures, and every failure is rethrown after
 * the metrics are stored. Only emit can suspend, at state 1.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;

public final class MediaFileWalkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   final AppMediaExportHandler exporter;
   final String packageName;
   final File mediaDir;
   int state;
   /**
    * Holds the Stopwatch while emit is suspended.
    */
   Object session;
   Object files;
   /**
    * The number of files emitted so far, saved across a suspension.
    */
   int fileCount;
   /**
    * The FlowCollector set by create; it is read at state 0 and restored after each suspension.
    */
   private Object scope;

   public MediaFileWalkCoroutine(AppMediaExportHandler exporter, String packageName, File mediaDir, Continuation completion) {
      super(2, completion);
      this.exporter = exporter;
      this.packageName = packageName;
      this.mediaDir = mediaDir;
   }

   @Override
   public final Object invoke(Object collector, Object completion) {
      Continuation continuation = this.create((FlowCollector)collector, (Continuation)completion);
      return ((MediaFileWalkCoroutine)continuation).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int fileCount;
         Stopwatch stopwatch;
         Throwable error;
         failed: {
            CancellationException cancellation;
            cancelled: {
               Exception walkError;
               walkFailed: {
                  Iterator files;
                  FlowCollector collector;
                  boolean emitted;
                  // A nonzero state means this is a resume after a suspended emit, so emitted is
                  // set to true and the loop counts that file before fetching the next one.
                  if (this.state != 0) {
                     fileCount = this.fileCount;
                     files = (Iterator) this.files;
                     stopwatch = (Stopwatch) this.session;
                     collector = (FlowCollector) this.scope;
                     try {
                        ResultKt.throwOnFailure(result);
                        emitted = true;
                     } catch (CancellationException e) {
                        cancellation = e;
                        break cancelled;
                     } catch (Exception e) {
                        walkError = e;
                        break walkFailed;
                     } catch (Throwable t) {
                        error = t;
                        break failed;
                     }
                  } else {
                     ResultKt.throwOnFailure(result);
                     FlowCollector flowScope = (FlowCollector) this.scope;
                     AppMediaExportHandler handler = this.exporter;
                     // The stopwatch starts before the manifest is processed, so the recorded time
                     // includes building the file list.
                     stopwatch = Stopwatch.createStarted(handler.logSink);
                     try {
                        files = handler.processAppMediaManifest(this.packageName, this.mediaDir).iterator();
                        // fileCount is also zeroed in every catch below, because the metrics code
                        // after the labelled blocks reads it on every path.
                        fileCount = 0;
                        collector = flowScope;
                     } catch (CancellationException e) {
                        cancellation = e;
                        fileCount = 0;
                        break cancelled;
                     } catch (Exception e) {
                        walkError = e;
                        fileCount = 0;
                        break walkFailed;
                     } catch (Throwable t) {
                        error = t;
                        fileCount = 0;
                        break failed;
                     }
                     emitted = false;
                  }

                  // Example: three files, each emit returning without suspending; emitted toggles,
                  // the count becomes 1, 2 and then 3, and when hasNext is false the walk ends
                  // with 3 recorded.
                  while (true) {
                     // A file was emitted before this point; count it.
                     if (emitted) {
                        fileCount++;
                        emitted = false;
                        continue;
                     }

                     try {
                        if (files.hasNext()) {
                           ExportableFile file = (ExportableFile) files.next();
                           this.scope = collector;
                           this.session = stopwatch;
                           this.files = files;
                           this.fileCount = fileCount;
                           // The locals and the state are saved before emit, so a suspended emit
                           // resumes with the same iterator, stopwatch and count.
                           this.state = 1;
                           // When emit completes at once, the loop continues in this same call
                           // instead of returning.
                           if (collector.emit(file, this) != suspended) {
                              emitted = true;
                              continue;
                           }
                           return suspended;
                        }
                     } catch (CancellationException e) {
                        cancellation = e;
                        break cancelled;
                     } catch (Exception e) {
                        walkError = e;
                        break walkFailed;
                     } catch (Throwable t) {
                        error = t;
                        break failed;
                     }

                     // On success the same metrics are stored and logged as on the failure path
                     // below, and the flow then completes with Unit.
                     stopwatch.stop();
                     AppMediaExportHandler handler = this.exporter;
                     String packageName = this.packageName;
                     AppMediaMetrics value = new AppMediaMetrics(Objects.requireNonNull(stopwatch.elapsed()), fileCount);
                     handler.cacheB.put(packageName, value);
                     ((LogBuilder) AppMediaExportHandler.logger.atInfo()
                           .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/appdata/exporter/appmedia/AppMediaExportHandler",
                           "startMediaFileWalkIfManifest$<anonymous>", 119, "AppMediaExportHandler.kt"))
                           .log("Total media files streamed for %s: %d", packageName, fileCount);
                     return Unit.INSTANCE;
                  }
               }

               // Only exceptions that are not CancellationException reach this error log;
               // cancellations and other Throwables skip it.
               try {
                  ((LogBuilder) ((LogBuilder) AppMediaExportHandler.logger.atError()).withCause(walkError)
                        .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/appdata/exporter/appmedia/AppMediaExportHandler",
                        "startMediaFileWalkIfManifest$<anonymous>", 113, "AppMediaExportHandler.kt"))
                        .log("Media file walk failed for %s", this.packageName);
                  // The rethrow is caught at once into error, so it joins the shared
                  // metrics-and-rethrow path below.
                  throw walkError;
               } catch (Throwable t) {
                  error = t;
                  break failed;
               }
            }

            // A cancellation is rethrown just like any other error, but without the error log.
            error = cancellation;
         }

         // Record the metrics even when the walk failed, then rethrow.
         stopwatch.stop();
         AppMediaMetrics value = new AppMediaMetrics(Objects.requireNonNull(stopwatch.elapsed()), fileCount);
         Map cache = this.exporter.cacheB;
         String packageName = this.packageName;
         cache.put(packageName, value);
         ((LogBuilder) AppMediaExportHandler.logger.atInfo()
               .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/appdata/exporter/appmedia/AppMediaExportHandler",
               "startMediaFileWalkIfManifest$<anonymous>", 119, "AppMediaExportHandler.kt"))
               .log("Total media files streamed for %s: %d", packageName, fileCount);
         throw error;
      } catch (Throwable t) {
         // sneakyThrow rethrows any Throwable without the method declaring it.
         throw sneakyThrow(t);
      }
   }

   @Override
   public final Continuation create(Object collector, Continuation completion) {
      MediaFileWalkCoroutine continuation = new MediaFileWalkCoroutine(this.exporter, this.packageName, this.mediaDir, completion);
      // Stores the collector so that state 0 can read it from the scope field.
      continuation.scope = collector;
      return continuation;
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
