/*
 * Runs one of twenty-one suspendable bodies, chosen by caseId: 0 to 19 plus a default. Cases 0 to
 * 8 work on the landing view model (tips, actionable items, guidance flags, restore data, first
 * name, survey triggers, wallet state). Cases 9 to 11 call the export controller, 12 collects the
 * USB and Wi-Fi connection flows, and 13 to 19 drive import controller requests and migration
 * completion. The default invokes a one-argument function. A caller goes through invoke, which
 * uses create to make a fresh copy with the same receiver and caseId and then runs invokeSuspend
 * on that copy. The state field records which suspending call a resumed copy must skip past.
 */
package unnamed;
import io.grpc.Metadata;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;
import com.google.android.apps.restore.onboarding.setupcompanion.landing.LandingViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.os.IBinder;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class CoroutineBlock extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Resume point of the running copy. It is 0 on the first step and is set to 1, 2 or 3 just
	 * before each suspending call. When the body is resumed, the code uses it to skip work already
	 * done. Cases 5 and 8 use values up to 3; every other case uses only 0 and 1.
	 */
	int state;
	/**
	 * Selects both the body run by invokeSuspend and the receiver type that create and the bodies
	 * cast to. It is fixed at construction and carried into each copy made by create.
	 */
	private final int caseId;
	/**
	 * The receiver's type depends on caseId. Cases 0 to 8 use LandingViewModel, 9 to 11 use
	 * ExportController, 12 uses ConnectionStateMonitor, 13 to 19 use ImportController, and any other value
	 * uses FileSink. Casting to the wrong type fails at run time.
	 */
	final Object receiver;

	/**
	 * super(2, completion) gives the lambda an arity of two, matching the two arguments that
	 * invoke takes. The completion continuation is what the coroutine machinery resumes when this
	 * block finishes.
	 */
	public CoroutineBlock(LandingViewModel viewModel, Continuation completion, int caseId) {
		super(2, completion);
		this.caseId = caseId;
		this.receiver = viewModel;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Only cases 0 to 7 store into this variable and break out of the switch. Later cases
		// return directly, and the result is the same in both styles.
		Object invokeSuspend;
		switch (caseId) {
			case 0: {
				// create ignores its first argument, so the scope is only cast here. A non-scope
				// value throws ClassCastException before any body runs. The copy starts at state 0
				// and is driven with Unit as its first input.
				Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
				Unit unit = Unit.INSTANCE;
				invokeSuspend = ((CoroutineBlock) create).invokeSuspend(unit);
				break;
			}
			case 1: {
				Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
				Unit unit = Unit.INSTANCE;
				invokeSuspend = ((CoroutineBlock) create).invokeSuspend(unit);
				break;
			}
			case 2: {
				Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
				Unit unit = Unit.INSTANCE;
				invokeSuspend = ((CoroutineBlock) create).invokeSuspend(unit);
				break;
			}
			case 3: {
				Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
				Unit unit = Unit.INSTANCE;
				invokeSuspend = ((CoroutineBlock) create).invokeSuspend(unit);
				break;
			}
			case 4: {
				Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
				Unit unit = Unit.INSTANCE;
				invokeSuspend = ((CoroutineBlock) create).invokeSuspend(unit);
				break;
			}
			case 5: {
				Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
				Unit unit = Unit.INSTANCE;
				invokeSuspend = ((CoroutineBlock) create).invokeSuspend(unit);
				break;
			}
			case 6: {
				Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
				Unit unit = Unit.INSTANCE;
				invokeSuspend = ((CoroutineBlock) create).invokeSuspend(unit);
				break;
			}
			case 7: {
				Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
				Unit unit = Unit.INSTANCE;
				invokeSuspend = ((CoroutineBlock) create).invokeSuspend(unit);
				break;
			}
			case 8: {
				Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
				Unit unit = Unit.INSTANCE;
				return ((CoroutineBlock) create).invokeSuspend(unit);
			}
			case 9: {
				Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
				Unit unit = Unit.INSTANCE;
				return ((CoroutineBlock) create).invokeSuspend(unit);
			}
			case 10: {
				Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
				Unit unit = Unit.INSTANCE;
				return ((CoroutineBlock) create).invokeSuspend(unit);
			}
			case 11: {
				Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
				Unit unit = Unit.INSTANCE;
				return ((CoroutineBlock) create).invokeSuspend(unit);
			}
			case 12: {
				Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
				Unit unit = Unit.INSTANCE;
				return ((CoroutineBlock) create).invokeSuspend(unit);
			}
			case 13: {
				Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
				Unit unit = Unit.INSTANCE;
				return ((CoroutineBlock) create).invokeSuspend(unit);
			}
			case 14: {
				Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
				Unit unit = Unit.INSTANCE;
				return ((CoroutineBlock) create).invokeSuspend(unit);
			}
			case 15: {
				Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
				Unit unit = Unit.INSTANCE;
				return ((CoroutineBlock) create).invokeSuspend(unit);
			}
			case 16: {
				Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
				Unit unit = Unit.INSTANCE;
				return ((CoroutineBlock) create).invokeSuspend(unit);
			}
			case 17: {
				Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
				Unit unit = Unit.INSTANCE;
				return ((CoroutineBlock) create).invokeSuspend(unit);
			}
			case 18: {
				Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
				Unit unit = Unit.INSTANCE;
				return ((CoroutineBlock) create).invokeSuspend(unit);
			}
			case 19: {
				Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
				Unit unit = Unit.INSTANCE;
				return ((CoroutineBlock) create).invokeSuspend(unit);
			}
			default: {
				// Only the default body expects an IBinder as its first argument. As in the
				// numbered cases, the value is cast and then dropped by create.
				Continuation create = create((IBinder) obj, (Continuation) obj2);
				Unit unit = Unit.INSTANCE;
				return ((CoroutineBlock) create).invokeSuspend(unit);
			}
		}
		return invokeSuspend;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		int id;
		// Any suspending call that has not finished returns this sentinel. Passing it straight
		// back tells the caller that this block is suspended and will be resumed later through
		// this same continuation.
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// The resume point is read once into a local. The bodies branch on this copy while writing
		// the field ahead of each suspending call, so the next resume sees the new value.
		int state = this.state;
		switch (caseId) {
			case 0: {
				// Called on the incoming value before the state is checked, so it runs both on the
				// first step and on a resume.
				CoroutineUtils.throwOnFailure(obj);
				if (state == 0) {
					LandingViewModel landingViewModel = (LandingViewModel) receiver;
					ProtoBuilder newBuilder = EmptyProto.DEFAULT_INSTANCE.newBuilder();
					newBuilder.getClass();
					Message2 build = (Message2) newBuilder.build();
					build.getClass();
					EmptyProto setupRequest = (EmptyProto) build;
					// The state is set to 1 before the call. If the call suspends, the resume
					// comes back with state 1, skips the call, and returns the value it was
					// resumed with.
					this.state = 1;
					Metadata callback = new Metadata();
					// The tips result is returned as the block's own result, whether it comes back
					// directly or on resume.
					// guess: the companion repository is the hero-tips stub, and its request the empty proto it takes.
					obj = landingViewModel.heroCompanionTipsStub.getCompanionTips(setupRequest, callback, this);
					if (obj == coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				return obj;
			}
			case 1: {
				CoroutineUtils.throwOnFailure(obj);
				if (state == 0) {
					LandingViewModel landingViewModel = (LandingViewModel) receiver;
					EmptyList emptyList = EmptyList.INSTANCE;
					this.state = 1;
					// The call receives an empty list. Its result is discarded; only suspension
					// matters here.
					if (landingViewModel.mergeActionableItems((java.util.List) emptyList, this) == coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				return Unit.INSTANCE;
			}
			case 2: {
				// On the first step the incoming value is checked outside the try, so a failure
				// there propagates out of the block instead of being logged.
				if (state == 0) {
					CoroutineUtils.throwOnFailure(obj);
				}
				try {
					if (state == 0) {
						// guess: the interactive-guidance repository is the dynamic OEM tips stub.
						OemTipsCompanionStub repository = ((LandingViewModel) receiver).dynamicOemTipsStub;
						ProtoBuilder newBuilder = PlaceholderProto.DEFAULT_INSTANCE.newBuilder();
						newBuilder.getClass();
						PlaceholderProto query = MigrationDataUtil.buildPlaceholderProto(newBuilder);
						this.state = 1;
						obj = OemTipsCompanionStub.checkInteractiveGuidance(repository, query, this);
						if (obj == coroutineSingletons) {
							return coroutineSingletons;
						}
					} else {
						// On a resume the check runs inside the try. A failure delivered here is
						// caught below, and the guidance state becomes false instead of the
						// exception escaping.
						CoroutineUtils.throwOnFailure(obj);
					}
					// The resumed or direct result is read as a FlagsProto, and its enabled flag
					// becomes the new value of the guidance state flow.
					FlagsProto queryResult = (FlagsProto) obj;
					MutableStateFlow guidanceState = ((LandingViewModel) receiver).interactiveGuidanceState;
					Boolean guidanceAvailable = Boolean.valueOf(queryResult.enabled);
					guidanceState.setValue(guidanceAvailable);
				} catch (Exception e) {
					((LogRecord) ((LogRecord) LandingViewModel.logger.atWarning())
						.withCause(e)
						.withInjectedLogSite("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingViewModel",
							"fetchInteractiveGuidanceAvailability$<anonymous>", 182, "LandingViewModel.kt"))
						.log("Failed to check interactive guidance availability");
					MutableStateFlow guidanceState = ((LandingViewModel) receiver).interactiveGuidanceState;
					Boolean boolFalse = Boolean.FALSE;
					guidanceState.setValue(boolFalse);
				}
				return Unit.INSTANCE;
			}
			case 3: {
				CoroutineUtils.throwOnFailure(obj);
				if (state == 0) {
					LandingViewModel landingViewModel = (LandingViewModel) receiver;
					this.state = 1;
					// The boolean argument is passed as true on every run, and the call's result
					// is ignored.
					if (landingViewModel.loadRestoreData(true, this) == coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				return Unit.INSTANCE;
			}
			case 4: {
				CoroutineUtils.throwOnFailure(obj);
				if (state == 0) {
					LandingViewModel landingViewModel = (LandingViewModel) receiver;
					this.state = 1;
					// The returned string is written to firstNameState on both paths: directly
					// when the call does not suspend, and after a resume at state 1.
					obj = landingViewModel.getFirstNameFromAccount(this);
					if (obj == coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				((LandingViewModel) receiver).firstNameState.setValue((String) obj);
				return Unit.INSTANCE;
			}
			case 5: {
				CoroutineUtils.throwOnFailure(obj);
				// The inner cases fall through on purpose. When a call returns without suspending,
				// execution runs on into the next stage, while a resume jumps straight to the
				// stage named by the state.
				switch (state) {
					case 0: {
						LandingViewModel landingViewModel = (LandingViewModel) receiver;
						this.state = 1;
						obj = landingViewModel.deviceIdStore.readStoredId(this);
						if (obj == coroutineSingletons) {
							return coroutineSingletons;
						}
					}
					case 1: {
						CopiedDataMessage resourceSnapshot = (CopiedDataMessage) obj;
						// A complete snapshot ends the body with no survey. An empty item list
						// does the same just below.
						if (resourceSnapshot.isComplete) {
							return Unit.INSTANCE;
						}
						ProtoList byteList = resourceSnapshot.items;
						byteList.getClass();
						if (byteList.isEmpty()) {
							return Unit.INSTANCE;
						}
						Iterator it = byteList.iterator();
						// id counts only enabled items, because the increment sits on the right of
						// a short-circuit && and runs only when enabled_ is true.
						id = 0;
						while (it.hasNext()) {
							// A count that wraps past Integer.MAX_VALUE to a negative value is
							// reported through throwCountOverflow rather than being used.
							if (((RestoreStateMessage) it.next()).enabled_ && (id = id + 1) < 0) {
								CoroutineUtils.throwCountOverflow();
							}
						}
						// For example, three items of which two are enabled give id = 2, so the
						// body goes on to the delay. One enabled item gives id = 1 and returns.
						if (id < 2) {
							return Unit.INSTANCE;
						}
						SurveyConfig config = ((LandingViewModel) receiver).setupCompanionSurveyConfig;
						// The configured delay is in seconds and is converted here. For example, a
						// hatsSurveyTriggerDelaySeconds of 5 gives delayMillis = 5000.
						long delayMillis = TimeUnit.SECONDS.toMillis(config.hatsSurveyTriggerDelaySeconds);
						this.state = 2;
						if (DelayKt.delay(delayMillis, this) == coroutineSingletons) {
							return coroutineSingletons;
						}
					}
					case 2: {
						LandingViewModel landingViewModel = (LandingViewModel) receiver;
						// This is rechecked after the delay, because the fetch may have ended
						// while the coroutine was suspended.
						// guess: the fetch in progress is the companion tips fetch.
						if (!landingViewModel.isFetchingCompanionTips) {
							return Unit.INSTANCE;
						}
						// State 3 marks that the activity check is in flight. On resume the
						// default branch receives its Boolean result.
						DeviceIdStore tracker = landingViewModel.deviceIdStore;
						this.state = 3;
						obj = tracker.isActive(this);
						if (obj == coroutineSingletons) {
							return coroutineSingletons;
						}
					}
					default: {
						// obj is the result of isActive, either direct or resumed. Only true emits
						// VisitedTwoItems, which carries the same configured delay in seconds.
						if (((Boolean) obj).booleanValue()) {
							LandingViewModel landingViewModel = (LandingViewModel) receiver;
							SurveyConfig config = landingViewModel.setupCompanionSurveyConfig;
							VisitedTwoItems event = new VisitedTwoItems(config.hatsSurveyTriggerDelaySeconds);
							landingViewModel.surveyEvent.setValue(event);
						}
						return Unit.INSTANCE;
					}
				}
			}
			case 6: {
				CoroutineUtils.throwOnFailure(obj);
				if (state == 0) {
					LandingViewModel landingViewModel = (LandingViewModel) receiver;
					this.state = 1;
					if (landingViewModel.fetchWalletItemState(this) == coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				return Unit.INSTANCE;
			}
			case 7: {
				CoroutineUtils.throwOnFailure(obj);
				if (state == 0) {
					LandingViewModel landingViewModel = (LandingViewModel) receiver;
					this.state = 1;
					if (landingViewModel.updateActionableItemsAsync(this) == coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				return Unit.INSTANCE;
			}
			case 8: {
				CoroutineUtils.throwOnFailure(obj);
				// Stages: read the stored record, enable the tracker when no data was copied, mark
				// loading, and, when surveys are on and the tracker is active, stop the refresh
				// job and emit the survey event.
				switch (state) {
					case 0: {
						LandingViewModel landingViewModel = (LandingViewModel) receiver;
						this.state = 1;
						obj = landingViewModel.deviceIdStore.readStoredId(this);
						if (obj == coroutineSingletons) {
							return coroutineSingletons;
						}
					}
					case 1: {
						// When data has already been copied, nothing else runs, including the
						// loading flag below.
						if (((CopiedDataMessage) obj).hasDataCopied) {
							return Unit.INSTANCE;
						}
						DeviceIdStore tracker = ((LandingViewModel) receiver).deviceIdStore;
						this.state = 2;
						// The result of setEnabled is ignored. Reaching state 2 only requires that
						// it has finished.
						if (tracker.setEnabled(true, this) == coroutineSingletons) {
							return coroutineSingletons;
						}
					}
					case 2: {
						LandingViewModel landingViewModel = (LandingViewModel) receiver;
						Boolean boolTrue = Boolean.TRUE;
						// loadingState becomes true before the survey check, so it is set even
						// when surveys are disabled.
						landingViewModel.loadingState.setValue(boolTrue);
						if (!landingViewModel.setupCompanionSurveyConfig.isSurveyEnabled) {
							return Unit.INSTANCE;
						}
						DeviceIdStore tracker = landingViewModel.deviceIdStore;
						this.state = 3;
						obj = tracker.isActive(this);
						if (obj == coroutineSingletons) {
							return coroutineSingletons;
						}
					}
					default: {
						if (((Boolean) obj).booleanValue()) {
							LandingViewModel landingViewModel = (LandingViewModel) receiver;
							// The job is cancelled and the field cleared before NotVisited is emitted.
							// Anything reacting to NotVisited therefore sees no running fetch.
							// guess: the fetch job is the view model's refresh job.
							Job job = landingViewModel.refreshJob;
							if (job != null) {
								job.cancel(null);
							}
							landingViewModel.refreshJob = null;
							landingViewModel.surveyEvent.setValue(NotVisited.instance); // guess: the survey event "Closed" is NotVisited
						}
						return Unit.INSTANCE;
					}
				}
			}
			case 9: {
				CoroutineUtils.throwOnFailure(obj);
				if (state == 0) {
					ExportControllerImpl exportController = (ExportControllerImpl) receiver;
					this.state = 1;
					// The capabilities value is the block's own result, whether it comes back
					// directly or on resume. The same holds for case 11.
					obj = exportController.buildCapabilities(this);
					if (obj == coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				return obj;
			}
			// The body waits for the exporter's cleanup call and then completes with Unit,
			// ignoring that call's value.
			case 10: {
				CoroutineUtils.throwOnFailure(obj);
				if (state == 0) {
					ExportControllerImpl exportController = (ExportControllerImpl) receiver;
					this.state = 1;
					// guess: after the transfer summary (ExportPayloadCallback) the exporter deletes its temp files.
					if (exportController.exporter.deleteTempFiles(this) == coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				return Unit.INSTANCE;
			}
			case 11: {
				CoroutineUtils.throwOnFailure(obj);
				if (state == 0) {
					ExportControllerImpl exportController = (ExportControllerImpl) receiver;
					this.state = 1;
					obj = exportController.checkAppDataSupport(this);
					if (obj == coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				return obj;
			}
			case 12: {
				CoroutineUtils.throwOnFailure(obj);
				if (state == 0) {
					((LogRecord) ConnectionStateMonitor.LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ConnectionStateMonitor",
						"startConnectionStateMonitoring$<anonymous>", 55, "ConnectionStateMonitor.kt"))
						.log("Starting USB connection state producer.");
					ConnectionStateMonitor usbMonitor = (ConnectionStateMonitor) receiver;
					Holder holder = usbMonitor.deviceSource;
					// The source is switched to running before its status flow is taken. The
					// pipeline below is built on that status flow.
					holder.setRunning(true);
					Flow taskStatus = holder.status();
					// The status flow is wrapped twice, then passed through a transformer with a
					// fresh collector, and then merged with the monitor's ncmState through
					// UsbStatusMapper.
					FetchRequest statusRequest = new FetchRequest(taskStatus, 16);
					FetchRequest mappedRequest = new FetchRequest(statusRequest, 7);
					Collector2 collector = new Collector2(null);
					Transformer2 transformer = new Transformer2(collector, mappedRequest, 10);
					UsbStatusMapper emitter = new UsbStatusMapper(usbMonitor, null);
					ChannelFlow usbFlow = ChannelFlowKt.asChannelFlow(new Merge(transformer, usbMonitor.ncmState, emitter));
					ConnectionStateMonitorContinuation pipeline = new ConnectionStateMonitorContinuation(usbMonitor, null, 1);
					int i = FlowKt.getDEFAULT_CONCURRENCY();
					// Each USB value feeds the pipeline through a transform-latest flow. That flow
					// is then merged with wifiState through ConnectionStateCombiner into the flow
					// that is collected.
					ChannelFlowTransformLatest combiner = new ChannelFlowTransformLatest(pipeline, usbFlow);
					ConnectionStateCombiner handler = new ConnectionStateCombiner(null);
					ChannelFlow connectionFlow = ChannelFlowKt.asChannelFlow(new Merge(combiner, usbMonitor.wifiState, handler));
					ConnectionEventHandler sink = new ConnectionEventHandler(receiver, 0);
					this.state = 1;
					// collect suspends until the connection flow ends, and every value goes to the
					// handler built on this monitor. The body reaches Unit only after collection
					// finishes.
					if (connectionFlow.collect(sink, this) == coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				return Unit.INSTANCE;
			}
			case 13: {
				CoroutineUtils.throwOnFailure(obj);
				if (state == 0) {
					ImportControllerImpl importController = (ImportControllerImpl) receiver;
					this.state = 1;
					if (importController.onImportCompletedAndAllowed(this) == coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				return Unit.INSTANCE;
			}
			case 14: {
				CoroutineUtils.throwOnFailure(obj);
				if (state == 0) {
					ImportControllerImpl importController = (ImportControllerImpl) receiver;
					this.state = 1;
					obj = importController.estimatorSource.fetchResourceNodes(this);
					if (obj == coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				ResourceNodeMap resourceNodeHolder = (ResourceNodeMap) obj;
				// An empty resource map is logged at severe level, and no request is started. Case
				// 15 follows the same rule for its own root node.
				if (((Map) resourceNodeHolder.resourceTypeResourceNodeMap).isEmpty()) {
					((LogRecord) Logger3.LOGGER.atSevere().withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ResourceNodeMap",
						"startAllowCompletionDelayedRequests", 455, "ResourceNode.kt"))
						.log("ResourceNodeMap is empty when startAllowCompletionDelayedRequests. This should never happen.");
				} else {
					ResourceNode resourceNode = resourceNodeHolder.rootResourceNodes.allowCompletionDelayedRootNode;
					// The tree under this root is reset before request is called, so the request
					// starts from a freshly reset tree.
					ResourceNode.resetTree(resourceNode);
					resourceNode.request();
				}
				return Unit.INSTANCE;
			}
			case 15: {
				CoroutineUtils.throwOnFailure(obj);
				if (state == 0) {
					ImportControllerImpl importController = (ImportControllerImpl) receiver;
					this.state = 1;
					obj = importController.estimatorSource.fetchResourceNodes(this);
					if (obj == coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				ResourceNodeMap resourceNodeHolder = (ResourceNodeMap) obj;
				if (((Map) resourceNodeHolder.resourceTypeResourceNodeMap).isEmpty()) {
					((LogRecord) Logger3.LOGGER.atSevere().withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ResourceNodeMap",
						"startGoogleAccountDependentRequests", 470, "ResourceNode.kt"))
						.log("ResourceNodeMap is empty when startGoogleAccountDependentRequests. This should never happen.");
				} else {
					ResourceNode resourceNode = resourceNodeHolder.rootResourceNodes.googleAccountDependentRootNode;
					ResourceNode.resetTree(resourceNode);
					resourceNode.request();
				}
				return Unit.INSTANCE;
			}
			case 16: {
				CoroutineUtils.throwOnFailure(obj);
				if (state == 0) {
					ImportControllerImpl importController = (ImportControllerImpl) receiver;
					// Cases 16 and 17 differ only in the error code and number given to
					// ControlRequest. Both pass it to completeMigrationOnce2 and ignore its
					// result.
					ControlRequest controlRequest = new ControlRequest(RestoreErrorCode.CONTROL_API_REQUEST_TERMINAL_FAILURE, 2);
					this.state = 1;
					if (importController.completeMigrationOnce2(controlRequest, this) == coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				return Unit.INSTANCE;
			}
			case 17: {
				CoroutineUtils.throwOnFailure(obj);
				if (state == 0) {
					ImportControllerImpl importController = (ImportControllerImpl) receiver;
					ControlRequest controlRequest = new ControlRequest(RestoreErrorCode.CONNECTION_NOT_ESTABLISHED, 1);
					this.state = 1;
					if (importController.completeMigrationOnce2(controlRequest, this) == coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				return Unit.INSTANCE;
			}
			case 18: {
				CoroutineUtils.throwOnFailure(obj);
				if (state == 0) {
					ImportControllerImpl importController = (ImportControllerImpl) receiver;
					this.state = 1;
					if (importController.onImportCompletedAndAllowed(this) == coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				return Unit.INSTANCE;
			}
			case 19: {
				CoroutineUtils.throwOnFailure(obj);
				if (state == 0) {
					// The import controller's dispatcher is wrapped in a FetchRequest. Its values
					// are collected into a handler bound to the controller, and the body ends when
					// collection ends.
					ChannelFlow dispatcherFlow = new FetchRequest(((ImportControllerImpl) receiver).dispatcher, 8);
					ConnectionEventHandler sink = new ConnectionEventHandler(receiver, 2);
					this.state = 1;
					if (dispatcherFlow.collect(sink, this) == coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				return Unit.INSTANCE;
			}
			default: {
				CoroutineUtils.throwOnFailure(obj);
				// A resume at any nonzero state returns the value it was resumed with, which is
				// the function's eventual result.
				if (state != 0) {
					return obj;
				}
				this.state = 1;
				// The receiver is called with this block as its continuation. It either returns a
				// value now or returns the sentinel and resumes this block later.
				obj = ((Function1) receiver).invoke(this);
				if (obj == coroutineSingletons) {
					return coroutineSingletons;
				}
				return obj;
			}
		}
	}

	@Override
	public final Continuation create(Object obj, Continuation completion) {
		// Returns a new block with the same receiver and caseId whose state starts at 0; the first
		// argument is never used. invoke calls this so each run gets its own resume state.
		switch (caseId) {
			case 0:
				return new CoroutineBlock((LandingViewModel) receiver, completion, 0);
			case 1:
				return new CoroutineBlock((LandingViewModel) receiver, completion, 1, (byte[]) null);
			case 2:
				return new CoroutineBlock((LandingViewModel) receiver, completion, 2, (char[]) null);
			case 3:
				return new CoroutineBlock((LandingViewModel) receiver, completion, 3, (short[]) null);
			case 4:
				return new CoroutineBlock((LandingViewModel) receiver, completion, 4, (int[]) null);
			case 5:
				return new CoroutineBlock((LandingViewModel) receiver, completion, 5, (boolean[]) null);
			case 6:
				return new CoroutineBlock((LandingViewModel) receiver, completion, 6, (float[]) null);
			case 7:
				return new CoroutineBlock((LandingViewModel) receiver, completion, 7, (byte[][]) null);
			case 8:
				return new CoroutineBlock((LandingViewModel) receiver, completion, 8, (char[][]) null);
			case 9:
				return new CoroutineBlock((ExportControllerImpl) receiver, completion, 9);
			case 10:
				return new CoroutineBlock((ExportControllerImpl) receiver, completion, 10, (byte[]) null);
			case 11:
				return new CoroutineBlock((ExportControllerImpl) receiver, completion, 11, (char[]) null);
			case 12:
				return new CoroutineBlock((ConnectionStateMonitor) receiver, completion, 12);
			case 13:
				return new CoroutineBlock((ImportControllerImpl) receiver, completion, 13);
			case 14:
				return new CoroutineBlock((ImportControllerImpl) receiver, completion, 14, (byte[]) null);
			case 15:
				return new CoroutineBlock((ImportControllerImpl) receiver, completion, 15, (char[]) null);
			case 16:
				return new CoroutineBlock((ImportControllerImpl) receiver, completion, 16, (short[]) null);
			case 17:
				return new CoroutineBlock((ImportControllerImpl) receiver, completion, 17, (int[]) null);
			case 18:
				return new CoroutineBlock((ImportControllerImpl) receiver, completion, 18, (boolean[]) null);
			case 19:
				return new CoroutineBlock((ImportControllerImpl) receiver, completion, 19, (float[]) null);
			default:
				// Every caseId outside 0 to 19 is copied as 20. For example, a block built with
				// caseId 25 yields a copy with caseId 20, which still lands in the default branch
				// of invoke and invokeSuspend.
				return new CoroutineBlock((Function1) receiver, completion, 20);
		}
	}

	/**
	 * The array parameter is never read and create always passes null. Its only role is to give
	 * this overload a signature distinct from the others.
	 */
	public CoroutineBlock(LandingViewModel viewModel, Continuation completion, int caseId, byte[] marker) {
		super(2, completion);
		this.caseId = caseId;
		this.receiver = viewModel;
	}

	public CoroutineBlock(LandingViewModel viewModel, Continuation completion, int caseId, char[] marker) {
		super(2, completion);
		this.caseId = caseId;
		this.receiver = viewModel;
	}

	public CoroutineBlock(LandingViewModel viewModel, Continuation completion, int caseId, float[] marker) {
		super(2, completion);
		this.caseId = caseId;
		this.receiver = viewModel;
	}

	public CoroutineBlock(LandingViewModel viewModel, Continuation completion, int caseId, int[] marker) {
		super(2, completion);
		this.caseId = caseId;
		this.receiver = viewModel;
	}

	public CoroutineBlock(LandingViewModel viewModel, Continuation completion, int caseId, short[] marker) {
		super(2, completion);
		this.caseId = caseId;
		this.receiver = viewModel;
	}

	public CoroutineBlock(LandingViewModel viewModel, Continuation completion, int caseId, boolean[] marker) {
		super(2, completion);
		this.caseId = caseId;
		this.receiver = viewModel;
	}

	public CoroutineBlock(LandingViewModel viewModel, Continuation completion, int caseId, byte[][] marker) {
		super(2, completion);
		this.caseId = caseId;
		this.receiver = viewModel;
	}

	public CoroutineBlock(LandingViewModel viewModel, Continuation completion, int caseId, char[][] marker) {
		super(2, completion);
		this.caseId = caseId;
		this.receiver = viewModel;
	}

	public CoroutineBlock(ExportControllerImpl controller, Continuation completion, int caseId) {
		super(2, completion);
		this.caseId = caseId;
		this.receiver = controller;
	}

	public CoroutineBlock(ExportControllerImpl controller, Continuation completion, int caseId, byte[] marker) {
		super(2, completion);
		this.caseId = caseId;
		this.receiver = controller;
	}

	public CoroutineBlock(ExportControllerImpl controller, Continuation completion, int caseId, char[] marker) {
		super(2, completion);
		this.caseId = caseId;
		this.receiver = controller;
	}

	public CoroutineBlock(ConnectionStateMonitor monitor, Continuation completion, int caseId) {
		super(2, completion);
		this.caseId = caseId;
		this.receiver = monitor;
	}

	public CoroutineBlock(ImportControllerImpl controller, Continuation completion, int caseId) {
		super(2, completion);
		this.caseId = caseId;
		this.receiver = controller;
	}

	public CoroutineBlock(ImportControllerImpl controller, Continuation completion, int caseId, byte[] marker) {
		super(2, completion);
		this.caseId = caseId;
		this.receiver = controller;
	}

	public CoroutineBlock(ImportControllerImpl controller, Continuation completion, int caseId, char[] marker) {
		super(2, completion);
		this.caseId = caseId;
		this.receiver = controller;
	}

	public CoroutineBlock(ImportControllerImpl controller, Continuation completion, int caseId, float[] marker) {
		super(2, completion);
		this.caseId = caseId;
		this.receiver = controller;
	}

	public CoroutineBlock(ImportControllerImpl controller, Continuation completion, int caseId, int[] marker) {
		super(2, completion);
		this.caseId = caseId;
		this.receiver = controller;
	}

	public CoroutineBlock(ImportControllerImpl controller, Continuation completion, int caseId, short[] marker) {
		super(2, completion);
		this.caseId = caseId;
		this.receiver = controller;
	}

	public CoroutineBlock(ImportControllerImpl controller, Continuation completion, int caseId, boolean[] marker) {
		super(2, completion);
		this.caseId = caseId;
		this.receiver = controller;
	}

	/**
	 * Used for the default case, where the receiver is a one-argument function that the default
	 * body invokes with this block as its continuation.
	 */
	public CoroutineBlock(Function1 sink, Continuation completion, int caseId) {
		super(2, completion);
		this.caseId = caseId;
		this.receiver = sink;
	}
}
