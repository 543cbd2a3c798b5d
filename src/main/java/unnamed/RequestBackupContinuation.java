/*
 * Producer coroutine body that estimates backup sizes for a list of packages while it holds the
 * reader's sessionState mutex. After taking the lock, it requires the backup session to be in
 * BackupAgentService mode, installs an EstimateState built on this producer's channel, keeps only
 * the packages eligible for backup, logs them and, if any remain, waits on requestBackup. A
 * nonzero status fails with IndexedException; otherwise, when retryEnabled is set, it waits on
 * retryBackupForFailedPackages. Once the lock is held, every exit unlocks it, and once the
 * EstimateState is installed, every exit first calls stopEstimatingSizes. States: 1 after lock, 2
 * after requestBackup, 3 after retry.
 */
package unnamed;
import kotlin.reflect.KClass;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.channels.SendChannel;
import kotlin.reflect.KType;
import kotlinx.coroutines.channels.ProducerScope;
import kotlin.ResultKt;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class RequestBackupContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   final TransportDataReader exporter;
   final List packageNames;
   int state;
   /**
    * This slot is reused: it holds the mutex at state 1 and the reader at states 2 and 3.
    */
   Object exporterRef;
   /**
    * Holds the reader only while lock is suspended at state 1.
    */
   Object session;
   Object packages;
   /**
    * This slot is reused: it holds the ProducerScope at the start and at state 1, and the mutex at
    * states 2 and 3.
    */
   private Object scope;

   public RequestBackupContinuation(TransportDataReader exporter, List packageNames, Continuation completion) {
      super(2, completion);
      this.exporter = exporter;
      this.packageNames = packageNames;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // A fresh frame is bound to the producer scope and started with Unit.
      Continuation continuation = this.create((ProducerScope) scope, (Continuation) completion);
      return ((RequestBackupContinuation) continuation).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int label = this.state;
         Mutex mutex;
         released: {
            TransportDataReader reader;
            Throwable error;
            finishEstimate: {
               Throwable failure;
               failed: {
                  checkResult: {
                     List packageList;
                     ProducerScope coroutineScope;
                     // Resume the state machine at the stored label.
                     if (label != 0) {
                        if (label != 1) {
                           reader = (TransportDataReader) this.exporterRef;
                           // Any label above 2 is a resume after the retry, so the body goes
                           // straight to stopping the estimate and unlocking.
                           if (label != 2) {
                              mutex = (Mutex) this.scope;
                              try {
                                 ResultKt.throwOnFailure(result);
                                 break finishEstimate;
                              } catch (Throwable t) {
                                 failure = t;
                                 break failed;
                              }
                           }
                           // Label 2 is a resume after requestBackup, so result holds the
                           // RequestBackupResult to check.
                           mutex = (Mutex) this.scope;
                           try {
                              ResultKt.throwOnFailure(result);
                              break checkResult;
                           } catch (Throwable t) {
                              failure = t;
                              break failed;
                           }
                        }
                        // Label 1 is a resume after lock, so the scope, mutex, reader and list are
                        // restored from their slots.
                        packageList = (List) this.packages;
                        reader = (TransportDataReader) this.session;
                        mutex = (Mutex) this.exporterRef;
                        coroutineScope = (ProducerScope) this.scope;
                        ResultKt.throwOnFailure(result);
                     } else {
                        ResultKt.throwOnFailure(result);
                        coroutineScope = (ProducerScope) this.scope;
                        reader = this.exporter;
                        packageList = this.packageNames;
                        this.scope = coroutineScope;
                        // Every run locks the same reader-owned mutex, so it is serialized with
                        // any other code that locks sessionState.
                        mutex = reader.sessionState;
                        this.exporterRef = mutex;
                        this.session = reader;
                        this.packages = packageList;
                        // The state and locals are saved before lock, so a suspended lock resumes
                        // into the restoring branch.
                        this.state = 1;
                        if (mutex.lock(null, this) == suspended) {
                           return suspended;
                        }
                     }

                     CrossPlatformBackupTransport backupSession;
                     try {
                        backupSession = reader.backupSession;
                        SendChannel action = coroutineScope.getChannel();
                        KClass[] types = CoroutineTypes.types;
                        backupSession.requireMode(new ClassReference(BackupAgentService.class));
                        // If the mode check or this assignment throws, the mutex is released
                        // without calling stopEstimatingSizes, because no estimate state was
                        // installed.
                        backupSession.state = new EstimateState(action, null);
                     } catch (Throwable t) {
                        error = t;
                        mutex.unlock(null);
                        throw error;
                     }

                     noPackages: {
                        Object requestResult;
                        try {
                           BackupManagerWrapper backupManager = reader.backupManager;
                           ArrayList packagesForBackup = new ArrayList<>();
                           Iterator iterator = packageList.iterator();
                           while (iterator.hasNext()) {
                              Object element = iterator.next();
                              String packageName = (String) element;
                              // The permission is checked for each package; if it is missing, no
                              // package qualifies. Example: for packages a and b with only b
                              // eligible, requestBackup receives just b.
                              if (backupManager.checkBackupPermission() && backupManager.backupManager.isAppEligibleForBackup(packageName)) {
                                 packagesForBackup.add(element);
                              }
                           }

                           ((LogBuilder) TransportDataReader.LOGGER.atInfo()
                                 .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/appdata/exporter/TransportDataReaderImpl",
                                 "getEstimatedBackupSizes$<anonymous>$<anonymous>", 147, "TransportDataReader.kt"))
                                 .log("Packages to back up=%s", CollectionUtils2.joinToString(packagesForBackup, ", ", null, null, null, 62));
                           if (packagesForBackup.isEmpty()) {
                              // With no eligible package, requestBackup is skipped: the estimate
                              // is stopped, the mutex is unlocked and the body returns normally.
                              break noPackages;
                           }

                           this.scope = mutex;
                           this.exporterRef = reader;
                           // These slots are cleared because states 2 and 3 no longer read them.
                           this.session = null;
                           this.packages = null;
                           this.state = 2;
                           requestResult = reader.requestBackup(packagesForBackup, this);
                        } catch (Throwable t) {
                           failure = t;
                           break failed;
                        }

                        // A result that arrives without suspending goes straight to the status
                        // check.
                        if (requestResult != suspended) {
                           result = requestResult;
                           break checkResult;
                        }
                        return suspended;
                     }

                     try {
                        backupSession.stopEstimatingSizes();
                        break released;
                     } catch (Throwable t) {
                        error = t;
                     }
                     mutex.unlock(null);
                     throw error;
                  }

                  try {
                     RequestBackupResult backupResult = (RequestBackupResult) result;
                     int status = backupResult.status;
                     // Status 0 means success; any other value becomes an IndexedException
                     // carrying that status, which then goes through the stop-and-unlock path.
                     if (status != 0) {
                        throw new IndexedException("requestBackup failed", status, null);
                     }
                     // The retry receives the whole result, including the map of per-package
                     // statuses.
                     if (reader.retryEnabled) {
                        this.scope = mutex;
                        this.exporterRef = reader;
                        this.state = 3;
                        if (reader.retryBackupForFailedPackages(backupResult, this) == suspended) {
                           return suspended;
                        }
                     }
                     break finishEstimate;
                  } catch (Throwable t) {
                     failure = t;
                  }
               }

               try {
                  // The estimate is stopped before the failure is rethrown; if stopping throws,
                  // that exception replaces the original failure.
                  reader.backupSession.stopEstimatingSizes();
                  throw failure;
               } catch (Throwable t) {
                  error = t;
                  mutex.unlock(null);
                  throw error;
               }
            }

            try {
               reader.backupSession.stopEstimatingSizes();
               break released;
            } catch (Throwable t) {
               error = t;
            }
            mutex.unlock(null);
            throw error;
         }

         // Normal completion, whether after the retry or with no retry, releases the lock here.
         mutex.unlock(null);
         return Unit.INSTANCE;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      RequestBackupContinuation continuation = new RequestBackupContinuation(this.exporter, this.packageNames, completion);
      // Stores the producer scope so that state 0 can read it from the scope field.
      continuation.scope = value;
      return continuation;
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
