/*
 * Runs one Drive upload job. It checks five input keys, replaces the content of an existing Drive
 * file with a staged local file in size-checked chunks, and maps the outcome to a WorkManager
 * success, retry or failure. A failed upload is classified and retried while workerParameters.d is
 * below 3, unless a resumable worker meets a non-retryable reason; otherwise the Drive placeholder
 * and the staged file are deleted. Outcome flags sit in Ref holders passed to CleanupCoroutine,
 * which runs under NonCancellable before success, final failure, a missing staged file or some
 * errors leave. label records which cleanup call suspended.
 */
package unnamed;
import androidx.work.ListenableWorker;
import kotlinx.coroutines.NonCancellable;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.accounts.Account;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import java.io.File;
import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.http.FileContent;
import com.google.api.services.drive.Drive;
import java.util.concurrent.CancellationException;

final class DriveUploadWorkerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Resume point: 0 is a fresh start, 1 is after cleanup for a missing staged file, 2 is after
    * cleanup for success or final failure, and 3 is after cleanup that runs before a throwable is
    * rethrown.
    */
   int label;
   /**
    * First holds the scope set by create, then the result or throwable to hand back when a cleanup
    * call resumes this object.
    */
   private Object L$0;
   final DriveUploadWorker worker;
   final WorkerParameters workerParameters;

   public DriveUploadWorkerCoroutine(WorkerParameters workerParameters, DriveUploadWorker worker, Continuation continuation) {
      super(2, continuation);
      this.workerParameters = workerParameters;
      this.worker = worker;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      DriveUploadWorkerCoroutine coroutine = new DriveUploadWorkerCoroutine(this.workerParameters, this.worker, continuation);
      coroutine.L$0 = scope;
      return coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Each invoke builds a new instance through create and runs it from state 0, with Unit as
      // the first resumed value.
      return ((DriveUploadWorkerCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int state = this.label;
         Throwable pending;
         if (state != 0) {
            ListenableWorker.Result workResult;
            if (state == 1) {
               workResult = (ListenableWorker.Result)this.L$0;
               // If the cleanup ended in an exception, throwOnFailure raises it here instead of
               // returning the saved result; state 2 below behaves the same way.
               ResultKt.throwOnFailure(result);
               return workResult;
            }
            Object saved = this.L$0;
            if (state == 2) {
               workResult = (ListenableWorker.Result)saved;
               ResultKt.throwOnFailure(result);
               return workResult;
            }
            // The cleanup ran while a failure was pending; rethrow that failure now.
            pending = (Throwable)saved;
            ResultKt.throwOnFailure(result);
         } else {
            ResultKt.throwOnFailure(result);
            LevelLogger logger = DriveUploadWorker.LOGGER;
            ((LogBuilder)logger.c().l("com/google/android/apps/restore/osmigration/data/common/drive/DriveUploadWorker", "startWork$<anonymous>", 51, "DriveUploadWorker.kt")).v("Running DriveUploadWorker");
            Data inputData = this.workerParameters.b;
            String fileId = inputData.getString("file_id");
            // A missing required key ends the work at once with failure(), before any holders
            // exist, so neither the upload nor the cleanup runs.
            if (fileId == null) {
               ((LogBuilder)logger.e().l("com/google/android/apps/restore/osmigration/data/common/drive/DriveUploadWorker", "startWork$<anonymous>$<anonymous>", 55, "DriveUploadWorker.kt")).v("Missing KEY_FILE_ID in input data");
               return ListenableWorker.Result.failure();
            }
            String mimeType = inputData.getString("mime_type");
            if (mimeType == null) {
               ((LogBuilder)logger.e().l("com/google/android/apps/restore/osmigration/data/common/drive/DriveUploadWorker", "startWork$<anonymous>$<anonymous>", 61, "DriveUploadWorker.kt")).v("Missing KEY_MIME_TYPE in input data");
               return ListenableWorker.Result.failure();
            }
            String stagedFilePath = inputData.getString("staged_file_path");
            if (stagedFilePath == null) {
               ((LogBuilder)logger.e().l("com/google/android/apps/restore/osmigration/data/common/drive/DriveUploadWorker", "startWork$<anonymous>$<anonymous>", 67, "DriveUploadWorker.kt")).v("Missing KEY_STAGED_FILE_PATH in input data");
               return ListenableWorker.Result.failure();
            }
            String accountName = inputData.getString("account_name");
            if (accountName == null) {
               ((LogBuilder)logger.e().l("com/google/android/apps/restore/osmigration/data/common/drive/DriveUploadWorker", "startWork$<anonymous>$<anonymous>", 73, "DriveUploadWorker.kt")).v("Missing KEY_ACCOUNT_NAME in input data");
               return ListenableWorker.Result.failure();
            }
            String importerName = inputData.getString("importer");
            if (importerName == null) {
               ((LogBuilder)logger.e().l("com/google/android/apps/restore/osmigration/data/common/drive/DriveUploadWorker", "startWork$<anonymous>$<anonymous>", 79, "DriveUploadWorker.kt")).v("Missing KEY_IMPORTER in input data");
               return ListenableWorker.Result.failure();
            }
            ImporterType importer;
            try {
               // valueOf is case-sensitive, so the stored string must match a constant name such
               // as NOTES exactly; anything else is logged and fails without cleanup.
               importer = ImporterType.valueOf(importerName);
            } catch (IllegalArgumentException e) {
               ((LogBuilder)((LogBuilder)DriveUploadWorker.LOGGER.e()).k(e).l("com/google/android/apps/restore/osmigration/data/common/drive/DriveUploadWorker", "startWork$<anonymous>", 86, "DriveUploadWorker.kt")).y("Invalid importer string: %s", importerName);
               return ListenableWorker.Result.failure();
            }

            // These holders, not copies of their values, go to CleanupCoroutine. success starts
            // false, failureReason starts null, and placeholderDeleteFailed starts false; each is
            // filled in as the outcome becomes known.
            Ref.BooleanRef success = new Ref.BooleanRef();
            Ref.ObjectRef failureReason = new Ref.ObjectRef();
            Ref.BooleanRef placeholderDeleteFailed = new Ref.BooleanRef();
            // Decides whether CleanupCoroutine runs when control leaves the labeled blocks. It
            // stays false for retries, cancellation, and errors raised before or during the
            // upload.
            boolean runCleanup = false;
            Throwable thrown;
            // The nested labeled blocks route each outcome. rethrow leads to a throw with no
            // cleanup unless runCleanup is true, cleanupAndRethrow leads to cleanup and then a
            // throw, stagedFileMissing leads to failure with cleanup, and finished leads to
            // returning workResult.
            rethrow: {
               cleanupAndRethrow: {
                  ListenableWorker.Result workResult;
                  stagedFileMissing: {
                     LevelLogger uploadLogger;
                     File stagedFile;
                     try {
                        stagedFile = new File(stagedFilePath);
                        if (!stagedFile.exists()) {
                           ((LogBuilder)DriveUploadWorker.LOGGER.e().l("com/google/android/apps/restore/osmigration/data/common/drive/DriveUploadWorker", "startWork$<anonymous>", 99, "DriveUploadWorker.kt")).y("Staged file %s does not exist", stagedFilePath);
                           success.element = false;
                           failureReason.element = ImportFailureReason.STAGED_FILE_MISSING;
                           // A missing staged file skips both the upload and the placeholder
                           // delete; the block it jumps to returns failure() after cleanup under
                           // label 1.
                           break stagedFileMissing;
                        }
                        uploadLogger = DriveUploadWorker.LOGGER;
                     } catch (Throwable e) {
                        thrown = e;
                        break rethrow;
                     }

                     try {
                        ((LogBuilder)uploadLogger.c().l("com/google/android/apps/restore/osmigration/data/common/drive/DriveUploadWorker", "startWork$<anonymous>", 107, "DriveUploadWorker.kt")).J("Starting upload for file %s from importer %s", fileId, importer.name());
                     } catch (Throwable e) {
                        thrown = e;
                        break rethrow;
                     }

                     CancellationException cancellation;
                     cancelled: {
                        cancelledDuringUpload: {
                           finished: {
                              Exception uploadError;
                              uploadFailed: {
                                 try {
                                    DriveUploadWorker worker = this.worker;
                                    try {
                                       // The account is built from the input name with account
                                       // type com.google, and the worker's dispatcher supplies the
                                       // Drive client for it.
                                       Drive drive = worker.dispatcher.getDriveService(new Account(accountName, "com.google"));
                                       FileContent content = new FileContent(mimeType, stagedFile);
                                       Drive.Files files = drive.files();
                                       // Targets the existing Drive file fileId, replacing its
                                       // content with the staged file; null is passed for the
                                       // metadata.
                                       Drive.Files.Update request = files.update(fileId, null, content);
                                       // update() has the client initialize the request.
                                       long chunkSizeBytes = worker.chunkSizeBytes;
                                       int chunkSize;
                                       // The uploader only accepts positive multiples of 256 KiB that fit in an int.
                                       if (chunkSizeBytes <= 0L || chunkSizeBytes > 2147483647L || ((chunkSize = (int)chunkSizeBytes) & 0x3ffff) != 0) {
                                          ((LogBuilder)uploadLogger.e().l("com/google/android/apps/restore/osmigration/data/common/drive/DriveUploadWorker", "startWork$<anonymous>", 122, "DriveUploadWorker.kt")).x("Invalid drive_upload_chunk_size_bytes=%d; falling back to 1MB default", chunkSizeBytes);
                                          chunkSize = 1048576;
                                       }
                                       MediaHttpUploader uploader = request.getMediaHttpUploader();
                                       // When the request has no uploader, it runs with the
                                       // client's own chunk settings.
                                       if (uploader != null) {
                                          msj.aH((chunkSize & 0x3ffff) == 0, "chunkSize must be a positive multiple of 262144.");
                                          uploader.setChunkSize(chunkSize);
                                       }
                                       // Runs the upload synchronously. A CancellationException
                                       // leads to the cancelled path, any other Exception to
                                       // failure classification, and any other Throwable to a
                                       // rethrow without cleanup.
                                       request.execute();
                                       ((LogBuilder)uploadLogger.c().l("com/google/android/apps/restore/osmigration/data/common/drive/DriveUploadWorker", "startWork$<anonymous>", 131, "DriveUploadWorker.kt")).y("Successfully uploaded file %s to Drive", fileId);
                                       // The staged file is deleted only after execute returns, so
                                       // a failed upload keeps it for a later retry.
                                       stagedFile.delete();
                                       success.element = true;
                                       runCleanup = true;
                                    } catch (CancellationException e) {
                                       cancellation = e;
                                       break cancelledDuringUpload;
                                    }
                                 } catch (Exception e) {
                                    uploadError = e;
                                    // runCleanup is reset here, so a retry that leaves through
                                    // finished skips the cleanup.
                                    runCleanup = false;
                                    break uploadFailed;
                                 } catch (Throwable e) {
                                    thrown = e;
                                    runCleanup = false;
                                    break rethrow;
                                 }

                                 try {
                                    workResult = ListenableWorker.Result.success();
                                    runCleanup = true;
                                    break finished;
                                 } catch (CancellationException e) {
                                    cancellation = e;
                                    break cancelled;
                                 } catch (Exception e) {
                                    uploadError = e;
                                 } catch (Throwable e) {
                                    thrown = e;
                                    break cleanupAndRethrow;
                                 }
                              }

                              failureHandled: {
                                 retryHandled: {
                                    ImportFailureReason reason;
                                    DriveUploadWorker worker;
                                    boolean resumable;
                                    giveUp: {
                                       int runAttemptCount;
                                       try {
                                          // The ImportFailureReason returned here drives the retry
                                          // decision and, on give-up, is the reason stored for the
                                          // cleanup.
                                          reason = MigrationDataUtil.classifyFailure(uploadError);
                                          worker = this.worker;
                                          resumable = worker.resumable;
                                          // A resumable worker gives up at once on a non-retryable
                                          // reason; a worker that is not resumable retries any
                                          // reason until the attempt limit.
                                          if (resumable && !MigrationDataUtil.isRetryableError(reason)) {
                                             break giveUp;
                                          }
                                          runAttemptCount = this.workerParameters.d;
                                          // Example: when workerParameters.d is 0, 1 or 2, the
                                          // upload is retried and logged as attempt 1, 2 or 3; at
                                          // 3 or more it gives up.
                                          if (runAttemptCount >= 3) {
                                             break giveUp;
                                          }
                                       } catch (Throwable e) {
                                          thrown = e;
                                          break failureHandled;
                                       }

                                       try {
                                          LevelLogger retryLogger = DriveUploadWorker.LOGGER;
                                          ((LogBuilder)((LogBuilder)retryLogger.d()).k(uploadError).l("com/google/android/apps/restore/osmigration/data/common/drive/DriveUploadWorker", "startWork$<anonymous>", 147, "DriveUploadWorker.kt")).v("Exception during Drive upload in worker");
                                          LogBuilder retryLog = (LogBuilder)retryLogger.c().l("com/google/android/apps/restore/osmigration/data/common/drive/DriveUploadWorker", "startWork$<anonymous>", 150, "DriveUploadWorker.kt");
                                          runAttemptCount++;
                                          retryLog.P("Retrying upload for file %s (attempt %d, reason: %s)", fileId, new Integer(runAttemptCount), reason);
                                          // retry() leaves with runCleanup still false, so the
                                          // staged file and the Drive file are kept for the next
                                          // run and no cleanup runs.
                                          workResult = ListenableWorker.Result.retry();
                                          break finished;
                                       } catch (Throwable e) {
                                          thrown = e;
                                          break retryHandled;
                                       }
                                    }

                                    giveUpHandled: {
                                       deleteDone: {
                                          Exception deleteError;
                                          try {
                                             // Storing the reason before the delete attempt means
                                             // the cleanup sees it even if the placeholder delete
                                             // fails.
                                             failureReason.element = reason;
                                             // Repeats the give-up test above only to choose which
                                             // cause to log.
                                             if (resumable && !MigrationDataUtil.isRetryableError(reason)) {
                                                ((LogBuilder)((LogBuilder)DriveUploadWorker.LOGGER.d()).k(uploadError).l("com/google/android/apps/restore/osmigration/data/common/drive/DriveUploadWorker", "startWork$<anonymous>", 163, "DriveUploadWorker.kt")).J("Non-retriable failure %s during Drive upload in worker for file %s", reason, fileId);
                                             } else {
                                                ((LogBuilder)((LogBuilder)DriveUploadWorker.LOGGER.d()).k(uploadError).l("com/google/android/apps/restore/osmigration/data/common/drive/DriveUploadWorker", "startWork$<anonymous>", 172, "DriveUploadWorker.kt")).y("Max retries exhausted for uploading file %s", fileId);
                                             }

                                             try {
                                                // Removes the placeholder file from Drive.
                                                Drive drive = worker.dispatcher.getDriveService(new Account(accountName, "com.google"));
                                                // A failed delete does not change the result: it
                                                // only sets placeholderDeleteFailed and logs, and
                                                // the work still ends with failure().
                                                drive.files().delete(fileId).execute();
                                                ((LogBuilder)DriveUploadWorker.LOGGER.c().l("com/google/android/apps/restore/osmigration/data/common/drive/DriveUploadWorker", "startWork$<anonymous>", 177, "DriveUploadWorker.kt")).y("Successfully deleted placeholder file %s from Drive", fileId);
                                                break deleteDone;
                                             } catch (Exception e) {
                                                deleteError = e;
                                             }
                                          } catch (Throwable e) {
                                             thrown = e;
                                             break retryHandled;
                                          }

                                          try {
                                             placeholderDeleteFailed.element = true;
                                             ((LogBuilder)((LogBuilder)DriveUploadWorker.LOGGER.d()).k(deleteError).l("com/google/android/apps/restore/osmigration/data/common/drive/DriveUploadWorker", "startWork$<anonymous>", 183, "DriveUploadWorker.kt")).y("Failed to delete placeholder file %s from Drive", fileId);
                                          } catch (Throwable e) {
                                             thrown = e;
                                             break giveUpHandled;
                                          }
                                       }

                                       try {
                                          // On give-up the staged file is removed, since no retry
                                          // will read it.
                                          stagedFile.delete();
                                          success.element = false;
                                       } catch (Throwable e) {
                                          thrown = e;
                                          break giveUpHandled;
                                       }

                                       try {
                                          workResult = ListenableWorker.Result.failure();
                                          runCleanup = true;
                                          break finished;
                                       } catch (Throwable e) {
                                          thrown = e;
                                          // A throwable raised after the give-up work goes through
                                          // cleanup with label 3 before it is rethrown.
                                          break cleanupAndRethrow;
                                       }
                                    }
                                 }
                              }

                              break rethrow;
                           }

                           // Reached for success and final failure with runCleanup true, and for
                           // retry with it false; only the first two run the cleanup.
                           if (runCleanup) {
                              DriveUploadWorker worker = this.worker;
                              // NonCancellable lets the cleanup finish even while this job is
                              // being cancelled.
                              NonCancellable context = NonCancellable.INSTANCE;
                              CleanupCoroutine cleanup = new CleanupCoroutine(worker, importer, success, failureReason, placeholderDeleteFailed, null, 2);
                              // The result is saved before a possible suspension, so resuming in
                              // state 2 can return it.
                              this.L$0 = workResult;
                              this.label = 2;
                              // withContext returns without suspending when the cleanup completes
                              // at once; the result is then returned directly.
                              if (BuildersKt.withContext(context, cleanup, this) != suspended) {
                                 return workResult;
                              }

                              return suspended;
                           }

                           return workResult;
                        }

                        // Cancellation skips the cleanup: with runCleanup false, the exception is
                        // logged and rethrown without calling CleanupCoroutine.
                        runCleanup = false;
                     }

                     try {
                        ((LogBuilder)DriveUploadWorker.LOGGER.c().l("com/google/android/apps/restore/osmigration/data/common/drive/DriveUploadWorker", "startWork$<anonymous>", 137, "DriveUploadWorker.kt")).v("Drive upload worker cancelled during execute");
                        // Throwing inside the try sends the cancellation into thrown and down the
                        // shared rethrow path.
                        throw cancellation;
                     } catch (Throwable e) {
                        thrown = e;
                        break rethrow;
                     }
                  }

                  try {
                     // Missing-staged-file path: success is false and failureReason is
                     // STAGED_FILE_MISSING, both set above, for the cleanup to read.
                     workResult = ListenableWorker.Result.failure();
                  } catch (Throwable e) {
                     thrown = e;
                     break cleanupAndRethrow;
                  }

                  DriveUploadWorker worker = this.worker;
                  NonCancellable context = NonCancellable.INSTANCE;
                  CleanupCoroutine cleanup = new CleanupCoroutine(worker, importer, success, failureReason, placeholderDeleteFailed, null, 2);
                  this.L$0 = workResult;
                  this.label = 1;
                  if (BuildersKt.withContext(context, cleanup, this) == suspended) {
                     return suspended;
                  }

                  return workResult;
               }

               // Only paths that break out of cleanupAndRethrow land here, so those throwables run
               // cleanup before being rethrown.
               runCleanup = true;
            }

            if (runCleanup) {
               DriveUploadWorker worker = this.worker;
               NonCancellable context = NonCancellable.INSTANCE;
               CleanupCoroutine cleanup = new CleanupCoroutine(worker, importer, success, failureReason, placeholderDeleteFailed, null, 2);
               // The throwable is saved in L$0 so that state 3 can rethrow it once the cleanup
               // resumes this object.
               this.L$0 = thrown;
               this.label = 3;
               if (BuildersKt.withContext(context, cleanup, this) == suspended) {
                  return suspended;
               }
            }

            pending = thrown;
         }

         // Every path that reaches here throws: the saved throwable for state 3, or thrown when no
         // cleanup was due or the cleanup finished without suspending.
         throw pending;
      } catch (Throwable undeclared) {
         // Lets any Throwable, including a checked one, leave invokeSuspend, which declares none,
         // without being wrapped.
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * The cast to the type parameter T is not checked at run time, so the original throwable is
    * thrown unchanged; the RuntimeException return type only lets callers write throw
    * sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
