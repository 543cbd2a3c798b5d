/*
 * Holds nine suspending bodies in one SuspendLambda, chosen by caseId: two timers that close a
 * binding's event channel when the first bind or a reconnect takes too long, three checks that
 * decide whether a failed import request made partial progress or should be retried, a send of a
 * package size, a delayed block that decrements a queue's permits counter, and two calls on a
 * client that bind to a service or switch dispatcher. The generic fields target, payload and
 * requestId hold each body's captured values, and the constructor used fixes their meaning. create
 * copies them into a fresh instance per run, invoke starts that copy, and label records where
 * invokeSuspend resumes.
 */
package unnamed;
import kotlinx.coroutines.channels.SendChannel;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.time.Duration;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Several coroutine bodies merged into one class; {@code caseId} selects which one runs.
 */
public final class ServiceBindingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Resume point inside the selected body: 0 on first entry, then 1 or 2 after each suspending
    * call it has made.
    */
   int label;
   /**
    * 0 is the reconnect timeout, 1 the bind timeout, 2 to 4 the partial-import checks, 5 the size
    * send, 6 the delayed block, 7 the bind-and-run call, and any other value the dispatcher
    * switch.
    */
   private final int caseId;
   /**
    * Despite its name, case 5 stores a package size here and case 6 a delay in milliseconds.
    */
   final long requestId;
   /**
    * Untyped so that every case can keep its own object here and in payload; each body casts them
    * back to the types its constructor took.
    */
   final Object target;
   final Object payload;

   /**
    * Used for the reconnect timeout with caseId 0; the timeout length is read from
    * ServiceConnectionManagerKt.bindTimeout when the body runs, not passed in.
    */
   public ServiceBindingCoroutine(long requestId, String intentUri, ProducerScope scope, Continuation continuation, int caseId) {
      super(2, continuation);
      this.caseId = caseId;
      this.requestId = requestId;
      this.target = intentUri;
      this.payload = scope;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Every case does the same: build a fresh copy through create and run it from the start with
      // Unit, so the invoked object's own label never advances.
      Object result;
      switch (this.caseId) {
         case 0: {
            Continuation created = this.create((CoroutineScope) scope, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            result = ((ServiceBindingCoroutine) created).invokeSuspend(unit);
            break;
         }
         case 1: {
            Continuation created = this.create((CoroutineScope) scope, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            result = ((ServiceBindingCoroutine) created).invokeSuspend(unit);
            break;
         }
         case 2: {
            Continuation created = this.create((CoroutineScope) scope, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            result = ((ServiceBindingCoroutine) created).invokeSuspend(unit);
            break;
         }
         case 3: {
            Continuation created = this.create((CoroutineScope) scope, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            result = ((ServiceBindingCoroutine) created).invokeSuspend(unit);
            break;
         }
         case 4: {
            Continuation created = this.create((CoroutineScope) scope, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            result = ((ServiceBindingCoroutine) created).invokeSuspend(unit);
            break;
         }
         case 5: {
            Continuation created = this.create((CoroutineScope) scope, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            result = ((ServiceBindingCoroutine) created).invokeSuspend(unit);
            break;
         }
         case 6: {
            Continuation created = this.create((CoroutineScope) scope, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            result = ((ServiceBindingCoroutine) created).invokeSuspend(unit);
            break;
         }
         case 7: {
            Continuation created = this.create((CoroutineScope) scope, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            result = ((ServiceBindingCoroutine) created).invokeSuspend(unit);
            break;
         }
         default: {
            Continuation created = this.create((CoroutineScope) scope, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            return ((ServiceBindingCoroutine) created).invokeSuspend(unit);
         }
      }

      return result;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         int id = this.caseId;
         // Fallback for requests that carry no known offset, so a null offset compares as 0.
         int defaultCount = 0;
         CoroutineSingletons suspended;
         Object outcome;
         switch (id) {
            case 0: {
               suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               int state = this.label;
               ResultKt.throwOnFailure(result);
               if (state == 0) {
                  LogBuilder log = (LogBuilder) ServiceConnectionManagerKt.logger.c()
                        .l("com/android/serviceconnectionmanager/ServiceConnectionManagerKt$bindServiceFlow$<anonymous>$<anonymous>",
                        "onServiceDisconnected$<anonymous>", 270, "ServiceConnectionManager.kt");
                  long requestId = this.requestId;
                  Object intentUri = this.target;
                  // The reconnect wait reuses the bind timeout length; for example a Duration of
                  // 10 seconds becomes a 10000 ms delay.
                  Duration timeout = ServiceConnectionManagerKt.bindTimeout;
                  log.P("[%d] Starting %s timeout for reconnecting to %s", Long.valueOf(requestId), timeout, intentUri);
                  long timeoutMillis = timeout.toMillis();
                  this.label = 1;
                  // delay is cancellable, so when a callback cancels this job the resumption
                  // carries a failure, throwOnFailure throws, and the channel check below is never
                  // reached.
                  if (DelayKt.delay(timeoutMillis, this) == suspended) {
                     break;
                  }
               }

               Object scope = this.payload;
               // If another path already closed the channel, the timer ends quietly instead of
               // sending to it.
               if (((ProducerScope) scope).isClosedForSend()) {
                  return Unit.INSTANCE;
               }

               LogBuilder log = (LogBuilder) ServiceConnectionManagerKt.logger.e()
                     .l("com/android/serviceconnectionmanager/ServiceConnectionManagerKt$bindServiceFlow$<anonymous>$<anonymous>",
                     "onServiceDisconnected$<anonymous>", 279, "ServiceConnectionManager.kt");
               long requestId = this.requestId;
               log.G("[%d] Timed out when reconnecting to %s", requestId, this.target);
               // The event is sent before t(null), so it goes out while the scope is still open.
               // guess: the lost binding is the BindingDiedEvent the event handler turns into BindingDiedException.
               ServiceConnectionManagerKt.trySendOrLog((SendChannel) scope, requestId, BindingDiedEvent.INSTANCE);
               ((SendChannel) scope).close(null);
               return Unit.INSTANCE;
            }
            case 1: {
               suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               int state = this.label;
               ResultKt.throwOnFailure(result);
               if (state == 0) {
                  LogBuilder log = (LogBuilder) ServiceConnectionManagerKt.logger.c()
                        .l("com/android/serviceconnectionmanager/ServiceConnectionManagerKt",
                        "bindServiceFlow$<anonymous>$<anonymous>", 233, "ServiceConnectionManager.kt");
                  long requestId = this.requestId;
                  Object intentUri = this.target;
                  Duration timeout = ServiceConnectionManagerKt.bindTimeout;
                  log.P("[%d] Starting %s timeout for binding to %s", Long.valueOf(requestId), timeout, intentUri);
                  long timeoutMillis = timeout.toMillis();
                  this.label = 1;
                  // Same timer as case 0 but for the first bind; the callback cancels it on
                  // whichever callback arrives first, so it only fires when none arrives within
                  // the timeout.
                  if (DelayKt.delay(timeoutMillis, this) == suspended) {
                     break;
                  }
               }

               Object scope = this.payload;
               if (((ProducerScope) scope).isClosedForSend()) {
                  return Unit.INSTANCE;
               }

               LogBuilder log = (LogBuilder) ServiceConnectionManagerKt.logger.e()
                     .l("com/android/serviceconnectionmanager/ServiceConnectionManagerKt",
                     "bindServiceFlow$<anonymous>$<anonymous>", 238, "ServiceConnectionManager.kt");
               long requestId = this.requestId;
               log.G("[%d] Timed out when binding to %s", requestId, this.target);
               // Closing without a cause lets collectors end normally after reading
               // BindingTimedOutEvent.
               ServiceConnectionManagerKt.trySendOrLog((SendChannel) scope, requestId, BindingTimedOutEvent.INSTANCE);
               ((SendChannel) scope).close(null);
               return Unit.INSTANCE;
            }
            case 2: {
               suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               int state = this.label;
               ResultKt.throwOnFailure(result);
               // State 2 means retryRequest already finished, so the body just returns; state 1
               // falls through with the offset delivered in result.
               if (state != 0) {
                  if (state != 1) {
                     return Unit.INSTANCE;
                  }
               } else {
                  Object controller = this.target;
                  ResourceType type = ((Resource) this.payload).resourceType;
                  this.label = 1;
                  // The offset comes back either directly or, after a suspension, through result
                  // on resumption; both paths meet at the comparison below.
                  result = ((ImportControllerImpl) controller).resourceHolder.getOffset(type, this);
                  if (result == suspended) {
                     break;
                  }
               }

               int size = ((Number) result).intValue();
               Object request = this.payload;
               Resource resource = (Resource) request;
               Integer knownSize = resource.offset;
               // A larger offset than the request knew means progress was made, so the request is
               // narrowed to start there; for example known 3 and current 7 builds Resource(type,
               // 7) and reports it as a partial failure. An equal or smaller offset means no
               // progress and the unchanged request is retried.
               if (size > (knownSize != null ? knownSize.intValue() : defaultCount)) {
                  ResourceType type = resource.resourceType;
                  Resource updated = new Resource(type, Integer.valueOf(size));
                  Object controller = this.target;
                  long requestId = this.requestId;
                  ((ImportControllerImpl) controller).handlePartialRequestFailure((ResourceRequest) request, requestId, updated);
               } else {
                  Object controller = this.target;
                  long requestId = this.requestId;
                  // label 2 marks retryRequest as the final step; its result is ignored and
                  // resumption returns Unit.
                  this.label = 2;
                  if (((ImportControllerImpl) controller).retryRequest((ResourceRequest) request, requestId, this) == suspended) {
                     break;
                  }
               }

               return Unit.INSTANCE;
            }
            case 3: {
               suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               int state = this.label;
               ResultKt.throwOnFailure(result);
               if (state != 0) {
                  if (state != 1) {
                     return Unit.INSTANCE;
                  }
               } else {
                  Object controller = this.target;
                  List identifiers = ((FileContents) this.payload).identifiers;
                  this.label = 1;
                  result = ((ImportControllerImpl) controller).deviceInfo.getOutstandingIdentifiers(identifiers);
                  if (result == suspended) {
                     break;
                  }
               }

               Set installed = (Set) result;
               int size = installed.size();
               Object request = this.payload;
               // Fewer outstanding identifiers than the request listed means some were handled, so
               // a partial failure is reported for only those still outstanding; for example 3
               // listed and 1 outstanding builds a FileContents holding that one. Otherwise the
               // whole request is retried.
               if (size < ((FileContents) request).identifiers.size()) {
                  // The new list follows the set's iteration order, not the order of the original
                  // identifiers.
                  List remaining = CollectionsKt.toList(installed);
                  FileContents updated = new FileContents(remaining);
                  Object controller = this.target;
                  long requestId = this.requestId;
                  ((ImportControllerImpl) controller).handlePartialRequestFailure((ResourceRequest) request, requestId, updated);
               } else {
                  Object controller = this.target;
                  long requestId = this.requestId;
                  this.label = 2;
                  if (((ImportControllerImpl) controller).retryRequest((ResourceRequest) request, requestId, this) == suspended) {
                     break;
                  }
               }

               return Unit.INSTANCE;
            }
            case 4: {
               suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               int state = this.label;
               ResultKt.throwOnFailure(result);
               if (state == 0) {
                  Object controller = this.target;
                  Object request = this.payload;
                  AppContentFiles contentFiles = (AppContentFiles) request;
                  String appId = contentFiles.appId;
                  ImportControllerImpl importController = (ImportControllerImpl) controller;
                  // No entry for the app counts as zero pending files, which never exceeds a null
                  // offset, so that case always leads to a retry.
                  CopyOnWriteArrayList files = (CopyOnWriteArrayList) importController.appDataChecker.pendingImports.get(appId);
                  int size;
                  if (files != null) {
                     size = files.size();
                  } else {
                     size = 0;
                  }

                  Integer knownSize = contentFiles.offset;
                  // For example 4 pending files against an offset of 2 reports a partial failure
                  // starting at 4, while 2 against 2 retries the request.
                  if (size > (knownSize != null ? knownSize.intValue() : defaultCount)) {
                     AppContentFiles updated = new AppContentFiles(appId, Integer.valueOf(size));
                     importController.handlePartialRequestFailure((ResourceRequest) request, this.requestId, updated);
                  } else {
                     long requestId = this.requestId;
                     // Case 4 suspends only here, so label 1 is its final state and resumption
                     // goes straight to returning Unit.
                     this.label = 1;
                     if (importController.retryRequest((ResourceRequest) request, requestId, this) == suspended) {
                        break;
                     }
                  }
               }

               return Unit.INSTANCE;
            }
            case 5: {
               suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               int state = this.label;
               ResultKt.throwOnFailure(result);
               if (state == 0) {
                  SendChannel action = ((EstimateState) this.target).action;
                  Object packageName = this.payload;
                  // The size travels in requestId; send suspends while the channel cannot take the
                  // element, and resumption at label 1 just returns.
                  long size = this.requestId;
                  String name = (String) packageName;
                  PackageWithSize event = new PackageWithSize(name, size);
                  this.label = 1;
                  if (action.send(event, this) == suspended) {
                     break;
                  }
               }

               return Unit.INSTANCE;
            }
            case 6: {
               suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               int state = this.label;
               // The labeled blocks route every finish, normal or thrown, through one of the
               // permits decrements below; only a suspension leaves without decrementing.
               finished: {
                  Throwable failure;
                  failed: {
                     if (state != 0) {
                        try {
                           // State 2 means block already ran and the resumption carries its
                           // outcome; a failure jumps to the decrement-and-rethrow path, success
                           // to the normal decrement.
                           if (state != 1) {
                              ResultKt.throwOnFailure(result);
                              break finished;
                           }

                           // State 1 resumes after the delay; a failed delay, such as
                           // cancellation, goes to the failure path, otherwise control falls
                           // through to run block.
                           ResultKt.throwOnFailure(result);
                        } catch (Throwable t) {
                           failure = t;
                           break failed;
                        }
                     } else {
                        ResultKt.throwOnFailure(result);
                        try {
                           long delayMillis = this.requestId;
                           this.label = 1;
                           // requestId holds the delay in milliseconds; a failure here still
                           // reaches the decrement below before being rethrown.
                           if (DelayKt.delay(delayMillis, this) == suspended) {
                              break;
                           }
                        } catch (Throwable t) {
                           failure = t;
                           break failed;
                        }
                     }

                     try {
                        Object block = this.payload;
                        // label 2 is set before calling block so that if it suspends, its
                        // completion resumes at the state-2 branch above.
                        this.label = 2;
                        if (((Function1) block).invoke(this) != suspended) {
                           break finished;
                        }

                        break;
                     } catch (Throwable t) {
                        failure = t;
                     }
                  }

                  CalendarBatchQueue queue = (CalendarBatchQueue) this.target;
                  // Decrements only when retryOnFailure is set; the compare-and-set loop rereads
                  // the value whenever another coroutine changed it in between, so for example 3
                  // becomes 2 even under contention.
                  if (queue.retryOnFailure) {
                     MutableStateFlow counter = queue.permits;
                     Object current;
                     int decremented;
                     do {
                        current = counter.getValue();
                        decremented = ((Number) current).intValue() - 1;
                     } while (!counter.compareAndSet(current, Integer.valueOf(decremented)));
                  }

                  // The original throwable is rethrown after the decrement, so callers see the
                  // failure of the delay or the block itself.
                  throw failure;
               }

               // A normal completion takes the same single decrement as a failure.
               CalendarBatchQueue queue = (CalendarBatchQueue) this.target;
               if (queue.retryOnFailure) {
                  MutableStateFlow counter = queue.permits;
                  Object current;
                  int decremented;
                  do {
                     current = counter.getValue();
                     decremented = ((Number) current).intValue() - 1;
                  } while (!counter.compareAndSet(current, Integer.valueOf(decremented)));
               }

               return Unit.INSTANCE;
            }
            case 7: {
               suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               RemoteCallException error;
               failed: {
                  if (this.label != 0) {
                     try {
                        // lets the compiler accept the catch below
                        if (false) {
                           throw (RemoteCallException) null;
                        }

                        ResultKt.throwOnFailure(result);
                     } catch (RemoteCallException e) {
                        error = e;
                        break failed;
                     }
                  } else {
                     ResultKt.throwOnFailure(result);
                     try {
                        if (false) {
                           throw (RemoteCallException) null;
                        }

                        Object client = this.target;
                        Object clientRef = client;
                        Context context = ((PlaySetupServiceClientImpl) client).context;
                        Intent intent = PlaySetupServiceClient.bindIntent;
                        Object packageName = this.payload;
                        long requestId = this.requestId;
                        String name = (String) packageName;
                        PlaySetupServiceClientImpl clientImpl = (PlaySetupServiceClientImpl) clientRef;
                        RestoreDataCoroutine block = new RestoreDataCoroutine(name, requestId, clientImpl, null);
                        this.label = 1;
                        // Binds with the fixed flags value and runs a RestoreDataCoroutine for the
                        // package name and request id; the returned value is handed back as a
                        // Bundle.
                        result = ServiceBinder.bindAndRun(context, intent, 4225, block, this);
                        if (result == suspended) {
                           break;
                        }
                     } catch (RemoteCallException e) {
                        error = e;
                        break failed;
                     }
                  }

                  try {
                     if (false) {
                        throw (RemoteCallException) null;
                     }

                     return (Bundle) result;
                  } catch (RemoteCallException e) {
                     error = e;
                  }
               }

               // Only RemoteCallException is wrapped here; any other throwable escapes through the
               // outer catch unchanged.
               throw new WrappedRemoteException(error);
            }
            default: {
               suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               int state = this.label;
               ResultKt.throwOnFailure(result);
               // On resumption the value produced by withContext is returned as it is.
               if (state != 0) {
                  return result;
               }

               Object client = this.target;
               Object packageName = this.payload;
               long requestId = this.requestId;
               Duration defaultTimeout = RestoreRequest4.defaultTimeout;
               RestoreRequest4 options = PlaySetupServiceClient.retryPolicy;
               this.label = 1;
               String name = (String) packageName;
               PlaySetupServiceClientImpl clientImpl = (PlaySetupServiceClientImpl) client;
               WithLogCoroutine block = new WithLogCoroutine(clientImpl, options, name, requestId, null);
               // Runs a WithLogCoroutine on the client's dispatcher with the shared retry policy;
               // withContext suspends until that block finishes and yields its value.
               outcome = BuildersKt.withContext(clientImpl.dispatcher, block, this);
               if (outcome == suspended) {
                  break;
               }

               return outcome;
            }
         }

         // Reached only through a break after a suspending call, so the caller gets the suspended
         // marker and this object later resumes at its stored label.
         outcome = suspended;
         return outcome;
      } catch (Throwable t) {
         // Catching here and rethrowing keeps the throwable itself unchanged, so cancellation and
         // the wrapped remote error reach the caller exactly as thrown.
         throw rethrowUnchecked(t);
      }
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Rebuilds the same case with this instance's captured values and the new continuation; the
      // new instance starts with label 0, so every run begins at the start of its body.
      ServiceBindingCoroutine created;
      switch (this.caseId) {
         case 0: {
            long requestId = this.requestId;
            Object intentUri = this.target;
            Object scope = this.payload;
            created = new ServiceBindingCoroutine(requestId, (String) intentUri, (ProducerScope) scope, continuation, 0);
            break;
         }
         case 1: {
            long requestId = this.requestId;
            Object intentUri = this.target;
            Object scope = this.payload;
            created = new ServiceBindingCoroutine(requestId, (String) intentUri, (ProducerScope) scope, continuation, 1, null);
            break;
         }
         case 2: {
            Object controller = this.target;
            Object request = this.payload;
            long requestId = this.requestId;
            created = new ServiceBindingCoroutine((ImportControllerImpl) controller, (ResourceRequest) request, requestId, continuation, 2);
            break;
         }
         case 3: {
            Object controller = this.target;
            Object request = this.payload;
            long requestId = this.requestId;
            created = new ServiceBindingCoroutine((ImportControllerImpl) controller, (ResourceRequest) request, requestId, continuation, 3, (byte[]) null);
            break;
         }
         case 4: {
            Object controller = this.target;
            Object request = this.payload;
            long requestId = this.requestId;
            created = new ServiceBindingCoroutine((ImportControllerImpl) controller, (ResourceRequest) request, requestId, continuation, 4, (char[]) null);
            break;
         }
         case 5: {
            Object mode = this.target;
            Object packageName = this.payload;
            long size = this.requestId;
            created = new ServiceBindingCoroutine((TransportMode) mode, (String) packageName, size, continuation, 5);
            break;
         }
         case 6:
            created = new ServiceBindingCoroutine(this.requestId, (Function1) this.payload, (CalendarBatchQueue) this.target, continuation, 6);
            break;
         case 7: {
            Object client = this.target;
            Object packageName = this.payload;
            long requestId = this.requestId;
            String name = (String) packageName;
            return new ServiceBindingCoroutine((PlaySetupServiceClientImpl) client, name, requestId, continuation, 7);
         }
         default: {
            Object client = this.target;
            Object packageName = this.payload;
            long requestId = this.requestId;
            String name = (String) packageName;
            created = new ServiceBindingCoroutine((PlaySetupServiceClientImpl) client, name, requestId, continuation, 8, null);
            break;
         }
      }

      return created;
   }

   /**
    * Used for the bind timeout with caseId 1, both by the producer and by create; the last
    * parameter only tells this overload apart from the five-argument one.
    */
   public ServiceBindingCoroutine(long requestId, String intentUri, ProducerScope scope, Continuation continuation, int caseId, byte[] unused) {
      super(2, continuation);
      this.caseId = caseId;
      this.requestId = requestId;
      this.target = intentUri;
      this.payload = scope;
   }

   /**
    * Case 6 keeps the delay in requestId, the suspending block in payload and the queue in target.
    */
   public ServiceBindingCoroutine(long delayMillis, Function1 block, CalendarBatchQueue queue, Continuation continuation, int caseId) {
      super(2, continuation);
      this.caseId = caseId;
      this.requestId = delayMillis;
      this.payload = block;
      this.target = queue;
   }

   /**
    * Cases 2 to 4 use this and the next two overloads, which store the same fields; the trailing
    * array parameters only keep the signatures distinct.
    */
   public ServiceBindingCoroutine(ImportControllerImpl controller, ResourceRequest request, long requestId, Continuation continuation, int caseId) {
      super(2, continuation);
      this.caseId = caseId;
      this.target = controller;
      this.payload = request;
      this.requestId = requestId;
   }

   public ServiceBindingCoroutine(ImportControllerImpl controller, ResourceRequest request, long requestId, Continuation continuation, int caseId, byte[] unused) {
      super(2, continuation);
      this.caseId = caseId;
      this.target = controller;
      this.payload = request;
      this.requestId = requestId;
   }

   public ServiceBindingCoroutine(ImportControllerImpl controller, ResourceRequest request, long requestId, Continuation continuation, int caseId, char[] unused) {
      super(2, continuation);
      this.caseId = caseId;
      this.target = controller;
      this.payload = request;
      this.requestId = requestId;
   }

   /**
    * Case 5 stores the package size in requestId, so the send body can build its event from the
    * two fields.
    */
   public ServiceBindingCoroutine(TransportMode mode, String packageName, long size, Continuation continuation, int caseId) {
      super(2, continuation);
      this.caseId = caseId;
      this.target = mode;
      this.payload = packageName;
      this.requestId = size;
   }

   /**
    * Case 7 and the dispatcher case share this layout: client in target, package name in payload,
    * request id in requestId.
    */
   public ServiceBindingCoroutine(PlaySetupServiceClientImpl client, String packageName, long requestId, Continuation continuation, int caseId) {
      super(2, continuation);
      this.caseId = caseId;
      this.target = client;
      this.payload = packageName;
      this.requestId = requestId;
   }

   public ServiceBindingCoroutine(PlaySetupServiceClientImpl client, String packageName, long requestId, Continuation continuation, int caseId, byte[] unused) {
      super(2, continuation);
      this.caseId = caseId;
      this.target = client;
      this.payload = packageName;
      this.requestId = requestId;
   }

   // Rethrows any throwable without having to declare it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
