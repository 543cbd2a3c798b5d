/*
 * Runs one of seven coroutine bodies, picked by the case id given at construction, each tied to a
 * different owner object stored in this$0. create copies the owner and case id into a fresh
 * instance and keeps the call's first argument in L$0; invoke does that and then starts the body
 * with Unit. Case 0 asks the setup service to pause updates and waits for a PauseResult. Cases 2
 * and 3 turn a binder into a setup service and wait on a pause or final-hold callback, and case 4
 * runs a task against a migration service. Cases 1, 5 and 6 feed a producer channel until it
 * closes.
 */
package unnamed;
import android.content.Context;
import android.hardware.usb.UsbManager;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class PlaySetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   int label;
   private Object L$0;
   // Selects which of the merged coroutine bodies this instance runs.
   private final int switching_field;
   final Object this$0;

   /**
    * Each constructor keeps the owner in this$0 along with the case id; the owner's type must
    * match the case body that later casts it.
    */
   public PlaySetupCoroutine(Holder producer, Continuation completion, int caseId) {
      super(2, completion);
      this.switching_field = caseId;
      this.this$0 = producer;
   }

   public PlaySetupCoroutine(PauseAppUpdatesDataHolder dataHolder, Continuation completion, int caseId) {
      super(2, completion);
      this.switching_field = caseId;
      this.this$0 = dataHolder;
   }

   public PlaySetupCoroutine(PlaySetupServiceClientImpl client, Continuation completion, int caseId) {
      super(2, completion);
      this.switching_field = caseId;
      this.this$0 = client;
   }

   /**
    * The extra byte[] parameter gives case 3 a distinct overload for the same client type as case
    * 2; create passes null for it.
    */
   public PlaySetupCoroutine(PlaySetupServiceClientImpl client, Continuation completion, int caseId, byte[] marker) {
      super(2, completion);
      this.switching_field = caseId;
      this.this$0 = client;
   }

   public PlaySetupCoroutine(WhatsAppOsMigrationClientImpl client, Continuation completion, int caseId) {
      super(2, completion);
      this.switching_field = caseId;
      this.this$0 = client;
   }

   public PlaySetupCoroutine(RestoreProgressService2 service, Continuation completion, int caseId) {
      super(2, completion);
      this.switching_field = caseId;
      this.this$0 = service;
   }

   public PlaySetupCoroutine(RestoreProgressLogger logger, Continuation completion, int caseId) {
      super(2, completion);
      this.switching_field = caseId;
      this.this$0 = logger;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      int caseId = this.switching_field;
      PlaySetupCoroutine coroutine;
      switch(caseId) {
         case 0:
            coroutine = new PlaySetupCoroutine((PauseAppUpdatesDataHolder)this.this$0, completion, 0);
            coroutine.L$0 = value;
            break;
         case 1:
            coroutine = new PlaySetupCoroutine((Holder)this.this$0, completion, 1);
            coroutine.L$0 = value;
            break;
         case 2:
            coroutine = new PlaySetupCoroutine((PlaySetupServiceClientImpl)this.this$0, completion, 2);
            coroutine.L$0 = value;
            break;
         case 3:
            coroutine = new PlaySetupCoroutine((PlaySetupServiceClientImpl)this.this$0, completion, 3, (byte[])null);
            coroutine.L$0 = value;
            break;
         case 4:
            coroutine = new PlaySetupCoroutine((WhatsAppOsMigrationClientImpl)this.this$0, completion, 4);
            coroutine.L$0 = value;
            break;
         case 5:
            coroutine = new PlaySetupCoroutine((RestoreProgressService2)this.this$0, completion, 5);
            coroutine.L$0 = value;
            break;
         case 6:
            coroutine = new PlaySetupCoroutine((RestoreProgressLogger)this.this$0, completion, 6);
            coroutine.L$0 = value;
            break;
         // Any id above 5 is rebuilt as case 6 around a RestoreProgressLogger.
         default:
            coroutine = new PlaySetupCoroutine((RestoreProgressLogger)this.this$0, completion, 6);
            coroutine.L$0 = value;
      }

      return coroutine;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int caseId = this.switching_field;
      Object outcome;
      switch(caseId) {
         case 0:
            outcome = this.create((CoroutineScope)first, (Continuation)second);
            outcome = ((PlaySetupCoroutine)outcome).invokeSuspend(Unit.INSTANCE);
            break;
         case 1:
            outcome = this.create((ProducerScope)first, (Continuation)second);
            outcome = ((PlaySetupCoroutine)outcome).invokeSuspend(Unit.INSTANCE);
            break;
         case 2:
            outcome = this.create((IBinder)first, (Continuation)second);
            outcome = ((PlaySetupCoroutine)outcome).invokeSuspend(Unit.INSTANCE);
            break;
         case 3:
            outcome = this.create((IBinder)first, (Continuation)second);
            outcome = ((PlaySetupCoroutine)outcome).invokeSuspend(Unit.INSTANCE);
            break;
         case 4:
            outcome = this.create((IBinder)first, (Continuation)second);
            outcome = ((PlaySetupCoroutine)outcome).invokeSuspend(Unit.INSTANCE);
            break;
         case 5:
            outcome = this.create((ProducerScope)first, (Continuation)second);
            outcome = ((PlaySetupCoroutine)outcome).invokeSuspend(Unit.INSTANCE);
            break;
         case 6:
            outcome = this.create((ProducerScope)first, (Continuation)second);
            outcome = ((PlaySetupCoroutine)outcome).invokeSuspend(Unit.INSTANCE);
            break;
         default:
            outcome = this.create((ProducerScope)first, (Continuation)second);
            outcome = ((PlaySetupCoroutine)outcome).invokeSuspend(Unit.INSTANCE);
      }

      return outcome;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int caseId = this.switching_field;
      switch(caseId) {
         case 0: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A nonzero label means the pause continuation has resumed this frame: a failure
            // result is thrown, otherwise the PauseResult is returned.
            if (this.label != 0) {
               CoroutineScope previousScope = (CoroutineScope)this.L$0;
               ResultKt.throwOnFailure(result);
               return result;
            }

            ResultKt.throwOnFailure(result);
            CoroutineScope scope = (CoroutineScope)this.L$0;
            Object owner = this.this$0;
            this.L$0 = scope;
            // label becomes 1 before any call that may suspend, so a later resume takes the branch
            // above.
            this.label = 1;
            // The receiver and every error path below resume this continuation; its result is read
            // at the end.
            CancellableContinuationImpl continuation = new CancellableContinuationImpl(EnumUtil.intercepted(this), 1);
            continuation.initCancellability();
            Bundle request = new Bundle();
            PauseAppUpdatesDataHolder dataHolder = (PauseAppUpdatesDataHolder)owner;
            request.putString("caller_id", dataHolder.callerId.get());
            request.putInt("update_types", 0);

            try {
               PauseResultReceiver receiver = new PauseResultReceiver(continuation, dataHolder.pauseState);
               PlaySetupServiceV2 service = (PlaySetupServiceV2)dataHolder.playService.get();
               // With no bound service, the call fails with RuntimeException instead of waiting.
               if (service == null) {
                  continuation.resumeWith(ResultKt.createFailure(new RuntimeException("PlayService is not bound")));
               } else {
                  Bundle response = service.startSetup(receiver, request);
                  // With no error bundle, nothing resumes here; the PauseResultReceiver built
                  // above is left to complete the continuation.
                  if ((response != null ? response.getBundle("error") : null) != null) {
                     Bundle error = response.getBundle("error");
                     String errorCode;
                     if (error != null) {
                        // An error bundle lacking an error string yields MISSING_ERROR_CODE.
                        errorCode = error.getString("error", "MISSING_ERROR_CODE");
                     } else {
                        errorCode = null;
                     }

                     if (errorCode == null) {
                        errorCode = "MISSING_ERROR_CODE";
                     }

                     OnboardingLog.error("AobPlayController", HashUtil.concat(errorCode, "Unable to pause due to error-"));
                     // A pause already in effect counts as success; any other service error
                     // becomes UNKNOWN_ERROR.
                     if (StringUtils2.areEqual(errorCode, "pause_already_called")) {
                        continuation.resumeWith(PauseResult.SUCCESS);
                     } else {
                        continuation.resumeWith(PauseResult.UNKNOWN_ERROR);
                     }
                  }
               }
            } catch (SecurityException e) {
               // A SecurityException here means this package may not call the service; it resumes
               // the continuation as a failure, as does any other exception.
               OnboardingLog.error("AobPlayController", "Package -" + dataHolder.context + ".packageName is not authorized to call PlaySetupService");
               continuation.resumeWith(ResultKt.createFailure(e));
            } catch (Exception e) {
               OnboardingLog.error("AobPlayController", "Unhandled exception when calling PauseUpdates");
               continuation.resumeWith(ResultKt.createFailure(e));
            }

            // getResult returns COROUTINE_SUSPENDED when nothing has resumed yet and the value if
            // something has; a stored failure is thrown.
            result = continuation.getResult();
            if (result == suspended) {
               result = suspended;
            }

            return result;
         }
         case 1: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            ResultKt.throwOnFailure(result);
            // On the first run, this registers a USB broadcast receiver built around the producer
            // scope, then keeps the producer open until its channel closes.
            if (state == 0) {
               ProducerScope scope = (ProducerScope)this.L$0;
               Logger logger = Holder.logger;
               ((LogEntry)logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/usb/connectionstate/UsbConnectionStateProducerImpl", "_flow$<anonymous>$<anonymous>", 65, "UsbConnectionStateProducerImpl.kt")).log("Starting flow");
               Object owner = this.this$0;
               Holder producer = (Holder)owner;
               UsbConnectionStateReceiver receiver = new UsbConnectionStateReceiver(producer, scope);
               ((LogEntry)logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/usb/connectionstate/UsbConnectionStateProducerImpl", "registerReceiver", 161, "UsbConnectionStateProducerImpl.kt")).log("registerReceiver()");
               IntentFilter filter = new IntentFilter();
               filter.addAction(UsbManager.ACTION_USB_STATE);
               filter.addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED");
               filter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED");
               filter.addAction(UsbManager.ACTION_USB_PORT_CHANGED);
               // Priority 999 orders this receiver ahead of lower-priority ones for ordered
               // broadcasts.
               filter.setPriority(999);
               producer.context.registerReceiver(receiver, filter);
               // awaitClose suspends until the channel is closed or the collector cancels, then
               // runs this task, which is built from the owner and the receiver.
               DeferredTask unregister = new DeferredTask(owner, receiver, 19);
               this.label = 1;
               if (ProduceKt.awaitClose(scope, unregister, this) == suspended) {
                  return suspended;
               }
            }

            // Reached on the first run only if awaitClose did not suspend, or on resume after it
            // returns.
            return Unit.INSTANCE;
         }
         case 2: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            ResultKt.throwOnFailure(result);
            if (state == 0) {
               IBinder binder = (IBinder)this.L$0;
               PlaySetupServiceV2 service = null;
               // queryLocalInterface returns the service object itself when the binder lives in
               // this process; otherwise a proxy forwards calls over the binder.
               if (binder != null) {
                  IInterface local = binder.queryLocalInterface("com.android.vending.setup.IPlaySetupServiceV2");
                  if (local instanceof PlaySetupServiceV2) {
                     service = (PlaySetupServiceV2)local;
                  } else {
                     service = new PlaySetupServiceV2Proxy(binder);
                  }
               }

               PlaySetupServiceClientImpl client = (PlaySetupServiceClientImpl)this.this$0;
               // A null binder leaves service null, and this check then throws
               // NullPointerException.
               service.getClass();
               this.label = 1;
               CancellableContinuationImpl continuation = new CancellableContinuationImpl(EnumUtil.intercepted(this), 1);
               continuation.initCancellability();
               PauseAppUpdatesReceiver receiver = new PauseAppUpdatesReceiver(continuation);
               // The receiver is given the continuation, and cancellation runs the shared
               // pauseCancelled handler.
               continuation.invokeOnCancellation(CancellationHandler.pauseCancelled);
               Bundle request = new Bundle();
               request.putString("caller_id", client.context.getPackageName());
               Bundle response = service.startSetup(receiver, request);
               response.getClass();
               // The service's immediate reply is checked for errors before the wait starts.
               PlaySetupServiceClientImpl.checkForError(response);
               Object outcome = continuation.getResult();
               // Any non-suspended result is discarded and the body finishes with Unit; only
               // COROUTINE_SUSPENDED makes it return early.
               if ((outcome != suspended ? Unit.INSTANCE : outcome) == suspended) {
                  return suspended;
               }
            }

            return Unit.INSTANCE;
         }
         case 3: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            ResultKt.throwOnFailure(result);
            if (state == 0) {
               // Same binder-to-service conversion as case 2, but this case asks the service to
               // run its final hold and waits on a RunFinalHoldReceiver, with no request bundle.
               IBinder binder = (IBinder)this.L$0;
               PlaySetupServiceV2 service = null;
               if (binder != null) {
                  IInterface local = binder.queryLocalInterface("com.android.vending.setup.IPlaySetupServiceV2");
                  if (local instanceof PlaySetupServiceV2) {
                     service = (PlaySetupServiceV2)local;
                  } else {
                     service = new PlaySetupServiceV2Proxy(binder);
                  }
               }

               service.getClass();
               this.label = 1;
               CancellableContinuationImpl continuation = new CancellableContinuationImpl(EnumUtil.intercepted(this), 1);
               continuation.initCancellability();
               RunFinalHoldReceiver receiver = new RunFinalHoldReceiver(continuation);
               // Cancellation runs the shared finalHoldCancelled handler.
               continuation.invokeOnCancellation(CancellationHandler.finalHoldCancelled);
               service.runFinalHold(receiver);
               Object outcome = continuation.getResult();
               if ((outcome != suspended ? Unit.INSTANCE : outcome) == suspended) {
                  return suspended;
               }
            }

            return Unit.INSTANCE;
         }
         case 4: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            ResultKt.throwOnFailure(result);
            // On resume, the task's value is returned as is, unlike cases 2 and 3, which return
            // Unit.
            if (state != 0) {
               return result;
            }

            IBinder binder = (IBinder)this.L$0;
            OsMigrationAppDataServiceProxy service;
            // A null binder passes a null service into the task rather than failing here.
            if (binder == null) {
               service = null;
            } else {
               IInterface local = binder.queryLocalInterface("com.google.android.libraries.restore.osmigration.appdata.IOsMigrationAppDataService");
               service = local instanceof OsMigrationAppDataServiceProxy ? (OsMigrationAppDataServiceProxy)local : new OsMigrationAppDataServiceProxy(binder);
            }

            Object client = this.this$0;
            SuspendTaskWorker task = new SuspendTaskWorker(service, null, 8);
            this.label = 1;
            // withContext runs the task on the client's dispatcher and suspends this frame until
            // it finishes; its result becomes this body's result.
            result = BuildersKt.withContext(((WhatsAppOsMigrationClientImpl)client).getDispatcher(), task, this);
            if (result != suspended) {
               return result;
            }

            return suspended;
         }
         case 5: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            ResultKt.throwOnFailure(result);
            if (state == 0) {
               ProducerScope scope = (ProducerScope)this.L$0;
               // The callback stub is built around the producer scope.
               RestoreProgressCallbackStub callback = new RestoreProgressCallbackStub(scope);

               try {
                  // Registration passes version 1. A RemoteException closes the channel with
                  // RestoreProgressException, yet awaitClose below still runs, so the unregister
                  // task executes.
                  RestoreProgressLogger.log.info("Registering AIDL callback");
                  ((RestoreProgressService2)this.this$0).registerCallbackForProgressUpdatesWithVersion(callback, 1);
               } catch (RemoteException e) {
                  RestoreProgressLogger.log.error("Failed to register AIDL callback", e);
                  scope.close(new RestoreProgressException("Failed to register AIDL callback"));
               }

               Object service = this.this$0;
               // After the channel closes, this task runs with the service and the callback.
               DeferredTask unregister = new DeferredTask(service, callback, 20);
               this.label = 1;
               if (ProduceKt.awaitClose(scope, unregister, this) == suspended) {
                  return suspended;
               }
            }

            return Unit.INSTANCE;
         }
         default: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            ResultKt.throwOnFailure(result);
            if (state == 0) {
               ProducerScope scope = (ProducerScope)this.L$0;
               // The explicit package pins the bind to a single app.
               Intent intent = (new Intent("com.google.android.setupcompat.restore.restoreprogress.RESTORE_PROGRESS_SERVICE_ACTION")).setPackage("com.google.android.apps.restore");
               intent.getClass();
               Object owner = this.this$0;
               RestoreProgressConnection connection = new RestoreProgressConnection(scope, (RestoreProgressLogger)owner);
               RestoreProgressLogger.log.info("Attempting bindService");

               try {
                  // A false return from bindService means no connection will come, so the
                  // connection is failed directly; a SecurityException instead closes the channel
                  // with that exception.
                  if (!((RestoreProgressLogger)owner).context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                     connection.fail("Failed to bind to service");
                  }
               } catch (SecurityException e) {
                  RestoreProgressLogger.log.error("SecurityException during bindService", e);
                  scope.close(e);
               }

               Object logger = this.this$0;
               // Once the channel closes, this task runs with the logger and the connection.
               DeferredSupplier2 unbind = new DeferredSupplier2(logger, connection, 1, null);
               this.label = 1;
               if (ProduceKt.awaitClose(scope, unbind, this) == suspended) {
                  return suspended;
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
