/*
 * Packs many unrelated single-argument callbacks into one Function1. caseId picks the branch in
 * invoke, and owner and extra are cast to whatever that branch needs. Branches forward events to a
 * channel, fill bandwidth-upgrade and restore-snapshot messages, react to an import handler's
 * medium status, refresh and read configurations, record startup listener runs, wire flows and
 * complete futures from coroutine results. Branch 14 creates branch-13 instances so that each
 * listener future it builds ends in the recording step. Each caseId must be paired with owner,
 * extra and argument of the matching types, or a cast throws ClassCastException.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import android.os.Looper;

import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

// Runs one of several small functions, selected by caseId.
public final class TaskFunction implements Function1 {
	/**
	 * Per-branch companion value whose type depends on caseId, e.g. a SendChannel for 0 and a
	 * BandwidthInfo for 1.
	 */
	public final Object extra;
	/**
	 * Per-branch receiver, such as the ImportNearbyHandler in branches 0 and 2 or the
	 * StartupRunner in 13 and 14.
	 */
	public final Object owner;
	private final int caseId;

	public TaskFunction(Object owner, Object extra, int caseId) {
		this.caseId = caseId;
		this.owner = owner;
		this.extra = extra;
	}

	/**
	 * Fills the same fields as the first constructor but takes extra before owner; the byte array
	 * is not stored.
	 */
	public TaskFunction(Object extra, Object owner, int caseId, byte[] marker) {
		this.caseId = caseId;
		this.extra = extra;
		this.owner = owner;
	}

	@Override
	public final Object invoke(Object p1) {
		switch (caseId) {
		// Forwards the incoming event to the SendChannel held in extra through the handler's
		// sendOrLog.
		case 0: {
			Event event = (Event) p1;
			Object action = this.extra;
			ImportNearbyHandler impl =
					(ImportNearbyHandler) this.owner;
			impl.sendOrLog((SendChannel) action, event);
			return Unit.INSTANCE;
		}
		case 1: {
			BackupStateReporter reporter = (BackupStateReporter) p1;
			reporter.getClass();
			MessageBuilder builder = BandwidthUpgradeLog.DEFAULT_INSTANCE.createBuilder();
			builder.getClass();
			BandwidthInfo info = (BandwidthInfo) this.extra;
			int mediumValue;
			// Each listed medium code maps to one more than itself and any other to 1. The
			// decrement below then stores listed codes unchanged and others as 0, e.g. medium 5
			// gives 6, stored as 5.
			switch (info.medium) {
			case 3:
				mediumValue = 4;
				break;
			case 5:
				mediumValue = 6;
				break;
			case 6:
				mediumValue = 7;
				break;
			case 8:
				mediumValue = 9;
				break;
			case 11:
				mediumValue = 12;
				break;
			default:
				mediumValue = 1;
			}
			// builder.instance is re-read after each copyOnWrite instead of reusing the earlier
			// reference. Each field write sets its own presence bit: 1 for medium, 2 for status, 4
			// for detail code, 8 for detail value.
			builder.copyOnWrite();
			BandwidthUpgradeLog log = (BandwidthUpgradeLog) builder.instance;
			mediumValue--;
			log.medium = mediumValue;
			log.presence |= 1;
			int statusValue;
			// Status codes 1 to 6 map to 3 to 8 and any other to 2. Subtracting 2 stores 1 to 6
			// unchanged and others as 0, e.g. status 4 gives 6, stored as 4.
			switch (info.status) {
			case 1:
				statusValue = 3;
				break;
			case 2:
				statusValue = 4;
				break;
			case 3:
				statusValue = 5;
				break;
			case 4:
				statusValue = 6;
				break;
			case 5:
				statusValue = 7;
				break;
			case 6:
				statusValue = 8;
				break;
			default:
				statusValue = 2;
			}
			Object eventLogger = this.owner;
			builder.copyOnWrite();
			log = (BandwidthUpgradeLog) builder.instance;
			statusValue -= 2;
			log.status = statusValue;
			log.presence |= 2;
			// Detail code and value are recorded only when the logger in owner is verbose. Detail
			// codes 1 to 3 become 3 to 5, and others become 2, before toProtoValue converts them.
			if (((EventLogger3) eventLogger).verbose) {
				int detailCode;
				switch (info.detailCode) {
				case 1:
					detailCode = 3;
					break;
				case 2:
					detailCode = 4;
					break;
				case 3:
					detailCode = 5;
					break;
				default:
					detailCode = 2;
				}
				builder.copyOnWrite();
				log = (BandwidthUpgradeLog) builder.instance;
				log.detailCode = CollectionUtils2.toProtoValue(detailCode);
				log.presence |= 4;
				int detailValue = info.detailValue;
				builder.copyOnWrite();
				log = (BandwidthUpgradeLog) builder.instance;
				log.presence |= 8;
				log.detailValue = detailValue;
			}
			ProtoMessage built = (ProtoMessage) builder.build();
			built.getClass();
			// The finished message becomes the payload of the reporter's event, with payloadCase
			// 24 marking which payload field is set.
			MessageBuilder eventBuilder = (MessageBuilder) reporter.builder;
			eventBuilder.copyOnWrite();
			ProtoEventLog event = (ProtoEventLog) eventBuilder.instance;
			// Forces class initialization.
			ProtoEventLog defaultEvent = ProtoEventLog.DEFAULT_INSTANCE;
			event.payload = (BandwidthUpgradeLog) built;
			event.payloadCase = 24;
			return Unit.INSTANCE;
		}
		case 2: {
			BandwidthInfo info = (BandwidthInfo) p1;
			int status = info.status;
			Object owner = this.owner;
			// Status 1 records the medium as currentTransferId and clears closed; status 2 sets
			// closed. Any other status only reaches the event send at the end.
			if (status == 1) {
				int medium = info.medium;
				ImportNearbyHandler handler = (ImportNearbyHandler) owner;
				handler.currentTransferId = medium;
				handler.closed = false;
				// Stats tracking starts only for secure transfers that are not limited to
				// app-content requests, and an already running tracker is not restarted.
				if (handler.secureTransfers && !handler.onlyHasAppContentRequests()) {
					TransferStatsTracker tracker = handler.settings;
					if (!tracker.isTracking()) {
						tracker.startTracking(handler.currentTransferId);
					}
				}
				if (handler.shouldUseNcm()) {
					// A state other than 1 read from statusCallback is logged. The event type is 7
					// for medium 11 and 8 otherwise; the outcome is 3 for state 2 and 4 for higher
					// states.
					int state = handler.statusCallback.consumeState(handler.currentTransferId);
					if (state != 1) {
						EventLogger3 transferLog = handler.transferLog;
						int eventType = 7;
						if (handler.currentTransferId != 11) {
							eventType = 8;
						}
						if (state == 0) {
							throw new NullPointerException();
						}
						// Forces class initialization.
						DataCategory category = DataCategory.PASSWORDS;
						int outcome;
						int stateIndex = state - 1;
						if (stateIndex == 0) {
							outcome = 2;
						} else if (stateIndex == 1) {
							outcome = 3;
						} else {
							outcome = 4;
						}
						transferLog.logPair(eventType, outcome);
					}
					// After the decrement, an original state of 2 sends a SuccessSessionResult
					// carrying the device id, if a channel exists, and an original state of 3 is
					// only logged. For example, state 1 becomes 0 and does neither.
					state--;
					if (state == 1) {
						((LogApi) ImportNearbyHandler.logger.newEntry()
								.withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl",
								"finishUsbSwitchoverOnUpgradeSuccessIfNeeded", 320,
								"ImportNearbyHandlerImpl.kt"))
								.logWithArg("Connection successful over %s after switchover attempt, sending ConnectionResult.",
								String.valueOf(handler.currentTransferId));
						SendChannel channel = handler.channel;
						if (channel != null) {
							DctDevice device = handler.device;
							device.getClass();
							String deviceId = device.a;
							SuccessSessionResult result = new SuccessSessionResult(Objects.requireNonNull(deviceId));
							handler.sendOrLog(channel, new ConnectionEvent(result));
						}
					} else if (state == 2) {
						((LogApi) ImportNearbyHandler.logger.newEntry()
								.withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl",
								"finishUsbSwitchoverOnUpgradeSuccessIfNeeded", 332,
								"ImportNearbyHandlerImpl.kt"))
								.logWithArg("Transferring over %s after the mid transfer switchover.",
								String.valueOf(handler.currentTransferId));
					}
				}
			} else if (status == 2) {
				ImportNearbyHandler handler = (ImportNearbyHandler) owner;
				handler.closed = true;
				TransferStatsTracker tracker = handler.settings;
				if (tracker.isTracking()) {
					tracker.stopTracking(handler.currentTransferId, true);
				}
				// tryBeginTransition is attempted only when NCM applies; a true result is just
				// logged here.
				if (handler.shouldUseNcm() && handler.statusCallback.tryBeginTransition()) {
					((LogApi) ImportNearbyHandler.logger.newEntry()
							.withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl",
							"startAdvertising$<anonymous>$<anonymous>", 674, "ImportNearbyHandlerImpl.kt"))
							.log("Medium suspended when usb switchover attempt in progress.");
				}
			}
			ImportNearbyHandler handler = (ImportNearbyHandler) owner;
			// The status event goes out in every case except when the force-NCM flag is set and
			// statusCallback reports state 2.
			if (!handler.forceNcmFlag || handler.statusCallback.getState() != 2) {
				handler.sendOrLog((SendChannel) this.extra,
						new BandwidthUpgradeStatusChangeEvent(info));
			}
			return Unit.INSTANCE;
		}
		case 3: {
			// Builds a Channel from the items in extra and the SnapshotRecord in owner, then
			// stores it as the envelope content with contentCase 2. Branch 4 does the same with a
			// Route and contentCase 3.
			RestoreChoicesBuilder scope = (RestoreChoicesBuilder) p1;
			scope.getClass();
			MessageBuilder builder = Channel.DEFAULT_INSTANCE.createBuilder();
			builder.getClass();
			List items = DesugarCollections.unmodifiableList(((Channel) builder.instance).items);
			new ProtoList2(Objects.requireNonNull(items));
			List converted = MigrationDataUtil.toProtoItems((List) this.extra);
			builder.copyOnWrite();
			Channel channel = (Channel) builder.instance;
			ProtoList current = channel.items;
			// The item list may be read-only, so it is swapped for a mutable copy before the
			// converted items are appended.
			if (!current.isModifiable()) {
				channel.items = ProtoMessage.mutableCopy(current);
			}
			Object record = this.owner;
			ListAppender.addAll(converted, channel.items);
			Settings2 settings = MigrationDataUtil.toSettings((SnapshotRecord) record);
			builder.copyOnWrite();
			channel = (Channel) builder.instance;
			channel.settings = settings;
			channel.presence |= 1;
			ProtoMessage built = (ProtoMessage) builder.build();
			built.getClass();
			MessageBuilder envelopeBuilder = (MessageBuilder) scope.builder;
			envelopeBuilder.copyOnWrite();
			SnapshotEnvelope envelope = (SnapshotEnvelope) envelopeBuilder.instance;
			// Forces class initialization.
			SnapshotEnvelope defaultEnvelope = SnapshotEnvelope.DEFAULT_INSTANCE;
			envelope.content = (Channel) built;
			envelope.contentCase = 2;
			return Unit.INSTANCE;
		}
		case 4: {
			RestoreChoicesBuilder scope = (RestoreChoicesBuilder) p1;
			scope.getClass();
			MessageBuilder builder = Route.DEFAULT_INSTANCE.createBuilder();
			builder.getClass();
			List items = DesugarCollections.unmodifiableList(((Route) builder.instance).items);
			new ProtoList2(Objects.requireNonNull(items));
			List converted = MigrationDataUtil.toProtoItems((List) this.extra);
			builder.copyOnWrite();
			Route route = (Route) builder.instance;
			ProtoList current = route.items;
			if (!current.isModifiable()) {
				route.items = ProtoMessage.mutableCopy(current);
			}
			Object record = this.owner;
			ListAppender.addAll(converted, route.items);
			Settings2 settings = MigrationDataUtil.toSettings((SnapshotRecord) record);
			builder.copyOnWrite();
			route = (Route) builder.instance;
			route.settings = settings;
			route.presence |= 1;
			ProtoMessage built = (ProtoMessage) builder.build();
			built.getClass();
			MessageBuilder envelopeBuilder = (MessageBuilder) scope.builder;
			envelopeBuilder.copyOnWrite();
			SnapshotEnvelope envelope = (SnapshotEnvelope) envelopeBuilder.instance;
			// Forces class initialization.
			SnapshotEnvelope defaultEnvelope = SnapshotEnvelope.DEFAULT_INSTANCE;
			envelope.content = (Route) built;
			envelope.contentCase = 3;
			return Unit.INSTANCE;
		}
		case 5: {
			RestoreSummary summary = (RestoreSummary) p1;
			// Forces class initialization.
			Logger3 restoreLogger = StartRestoreFragmentPeer.LOGGER;
			summary.getClass();
			// An unknown startCount gives null, which is treated as UNRECOGNIZED so the comparison
			// below still has a value.
			RestoreType parsed = RestoreType.forNumber(summary.startCount);
			RestoreType currentType = parsed == null ? RestoreType.UNRECOGNIZED : parsed;
			Object osType = this.extra;
			Object restoreType = this.owner;
			MessageBuilder builder = summary.toBuilder();
			builder.getClass();
			// Writes the requested restore type from owner, then rebuilds the OS-info group from
			// its current or default value with the OS type from extra.
			MigrationDataUtil.setRestoreSummaryType((RestoreType) restoreType, builder);
			MessageBuilder groupBuilder = MigrationDataUtil.getRestoreSummaryOsInfoOrDefault(builder).toBuilder();
			groupBuilder.getClass();
			MigrationDataUtil.setSummaryOsType((OsType) osType, groupBuilder);
			MigrationDataUtil.setRestoreSummaryOsInfo(ProtoUtil.buildFromBuilder(groupBuilder), builder);
			// When the requested type differs from the one parsed from the summary, the extensions
			// are replaced by an empty list; otherwise they are kept.
			if (restoreType != currentType) {
				ValueList extensions = ((RestoreSummary) builder.instance).extensions;
				ListElementConverter converter = RestoreSummary.schemaExtension;
				RestoreStateList stateList = new RestoreStateList(extensions, converter);
				new ProtoList2(stateList);
				builder.copyOnWrite();
				((RestoreSummary) builder.instance).extensions = EmptyList.INSTANCE;
			}
			return ProtoUtil.buildFromBuilder(builder);
		}
		case 6: {
			String name = (String) p1;
			Object key = this.extra;
			return ((NameResolver) this.owner).resolve((String) key);
		}
		// The string argument is the lookup key, owner supplies the logger and extra the component
		// source; branch 12 is identical.
		case 7: {
			String key = (String) p1;
			Object options = this.extra;
			return ComponentSource.find((Logger2) this.owner, (ComponentSource) options, key);
		}
		case 8: {
			Void ignored = (Void) p1;
			// Refreshes the configuration named in extra through the store from owner's provider.
			return ((ConfigurationStore) ((RuntimePropertySetter) this.owner).storeProvider.get())
					.refresh((String) this.extra);
		}
		case 9: {
			Void ignored = (Void) p1;
			TraceSpan span = FlowFactories.startSpan(328,
					"Updating configurations", TraceCategory.DEFAULT, true);
			Object property = this.extra;
			Object setter = this.owner;
			PendingResult3 result;
			// The span is closed once. If fetching the store or refreshing fails, it is closed
			// with that error, which is then rethrown; after success it is closed with null.
			try {
				ConfigurationStore store =
						(ConfigurationStore) ((RuntimePropertySetter) setter).storeProvider.get();
				String configName = ((PropertyProto) property).packageName;
				configName.getClass();
				result = store.refresh(configName);
				span.attach(result);
			} catch (Throwable e) {
				try {
					throw e;
				} finally {
					IoUtils.closeFinally(span, e);
				}
			}
			IoUtils.closeFinally(span, null);
			return result;
		}
		case 10: {
			PropertyProto property = (PropertyProto) p1;
			Object key = this.extra;
			RuntimePropertySetter setter = (RuntimePropertySetter) this.owner;
			String name = (String) key;
			// A property that is already current yields a completed null future, and nothing is
			// fetched.
			if (setter.isCurrent(name, property)) {
				return ByteSearch.immediateFuture(null);
			}
			PendingResult3 fetched = setter.fetch(name, property);
			// The version comes from the property's value when valueCase is 2 and is 0 for any
			// other case. A null property uses setter.defaultVersion. For example, valueCase 2
			// with value 7 gives 7.
			int version = property != null
					? property.valueCase == 2 ? ((Integer) property.value).intValue() : 0
					: setter.defaultVersion;
			ConfigUpdateCallback callback = new ConfigUpdateCallback(property, name, version, setter);
			// The callback gets the property, name and version and runs on the setter's executor
			// once the fetch finishes.
			return FlowFactories.transformAsync(fetched, new AsyncStep(callback, 4), setter.executor);
		}
		case 11: {
			RegistrationResponse response = (RegistrationResponse) p1;
			response.getClass();
			// Bit 1 of presence marks a configuration in the response; without it an exception
			// naming the key is thrown instead of reading.
			int hasConfiguration = response.presence & 1;
			Object key = this.extra;
			if (hasConfiguration == 0) {
				String message = HashUtil.wrap((String) key,
						"No configuration was provided in response to registerSync for ",
						". Note that the API required for this to work was added in GmsCore v7 - if you are using a client library older than that, this call will never succeed.");
				throw new ConfigurationMissingException(message);
			}
			return ((ConfigurationStore) ((ConfigurationStore) this.owner).delegate).read((String) key);
		}
		case 12: {
			String key = (String) p1;
			Object options = this.extra;
			return ComponentSource.find((Logger2) this.owner, (ComponentSource) options, key);
		}
		case 13: {
			Boolean shouldRecord = (Boolean) p1;
			shouldRecord.getClass();
			// True records a successful run; false gives a completed FALSE future and leaves the
			// database alone.
			if (shouldRecord) {
				Object entry = this.extra;
				Object owner = this.owner;
				String key = (String) ((Map.Entry) entry).getKey();
				key.getClass();
				StartupRunner store = (StartupRunner) owner;
				StartupRunner.Database database = store.database();
				StringBuilder builder = new StringBuilder();
				ArrayList arguments = new ArrayList<>();
				// Inserts one row bound to the entry's key and the runner's versionCode, then maps
				// the insert result on the runner's executor.
				StringBuilder sql = builder.append("INSERT INTO ListenerSuccessfulRuns (listener_key, version_code) VALUES (?, ?)");
				arguments.add(key);
				arguments.add(Long.valueOf(store.versionCode));
				PendingResult3 insert = database.execute(BackupUtil.createConfig(sql, arguments));
				insert.getClass();
				ResultMapper mapper = new ResultMapper(19);
				return FlowFactories.transform(insert, new MapStep(mapper, 13), store.executor);
			}
			return ByteSearch.immediateFuture(Boolean.FALSE);
		}
		case 14: {
			// Runs only the listeners in extra whose keys are absent from completedKeys. For
			// example, keys a, b and c with completed [b] run a and c.
			List completedKeys = (List) p1;
			completedKeys.getClass();
			Iterable entries = ((Map) this.extra).entrySet();
			ArrayList pending = new ArrayList<>();
			for (Object entry : entries) {
				if (!completedKeys.contains(((Map.Entry) entry).getKey())) {
					pending.add(entry);
				}
			}
			List futures = new ArrayList(10);
			Iterator iterator = pending.iterator();
			Object owner;
			while (true) {
				// owner is read at the top of every pass, so it is set after the loop even when no
				// entries are pending.
				owner = this.owner;
				if (!iterator.hasNext()) {
					break;
				}
				Map.Entry entry = (Map.Entry) iterator.next();
				ListenerRunTask task = new ListenerRunTask(owner, entry, 0);
				StartupRunner store = (StartupRunner) owner;
				// Each listener runs on the background executor. A failure is logged with its key
				// as a private argument. The result is transformed, and any Exception goes to a
				// fallback step before the branch-13 step records the run.
				PendingResult3 run = FlowFactories.submitAsync(task, store.backgroundExecutor);
				PrivacyLevel privacy = PrivacyLevel.NO_USER_DATA;
				Object key = entry.getKey();
				ErrorReporter2.logOnFailure(333, run, "Client StartupAfterPackageReplacedListener failed for key: %s",
						new PrivateArgument(privacy, key));
				FluentPendingFuture fluent = FlowFactories.fluent(run);
				ResultTransformer transformer = new ResultTransformer(5);
				DefaultFallback direct = DefaultFallback.INSTANCE;
				PendingResult3 transformed = fluent.transform(transformer, direct);
				Class<Exception> exceptionType = Exception.class;
				ResultMapper fallback = new ResultMapper(18);
				PendingResult3 recovered = FlowFactories.catchingAsync(transformed, exceptionType,
						new AsyncStep(fallback, 8), direct);
				TaskFunction recordRun = new TaskFunction(owner, entry, 13);
				futures.add(FlowFactories.transform(recovered, new MapStep(recordRun, 10), store.executor));
			}
			// The returned future waits for all per-listener futures and then collects them on the
			// runner's executor.
			List allFutures = CollectionUtils2.compact(futures);
			return FlowFactories.whenAll(allFutures).transform(new CompletionCollector(allFutures, 19),
					((StartupRunner) owner).executor);
		}
		case 15: {
			HostMessage message = (HostMessage) p1;
			message.getClass();
			// Must run on the main thread; otherwise an IllegalStateException is thrown before
			// anything is launched.
			if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
				throw new IllegalStateException("Check failed.");
			}
			Object sink = this.extra;
			Object router = this.owner;
			EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
			MessageRouter messageRouter = (MessageRouter) router;
			CoroutineScope scope = messageRouter.scope;
			ScopeChecks.check(scope);
			// UNDISPATCHED starts the coroutine at once on the calling thread, in the router's
			// scope, up to its first suspension.
			BuildersKt.launch(scope, MessageConverter.toContext(context), CoroutineStart.UNDISPATCHED,
					new MediaScanner(null, messageRouter, (EventSink) sink, message, 4));
			return Unit.INSTANCE;
		}
		case 16: {
			Flow flow = (Flow) p1;
			flow.getClass();
			// Combines the incoming flow with owner and pairs the result with the page reference
			// from extra.
			Flow combined = FlowOperators.combine(flow, this.owner);
			Object pageRef = this.extra;
			return new FlowFactory(combined, pageRef, 8);
		}
		case 17: {
			Flow flow = (Flow) p1;
			flow.getClass();
			Object transform = this.extra;
			ServiceHandle source = (ServiceHandle) this.owner;
			// Merges the incoming flow with the ServiceHandle in owner, using the function in
			// extra, and wraps the merger as a flow.
			TaskMerger merger = new TaskMerger(flow, source,
					(Function1) transform, null, 3);
			return new FlowWrapper(merger);
		}
		case 18: {
			Throwable cause = (Throwable) p1;
			((MainHandlerDispatcher) this.extra).handler.removeCallbacks((Runnable) this.owner);
			return Unit.INSTANCE;
		}
		default: {
			Throwable error = (Throwable) p1;
			Object callback = this.extra;
			// A null error means the Deferred in owner finished normally, so its value from
			// getCompleted goes to onSuccess; otherwise the error goes to onFailure.
			if (error == null) {
				Object value = ((Deferred) this.owner).getCompleted();
				((FutureCallback) callback).onSuccess(value);
			} else {
				((FutureCallback) callback).onFailure(error);
			}
			return Unit.INSTANCE;
		}
		}
	}
}
