/*
 * Handles one received payload on the importing side. It sorts the payload by its dctType and
 * hands the decoded content to the ImportPayloadHandler reached through the listener's
 * connectionManager. Byte and file responses are matched to an outstanding request through
 * progressHandler, with the response's offset as the request key, and then become events for
 * responseHandler or calls into the handler's own helpers. Other payload types carry a
 * long-polling SourceToTargetFlowControl message, whose case updates the shared stateStore and
 * raises an event. Null, empty, unparsable or unmatched input is logged and dropped, while a
 * flow-control case that converts to 0 throws.
 */
package unnamed;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentMap$_EL;

import java.util.List;
import java.util.Set;

/**
 * A two-argument coroutine body that captures the payload and the listener. Each call through
 * invoke works on a new instance built by create, and the captured fields are only read.
 */
final class DctPayloadCallback extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The received payload; it is only processed when it is a DctPayload.
    */
   final Payload dctPayload;
   /**
    * Listener whose connectionManager supplies the ImportPayloadHandler that owns the callbacks,
    * maps and stateStore used below.
    */
   final EndpointListener handler;

   public DctPayloadCallback(Payload dctPayload, EndpointListener handler, Continuation continuation) {
      super(2, continuation);
      this.dctPayload = dctPayload;
      this.handler = handler;
   }

   @Override
   public final Object invoke(final Object p1, final Object p2) {
      // create copies the captured payload and listener onto a new instance bound to the given
      // continuation. invokeSuspend then runs to completion within this call, because it has no
      // suspension point and either returns Unit or throws.
      return ((DctPayloadCallback) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(final Object $result) {
      // Rethrows when the coroutine is resumed with a failure; invoke passes Unit, so on that
      // route this falls straight through.
      ResultKt.throwOnFailure($result);
      LogApi processingLog = (LogApi) ImportNearbyHandler.logger.atInfo()
            .withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl$DctDevicePayloadCallback",
            "onPayloadReceived$<anonymous>", 842, "ImportNearbyHandlerImpl.kt");
      Payload dctPayload = this.dctPayload;
      processingLog.log("Processing payload: %s", NearbyToStringKt.convertPayloadToString(dctPayload));
      DctPayload responsePayload;
      // Any payload that is not a DctPayload is treated as if it were null.
      if (dctPayload instanceof DctPayload) {
         responsePayload = (DctPayload) dctPayload;
      } else {
         responsePayload = null;
      }
      if (responsePayload == null) {
         ((LogApi) ImportPayloadHandler.logger.atSevere()
               .withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportPayloadHandler",
               "onPayloadReceived", 78, "ImportPayloadHandler.kt")).log("onPayloadReceived dctPayload is null");
      } else {
         EndpointListener handler = this.handler;
         int payloadType = responsePayload.dctType;
         // All handling below goes through this ImportPayloadHandler, whose callbacks and maps are
         // read from it at each use.
         ImportPayloadHandler payloadHandler = handler.connectionManager;
         // dctType picks one of four paths: 1 is only logged as a warning at the end of the
         // method, 2 expects a BytesV2 response, 3 expects a FilesPayload response, and any other
         // value is read as a long-polling message.
         if (payloadType != 1) {
            if (payloadType != 2) {
               if (payloadType != 3) {
                  // Long-polling messages carry their data in message.content rather than in
                  // response; a null message is logged and nothing else happens.
                  DctBytes longPollingResponse = responsePayload.message;
                  if (longPollingResponse == null) {
                     ((LogApi) ImportPayloadHandler.logger.atSevere()
                           .withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportPayloadHandler",
                           "onPayloadReceived", 113, "ImportPayloadHandler.kt"))
                           .log("onPayloadReceived longPollingResponse is null");
                  } else {
                     ((LogApi) ImportPayloadHandler.logger.atInfo()
                           .withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportPayloadHandler",
                           "handleLongPollingResponse", 236, "ImportPayloadHandler.kt"))
                           .log("handleLongPollingResponse");
                     Object bytes = longPollingResponse.content;
                     SourceToTargetFlowControl flowControl;
                     try {
                        // The cast and the parse both sit inside the try, so any exception from
                        // either is logged with its cause and processing ends early with Unit,
                        // before any state changes.
                        flowControl = ProtoMessage.parseFrom(SourceToTargetFlowControl.DEFAULT_INSTANCE, (byte[]) bytes);
                     } catch (Exception e) {
                        ((LogApi) ((LogApi) ImportPayloadHandler.logger.atSevere()).withCause(e)
                              .withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportPayloadHandler",
                              "handleLongPollingResponse", 248, "ImportPayloadHandler.kt"))
                              .log("Failed to parse control API long polling response.");
                        return Unit.INSTANCE;
                     }
                     // flowControlCase is the raw field value, used below to decide whether
                     // flowControl.flowControl holds the expected message; caseIndex is the
                     // converted case that chooses the branch.
                     int flowControlCase = flowControl.flowControlCase;
                     int caseIndex = EnumConversions.flowControlCaseOf(flowControlCase);
                     // A converted case of 0 throws a NullPointerException through throw null,
                     // which leaves this method without a log entry and propagates to whatever
                     // runs the coroutine.
                     if (caseIndex == 0) {
                        throw null;
                     }
                     // The pre-decrement shifts the case so that 0 to 4 select state change,
                     // source device info, user selection summary, cloud content update and
                     // download progress. For example, a converted case of 3 becomes 2 and stores
                     // the user selection summary.
                     if (--caseIndex != 0) {
                        if (caseIndex != 1) {
                           if (caseIndex != 2) {
                              if (caseIndex != 3) {
                                 if (caseIndex != 4) {
                                    // Reached when the converted case is not 1 to 5. Recomputing
                                    // it for the log gives the name
                                    // SOURCETOTARGETFLOWCONTROL_NOT_SET for 6 and the string null
                                    // for any other value.
                                    LogApi invalidLog = (LogApi) ImportPayloadHandler.logger.atSevere()
                                          .withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportPayloadHandler",
                                          "handleLongPollingResponse", 307, "ImportPayloadHandler.kt");
                                    int invalidCase = EnumConversions.flowControlCaseOf(flowControl.flowControlCase);
                                    String caseName;
                                    switch (invalidCase) {
                                       case 1:
                                          caseName = "STATE_CHANGE";
                                          break;
                                       case 2:
                                          caseName = "SOURCE_DEVICE_INFO";
                                          break;
                                       case 3:
                                          caseName = "USER_SELECTION_SUMMARY";
                                          break;
                                       case 4:
                                          caseName = "CLOUD_CONTENT_UPDATE";
                                          break;
                                       case 5:
                                          caseName = "CLOUD_CONTENT_DOWNLOAD_PROGRESS";
                                          break;
                                       case 6:
                                          caseName = "SOURCETOTARGETFLOWCONTROL_NOT_SET";
                                          break;
                                       default:
                                          caseName = "null";
                                          break;
                                    }
                                    if (invalidCase == 0) {
                                       throw null;
                                    }
                                    invalidLog.log("Received invalid SourceToTargetFlowControl response %s", caseName);
                                 } else if (payloadHandler.cloudContentEnabled) {
                                    // Download progress is only forwarded while
                                    // cloudContentEnabled is set; otherwise the message is dropped
                                    // without a log entry.
                                    Function1 responseHandler = payloadHandler.responseHandler;
                                    // Each branch reads flowControl.flowControl only when the raw
                                    // case matches the expected number, 5 here, and otherwise
                                    // falls back to the message's DEFAULT_INSTANCE. A mismatch
                                    // therefore yields an empty message rather than a
                                    // ClassCastException.
                                    DownloadProgress progress = flowControlCase == 5
                                          ? (DownloadProgress) flowControl.flowControl
                                          : DownloadProgress.DEFAULT_INSTANCE;
                                    responseHandler.invoke(new CloudFileContentDownloadProgressEvent(progress));
                                 }
                              } else if (payloadHandler.cloudContentEnabled) {
                                 // Cloud content updates are also skipped silently while
                                 // cloudContentEnabled is off. The identifier comes from the
                                 // update, or from the default update when the raw case is not 4.
                                 FileIdentifier identifier = (flowControlCase == 4
                                       ? (CloudContentUpdate) flowControl.flowControl
                                       : CloudContentUpdate.DEFAULT_INSTANCE).identifier;
                                 // An empty identifier is logged and no event is sent, so this
                                 // path never emits a CloudFileContentUpdateEvent with an empty
                                 // FileIdentifier.
                                 if (identifier.isEmpty()) {
                                    ((LogApi) ImportPayloadHandler.logger.atSevere()
                                          .withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportPayloadHandler",
                                          "handleLongPollingResponse", 287, "ImportPayloadHandler.kt"))
                                          .log("Cloud content update identifier is empty. This should not happen. Skipping event.");
                                 } else {
                                    payloadHandler.responseHandler.invoke(new CloudFileContentUpdateEvent(identifier));
                                 }
                              }
                           } else {
                              // The summary is written to stateStore first and then sent in a
                              // UserSelectionSummaryReceived event. Both reads use the same
                              // raw-case fallback, so the store and the event get the same
                              // message.
                              TransferStateStore stateStore = payloadHandler.stateStore;
                              ExportPlan summary;
                              if (flowControlCase == 3) {
                                 summary = (ExportPlan) flowControl.flowControl;
                              } else {
                                 summary = ExportPlan.DEFAULT_INSTANCE;
                              }
                              stateStore.setUserSelectionSummary(summary);
                              Function1 responseHandler = payloadHandler.responseHandler;
                              ExportPlan eventSummary = flowControl.flowControlCase == 3
                                    ? (ExportPlan) flowControl.flowControl
                                    : ExportPlan.DEFAULT_INSTANCE;
                              responseHandler.invoke(new UserSelectionSummaryReceived(eventSummary));
                           }
                        } else {
                           // extraData and config both come from the Config when the raw case is
                           // 2, otherwise from Config.DEFAULT_INSTANCE. A null config is replaced
                           // by SnapshotRecord.DEFAULT_INSTANCE, so neither the store nor the
                           // event receives null.
                           ProtoList properties = (flowControlCase == 2
                                 ? (Config) flowControl.flowControl
                                 : Config.DEFAULT_INSTANCE).extraData;
                           SnapshotRecord capabilities = (flowControl.flowControlCase == 2
                                 ? (Config) flowControl.flowControl
                                 : Config.DEFAULT_INSTANCE).config;
                           if (capabilities == null) {
                              capabilities = SnapshotRecord.DEFAULT_INSTANCE;
                           }
                           // The store is updated before responseHandler gets the event, the same
                           // order the other stateful branches use.
                           payloadHandler.stateStore.setSourceDeviceInfo(properties, capabilities);
                           payloadHandler.responseHandler.invoke(new SourceDeviceInfoReceived(properties, capabilities));
                        }
                     } else {
                        TransferStateStore stateStore = payloadHandler.stateStore;
                        // The state number goes through enumNumberOrZero, and a result of 0 is
                        // replaced by 1 for both the store and the event. For example, a state of
                        // 0 stores and reports 1, while a state of 3 stores and reports 3.
                        int state = HashUtil.enumNumberOrZero((flowControlCase == 1
                              ? (StateChangeMessage) flowControl.flowControl
                              : StateChangeMessage.DEFAULT_INSTANCE).state);
                        stateStore.setState(state == 0 ? 1 : state);
                        Function1 responseHandler = payloadHandler.responseHandler;
                        int eventState = HashUtil.enumNumberOrZero((flowControl.flowControlCase == 1
                              ? (StateChangeMessage) flowControl.flowControl
                              : StateChangeMessage.DEFAULT_INSTANCE).state);
                        responseHandler.invoke(new SourceStateChangeReceived(eventState != 0 ? eventState : 1));
                     }
                  }
               } else {
                  // A file response must be a FilesPayload; any other response type, or null, is
                  // logged and dropped.
                  DctResponse payloadData = responsePayload.response;
                  FilesPayload filesResponse;
                  if (payloadData instanceof FilesPayload) {
                     filesResponse = (FilesPayload) payloadData;
                  } else {
                     filesResponse = null;
                  }
                  if (filesResponse == null) {
                     ((LogApi) ImportPayloadHandler.logger.atSevere()
                           .withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportPayloadHandler",
                           "onPayloadReceived", 105, "ImportPayloadHandler.kt"))
                           .log("onPayloadReceived filesResponse is null");
                  } else {
                     // payloadId keys in-progress tracking and enqueued events. The response's
                     // offset below serves as the request id.
                     long payloadId = responsePayload.payloadId;
                     Logger2 logger = ImportPayloadHandler.logger;
                     ((LogApi) logger.atInfo()
                           .withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportPayloadHandler",
                           "handleFilesResponse", 316, "ImportPayloadHandler.kt"))
                           .log("handleFilesResponse received files response");
                     // isLast only adds a log entry and appears in the empty-response log; it does
                     // not change how the response is handled.
                     boolean isLast = filesResponse.finished;
                     if (isLast) {
                        ((LogApi) logger.atInfo()
                              .withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportPayloadHandler",
                              "handleFilesResponse", 318, "ImportPayloadHandler.kt"))
                              .log("Received file response which isLast set to true.");
                     }
                     Function1 progressHandler = payloadHandler.progressHandler;
                     long requestId = filesResponse.offset;
                     Long requestKey = requestId;
                     // progressHandler maps the request id to its outstanding request. A null
                     // result means no request is known, and the response is discarded after
                     // logging.
                     Object request = progressHandler.invoke(requestKey);
                     if (request == null) {
                        ((LogApi) logger.atSevere()
                              .withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportPayloadHandler",
                              "handleFilesResponse", 325, "ImportPayloadHandler.kt"))
                              .log("No request is associated with the request id %s", requestId);
                     } else {
                        // Only resumable handlers track payloads per request, and progressHandler
                        // is consulted a second time before doing so.
                        if (payloadHandler.resumable && progressHandler.invoke(requestKey) != null) {
                           // Remember this payload as in progress for its request.
                           ConcurrentHashMap completedTransfers = payloadHandler.completedTransfers;
                           SharedLambda newSet = new SharedLambda(4);
                           // computeIfAbsent keeps a single set per request id, so every payload
                           // for the same request is added to it. PayloadTransferUpdater later
                           // removes that set and calls removeTransfer for each id in it. A null
                           // result from the mapping function is skipped.
                           Set set = (Set) ConcurrentMap$_EL.computeIfAbsent(completedTransfers, requestKey, new FunctionAdapter(newSet, 2));
                           if (set != null) {
                              set.add(payloadId);
                           }
                        }
                        // An empty item list is logged with the request's description and ends
                        // handling. More than one item writes a severe log, but processing
                        // continues.
                        List files = filesResponse.items;
                        if (files.isEmpty()) {
                           ((LogApi) logger.atSevere()
                                 .withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportPayloadHandler",
                                 "handleFilesResponse", 341, "ImportPayloadHandler.kt"))
                                 .log("Received empty filesResponse for [%s], isLast: %s", ((ResourceRequest) request).describe(), isLast);
                        } else {
                           if (files.size() > 1) {
                              ((LogApi) logger.atSevere()
                                    .withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportPayloadHandler",
                                    "handleFilesResponse", 351, "ImportPayloadHandler.kt"))
                                    .log("Received multiple files in filesResponse. Only one is expected when receiving data. For %s",
                                    ((ResourceRequest) request).describe());
                           }
                           // The request's type decides the consumer. Resource and FileContents go
                           // through handleResourceFilesResponse with a resource type,
                           // AppContentFiles becomes a FileData event, and any other type is only
                           // logged.
                           if (request instanceof Resource) {
                              payloadHandler.handleResourceFilesResponse(payloadId, ((Resource) request).resourceType, filesResponse);
                           } else if (request instanceof FileContents) {
                              payloadHandler.handleResourceFilesResponse(payloadId, ResourceType.RESOURCE_TYPE_FILE_CONTENTS, filesResponse);
                           } else if (request instanceof AppContentFiles) {
                              String appId = ((AppContentFiles) request).appId;
                              // buildFileData takes both the response and the payload id. The
                              // logged metadata size is null when the built FileData has no
                              // metadata.
                              FileData fileData = payloadHandler.buildFileData(filesResponse, payloadId);
                              LogApi fileDataLog = (LogApi) logger.atInfo()
                                    .withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportPayloadHandler",
                                    "handleFilesResponse", 375, "ImportPayloadHandler.kt");
                              byte[] metadata = fileData.metadata;
                              fileDataLog.log("getFileData for %s, fileMetadata size: %s", appId,
                                    metadata != null ? Integer.valueOf(metadata.length) : null);
                              // Unlike the other branches, this event goes to enqueueResponse
                              // keyed by payload id rather than straight to responseHandler.
                              payloadHandler.enqueueResponse(payloadId, new AppContentFileReceivedEvent(appId, fileData));
                           } else {
                              ((LogApi) logger.atWarning()
                                    .withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportPayloadHandler",
                                    "handleFilesResponse", 381, "ImportPayloadHandler.kt"))
                                    .log("Received files response for unknown request type %s. This should not happen.",
                                    ((ResourceRequest) request).describe());
                           }
                        }
                     }
                  }
               }
            } else {
               // A byte response must be a BytesV2, and its offset serves as the request id, the
               // same way as for file responses.
               DctResponse payloadData = responsePayload.response;
               BytesV2 bytesResponse;
               if (payloadData instanceof BytesV2) {
                  bytesResponse = (BytesV2) payloadData;
               } else {
                  bytesResponse = null;
               }
               if (bytesResponse == null) {
                  ((LogApi) ImportPayloadHandler.logger.atSevere()
                        .withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportPayloadHandler",
                        "onPayloadReceived", 90, "ImportPayloadHandler.kt"))
                        .log("onPayloadReceived bytesResponse is null");
               } else {
                  Function1 progressHandler = payloadHandler.progressHandler;
                  long requestId = bytesResponse.offset;
                  Long requestKey = requestId;
                  // progressHandler is called twice. The first call rejects an unknown id before
                  // any handling logs; the second, below, fetches the request used for dispatch
                  // and is checked for null again.
                  if (progressHandler.invoke(requestKey) == null) {
                     ((LogApi) ImportPayloadHandler.logger.atSevere()
                           .withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportPayloadHandler",
                           "onPayloadReceived", 97, "ImportPayloadHandler.kt"))
                           .log("No request is associated with the request id %s", bytesResponse.offset);
                  } else {
                     Logger2 logger = ImportPayloadHandler.logger;
                     ((LogApi) logger.atInfo()
                           .withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportPayloadHandler",
                           "handleProtoBytesResponse", 442, "ImportPayloadHandler.kt"))
                           .log("handleProtoBytesResponse received proto bytes response");
                     // finished only affects logging on this path.
                     if (bytesResponse.finished) {
                        ((LogApi) logger.atInfo()
                              .withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportPayloadHandler",
                              "handleProtoBytesResponse", 444, "ImportPayloadHandler.kt"))
                              .log("Received proto bytes response which isLast set to true.");
                     }
                     Object request = progressHandler.invoke(requestKey);
                     if (request == null) {
                        ((LogApi) logger.atSevere()
                              .withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportPayloadHandler",
                              "handleProtoBytesResponse", 451, "ImportPayloadHandler.kt"))
                              .log("No request is associated with the request id %s", requestId);
                     } else {
                        // An empty list is logged and dropped. Only the first item is ever used,
                        // and extra items only produce severe logs.
                        List files = bytesResponse.items;
                        if (files.isEmpty()) {
                           ((LogApi) ImportPayloadHandler.logger.atSevere()
                                 .withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportPayloadHandler",
                                 "handleProtoBytesResponse", 457, "ImportPayloadHandler.kt"))
                                 .log("Received empty bytesResponse for [%s], isLast: %s", ((ResourceRequest) request).describe(),
                                 bytesResponse.finished);
                        } else {
                           if (files.size() > 1) {
                              ((LogApi) logger.atSevere()
                                    .withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportPayloadHandler",
                                    "handleProtoBytesResponse", 467, "ImportPayloadHandler.kt"))
                                    .log("Received multiple bytesResponse. Only one is expected when receiving data. %s",
                                    ((ResourceRequest) request).describe());
                           }
                           if (request instanceof Resource) {
                              ResourceType resourceType = ((Resource) request).resourceType;
                              // success is compared with the resource type's multipart setting. A
                              // mismatch only logs a warning, and the bytes are still delivered.
                              if (bytesResponse.success != ResourceTypeInfoKt.isMultipart(resourceType)) {
                                 ((LogApi) logger.atWarning()
                                       .withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportPayloadHandler",
                                       "handleProtoBytesResponse", 479, "ImportPayloadHandler.kt"))
                                       .log("Proto bytes response isMultiPart flag does not match resource type isMultipart settings for %s.",
                                       resourceType.name());
                              }
                              Function1 responseHandler = payloadHandler.responseHandler;
                              if (files.size() > 1) {
                                 ((LogApi) logger.atSevere()
                                       .withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportPayloadHandler",
                                       "getProtoData", 521, "ImportPayloadHandler.kt"))
                                       .log("Received multiple bytesResponse. Only one is expected when receiving data. %s",
                                       resourceType.name());
                              }
                              ((LogApi) logger.atInfo()
                                    .withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportPayloadHandler",
                                    "getProtoData", 528, "ImportPayloadHandler.kt"))
                                    .log("getProtoData %s, bytes size: %s", resourceType.name(),
                                    ((byte[]) files.get(0)).length);
                              // The first item is wrapped in ByteContent and sent as
                              // ResourceDataReceived for the request's resource type. For a list
                              // of three items, only index 0 reaches the event.
                              byte[] bytes = (byte[]) files.get(0);
                              ByteContent protoData = new ByteContent(bytes);
                              responseHandler.invoke(new ResourceDataReceived(resourceType, protoData));
                           } else if (request instanceof AppContentMetadata) {
                              String appId = ((AppContentMetadata) request).appId;
                              try {
                                 // The try covers the cast, the parse into a SelectorRecord and
                                 // the responseHandler call, so an exception from any of them is
                                 // logged as a warning with the app id instead of propagating.
                                 byte[] bytes = (byte[]) files.get(0);
                                 SelectorRecord appMetadata = ProtoMessage.parseFrom(SelectorRecord.DEFAULT_INSTANCE, bytes);
                                 payloadHandler.responseHandler.invoke(new AppContentMetadataReceivedEvent(appId, appMetadata));
                              } catch (Exception e) {
                                 ((LogApi) ((LogApi) ImportPayloadHandler.logger.atWarning()).withCause(e)
                                       .withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportPayloadHandler",
                                       "handleProtoBytesResponse", 500, "ImportPayloadHandler.kt"))
                                       .log("Failed to handle app metadata response for %s.", appId);
                              }
                           } else {
                              ((LogApi) ImportPayloadHandler.logger.atWarning()
                                    .withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportPayloadHandler",
                                    "handleProtoBytesResponse", 506, "ImportPayloadHandler.kt"))
                                    .log("Received proto bytes response for unknown request type %s. This should not happen.",
                                    ((ResourceRequest) request).describe());
                           }
                        }
                     }
                  }
               }
            }
         } else {
            ((LogApi) ImportPayloadHandler.logger.atWarning()
                  .withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportPayloadHandler",
                  "onPayloadReceived", 85, "ImportPayloadHandler.kt"))
                  .log("onPayloadReceived received request on the target device. This should not happen.");
         }
      }
      // Every path that does not throw ends with Unit, including the early return after a
      // flow-control parse failure.
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(final Object value, final Continuation continuation) {
      // The scope argument is ignored; only the captured payload and listener carry over to the
      // new instance.
      return new DctPayloadCallback(this.dctPayload, this.handler, continuation);
   }
}
