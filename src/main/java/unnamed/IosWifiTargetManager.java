/*
 * Runs the receiving side of a direct Wi-Fi migration from an iOS source. initProtocolAndHandshake
 * builds the transfer protocol and its proxy. It then blocks while a Wi-Fi Direct group is created
 * and reports the result through onHotspotCreationResult into the shared d2dState. Later protocol
 * callbacks record the source device on handshake, store the restore choice, and turn the source's
 * item metadata into a migration plan before transfer starts on the executor. The pendingQrDisplay
 * flag and iosDirectHotspotManager are shared by the hotspot path and the lifecycle callbacks,
 * which take the device off Wi-Fi in the foreground and put it back on Wi-Fi when backgrounded,
 * cancelled or stopped. A lost connection before the initial transfer is done rebuilds the
 * protocol and may arm a reconnect timeout.
 */
package unnamed;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Build;
import android.os.SystemClock;

import j$.util.Collection$_EL;
import j$.util.DesugarCollections;
import java.util.Optional;

import java.util.Iterator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/** Target side manager for the ios wifi d2d migration. */
public final class IosWifiTargetManager extends MigrationManager implements IosWifiTargetListener {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("unnamed/IosWifiTargetManager");
	public static final GoogleClassNameLogger LOG = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/service/wifi/IosWifiTargetManager");

	/**
	 * iOS DataFlavor to Pixel DataFlavorId mapping for iOS direct to direct use.
	 */
	public static final GuavaImmutableMap FLAVOR_NAMES;

	static {
		// Maps each ConnectionType to the flavor id written into a flavor's message_ in
		// onRestoreItemMetaArrived; its value list also decides which unselected flavors are added
		// to the logged flavor list.
		ImmutableMapBuilder builder = new ImmutableMapBuilder(4);
		builder.e(ConnectionType.CALENDARS, "calendar");
		builder.e(ConnectionType.CONTACTS, "contacts");
		builder.e(ConnectionType.PHOTOS, "photos");
		builder.e(ConnectionType.VIDEOS, "videos");
		builder.e(ConnectionType.IOS_ATTACHMENTS, "ios_attachments");
		FLAVOR_NAMES = builder.d(true);
	}

	private final ContentGateway connectionManager;
	private final TransportFactory transportFactory;
	private final Function hotspotManagerFactory;
	private final CoroutineScope deviceInfo;
	private final SourceRepository transferSession;
	private final ProfileSyncController eventLogger2;
	private final SyncGate deviceMonitor;
	private final MigrationLogBuilder featureManager;
	private final RestoreSummaryManager restoreEventDispatcher;
	/**
	 * Read once at construction; a value of zero or less means onConnectionLost never arms the
	 * reconnect timeout.
	 */
	private final long staReconnectTimeoutMillis;

	/**
	 * Stays null until initProtocolAndHandshake builds it, so the lifecycle callbacks check for
	 * null before using it.
	 */
	public IosDirectHotspotManager iosDirectHotspotManager;
	/**
	 * Runs staTimeoutRunnable after a connection loss; onStarted and cancelRestore cancel it
	 * through cancelStaTimeoutTracker.
	 */
	private final TimeoutTracker timeoutTracker;

	/**
	 * Serves as the stats sink handed to every protocol built by initProtocol and as the listener.
	 * It is created eagerly in onServiceStart or lazily by getOrCreateSummary.
	 */
	private IosD2dTargetSideLogger targetSideLogger;
	/**
	 * Holds a value only between initProtocol and stopProtocol; proceedAfterHandshakeSuccess
	 * returns early when it is null.
	 */
	private IosWifiTargetProtocol iosWifiTargetProtocol;

	final Runnable staTimeoutRunnable;

	/**
	 * True once a hotspot attempt or protocol restart has begun and the QR screen should keep the
	 * device off Wi-Fi; onActivityInForeground disconnects Wi-Fi only while it is set.
	 */
	public boolean pendingQrDisplay;

	public IosWifiTargetManager(Context context, ContentGateway connectionManager, ExecutorService executor, ConsentStateStore consentManager,
	                            CoroutineDispatcher consentDataSource, MigrationSetup migrationSetup, MigrateHelperConnection gmsClient, AvailabilityChecker savedState,
	                            AndroidMigrateClearcutLogger apiHelper, ActivityLauncher eventLogger, CollectionUtils messageSender, CoroutineScope deviceInfo,
	                            ApiClient api, MetricsEventWriter metricsLogger, MigrationLogBuilder featureManager,
	                            MigrateFlowHolder migrationTypeProvider, AppRestoreManager piiManager, PlaySetupServiceClient stateMasterSpec,
	                            StateMachine networkManager, CoroutineContext migrateHost, SourceRepository transferSession,
	                            ProfileSyncController eventLogger2, SyncGate deviceMonitor, RestoreSummaryManager restoreEventDispatcher,
	                            AppDataRestoreChoiceFilter appListRestorer, ProfileSyncController migrationEventLogger, RestoreFeatures syncController,
	                            PzrHolder listeningExecutor, AndroidBackupClearcutLogger migrationLogDumper, ProgressSource progressSource) {
		super(context, connectionManager, executor, consentManager, consentDataSource, migrationSetup, gmsClient, savedState,
				new SmartSetupTargetApiHelper(new SmartSetupApi(context)), new AppDetailsHelper(context), apiHelper,
				eventLogger, messageSender, deviceInfo, api, null, metricsLogger, migrationTypeProvider, piiManager,
				stateMasterSpec, networkManager, migrateHost, appListRestorer, migrationEventLogger, syncController,
				listeningExecutor, migrationLogDumper, progressSource);
		// d2dState comes from the superclass, so this task can only be built after the super call
		// has returned.
		this.staTimeoutRunnable = new DispatchTask(d2dState, 14);
		this.staReconnectTimeoutMillis = IosWifiD2dConfigs.instance.getConfig().getStaReconnectionFailedTimeoutMillis();
		this.pendingQrDisplay = false;
		// Applied to the target-side logger in initProtocolAndHandshake. The success branch there
		// casts the hotspot manager's listener back to IosWifiTargetManager, so the manager it
		// builds must report to this instance.
		this.hotspotManagerFactory = new CaseFunction(this, 17);
		// Handed to every IosWifiTargetProtocol that initProtocol builds, including the ones
		// rebuilt after a connection loss.
		this.transportFactory = new ManagerTransportFactory(this, 3);
		this.connectionManager = connectionManager;
		this.timeoutTracker = new TimeoutTracker(ScheduledExecutorFactory.newScheduledExecutor(1, 9));
		this.deviceInfo = deviceInfo;
		this.transferSession = transferSession;
		this.eventLogger2 = eventLogger2;
		this.deviceMonitor = deviceMonitor;
		this.featureManager = featureManager;
		this.restoreEventDispatcher = restoreEventDispatcher;
	}

	@Override
	public final void onStarted() {
		// Cancelling first means a pending reconnect timeout cannot fire after the source has
		// started. The device then goes back on Wi-Fi before the superclass start work runs.
		cancelStaTimeoutTracker();
		maybeReconnectToWifi();
		super.onStarted();
	}

	@Override
	public final void onAuthenticationSuccess() {
		// Authentication, connection-upgrade, USB and e2e-TCP callbacks belong to other
		// transports. If one reaches this manager, it fails fast with
		// UnsupportedOperationException instead of ignoring the call.
		throw new UnsupportedOperationException("onAuthenticationSuccess called for ios wifi connection");
	}

	@Override
	public final void onConnectionUpgradedResult(ConnectionResult connectionState) {
		throw new UnsupportedOperationException("onConnectionUpgradedResult called for ios wifi connection");
	}

	@Override
	public final void onDeviceAttached(UsbDevice usbDevice, boolean isAdded) {
		throw new UnsupportedOperationException("onDeviceAttached should not be called for iOS WiFi D2D");
	}

	@Override
	public final void onE2eTcpDeviceAttached(int clientItemId, boolean succeeded) {
		throw new UnsupportedOperationException("onE2eTcpDeviceAttached should not be called for iOS WiFi D2D");
	}

	@Override
	public final void onRemoteCounter(int counter) {
		// Must run on the manager's executor; checkOnExecutor enforces this before the counter
		// reaches the listener.
		ThreadChecks.checkOnExecutor(executor);
		listener.logRemoteCounter(RemoteCounter.of(counter));
	}

	@Override
	public final void onIosWifiHandshakeSuccess(String version) {
		LOG.c().l("com/google/android/apps/pixelmigrate/migrate/service/wifi/IosWifiTargetManager", "onIosWifiHandshakeSuccess", 396, "IosWifiTargetManager.java").y("onHandshakeSuccess(appVersion=%s)", version);
		// The same executor rule applies here, because d2dState and the listener are touched
		// below.
		ThreadChecks.checkOnExecutor(executor);

		// Fill ios source info.
		qpn accountBuilder = SourceAccount.DEFAULT_INSTANCE.p();
		// Each field write calls s() on the builder first and then sets the field's presence bit
		// in b: bits 1, 2 and 4 for the account, and bits 1 and 2 for the device.
		accountBuilder.s();
		SourceAccount account = (SourceAccount) accountBuilder.b;
		account.c = 1;
		account.b |= 1;
		accountBuilder.s();
		account = (SourceAccount) accountBuilder.b;
		account.d = 2;
		account.b |= 2;
		String deviceName = d2dState.getDeviceLabel();
		// The device label is optional. When it is null, bit 4 stays clear and field e is left
		// unset on the account.
		if (deviceName != null) {
			accountBuilder.s();
			account = (SourceAccount) accountBuilder.b;
			account.b |= 4;
			account.e = deviceName;
		}

		qpn deviceBuilder = Device.DEFAULT_INSTANCE.p();
		deviceBuilder.s();
		Device device = (Device) deviceBuilder.b;
		device.e = 1;
		device.b |= 1;
		RestoreTransport transport = RestoreTransport.RESTORE_TRANSPORT_WIFI;
		deviceBuilder.s();
		device = (Device) deviceBuilder.b;
		device.f = transport.number;
		device.b |= 2;
		deviceBuilder.s();
		device = (Device) deviceBuilder.b;
		device.d = (SourceAccount) accountBuilder.p();
		device.c = 3;
		Device sourceDevice = (Device) deviceBuilder.p();

		// The one built Device goes to both the handshake metadata and the metrics summary. After
		// that the state is marked resumed and the listener started, and only then does the
		// protocol continue.
		eventLogger.sendHandshakeMetadata(sourceDevice);
		metricsLogger.logSummary(sourceDevice);
		d2dState.markResumed();
		listener.markStarted();
		proceedAfterHandshakeSuccess();
	}

	@Override
	public final void onTransferProgress(int progress, long space) {}

	@Override
	public final void cancelRestore(boolean isUserInitiated) {
		cancelStaTimeoutTracker();
		maybeReconnectToWifi();
		super.cancelRestore(isUserInitiated);
	}

	@Override
	public final void onTransferStarted() {
		// The superclass runs first; then the settings migration state is written as 7, a value
		// that onTransferEnded later replaces with 8.
		super.onTransferStarted();
		SettingsUtils.setMigrationState(context, 7);
		// Restore events are only logged when d2dState allows it, and the session store is only
		// updated when the dispatcher keeps sessions.
		if (d2dState.shouldLogRestoreEvents()) {
			progressTracker.setRestoreStatus("restore_started");
			RestoreSummaryManager dispatcher = restoreEventDispatcher;
			if (dispatcher.shouldStoreRestoreSession()) {
				dispatcher.updateSessions(new RestoreStatusMapper(2));
			}
		}
	}

	@Override
	public final void initProtocolAndHandshake() {
		LOG.c().l("com/google/android/apps/pixelmigrate/migrate/service/wifi/IosWifiTargetManager", "initProtocolAndHandshake", 375, "IosWifiTargetManager.java").v("initProtocolAndHandshake");
		// protocolProxy is set by initProtocol and cleared outside this class. While it exists, a
		// repeated call returns here without building a second protocol or hotspot.
		if (protocolProxy != null) {
			LOG.c().l("com/google/android/apps/pixelmigrate/migrate/service/wifi/IosWifiTargetManager", "initProtocolAndHandshake", 378, "IosWifiTargetManager.java").v("Protocol exists. Already connected or trying to connect to source. Nothing to do.");
			return;
		}
		listener = getOrCreateSummary();
		targetSideLogger.setStarted(true);
		progressTracker.setSourceDevice("ios");
		// The protocol and proxy must exist, and the protocol must be started, before the hotspot
		// is brought up. The source can only connect once the hotspot is up.
		initProtocol();
		onProtocolStart();
		IosDirectHotspotManager hotspotManager = (IosDirectHotspotManager) hotspotManagerFactory.apply(getOrCreateSummary());
		iosDirectHotspotManager = hotspotManager;

		// Start the hotspot and block until it is created or has failed.
		IosDirectHotspotManager.LOG.c().l("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager", "startHotspotBlocking", 154, "IosDirectHotspotManager.java").v("Starting a hotspot.");
		// The start time is taken before the permission and Wi-Fi checks, so failure paths are
		// timed from the same point.
		hotspotManager.startTime = SystemClock.elapsedRealtime();
		if (!Preconditions.hasNearbyPermission(hotspotManager.context)) {
			hotspotManager.handleFailure(HotspotError.NO_PERMISSION);
		} else {
			WifiManager wifiManager = hotspotManager.wifiManager;
			// The prior Wi-Fi state is saved in wifiStateBefore. If Wi-Fi is not enabled, it is
			// switched on first, and failing that ends the attempt with WIFI_OFF.
			if ((hotspotManager.wifiStateBefore = wifiManager.getWifiState()) != WifiManager.WIFI_STATE_ENABLED) {
				if (!hotspotManager.changeWifiState(wifiManager, true)) {
					hotspotManager.handleFailure(HotspotError.WIFI_OFF);
					pendingQrDisplay = true;
					return;
				}
				IosDirectHotspotManager.LOG.c().l("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager", "startHotspotBlocking", 165, "IosDirectHotspotManager.java").v("Successfully turned on WiFi before creating the hotspot.");
			}
			WifiP2pManager.Channel channel = hotspotManager.p2pChannel;
			if (channel == null) {
				hotspotManager.handleFailure(HotspotError.NO_CHANNEL);
			} else {
				// hotspotCreated is reset before any attempt, because the retry loop below stops
				// polling once it turns true.
				hotspotManager.hotspotCreated.set(false);
				Optional hotspotResult = Optional.empty();
				// On supported SDKs this runs up to three band passes. Example with 5 GHz
				// supported, a negative frequency on entry and the current link at 5180 MHz: pass
				// 1 tries band 2 at 5180. If that fails, pass 2 sees frequency 5180 (not below 0)
				// and tries band 2 at 0. Pass 3 sees band 2 with frequency 0 and tries band 1.
				// Without 5 GHz support, pass 1 tries band 1 and pass 2 breaks out.
				if (IosDirectHotspotManager.isSdkAtLeastQ()) {
					// Try the best band and frequency first, falling back on failure.
					for (int attempt = 0; attempt < 3; attempt++) {
						IosDirectHotspotManager.LOG.c().l("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager", "findBestBandAndFrequency", 681, "IosDirectHotspotManager.java").B("+tryNextBestBandFrequency(%d, %d)", hotspotManager.band, hotspotManager.frequency);
						if (hotspotManager.band == 1) {
							IosDirectHotspotManager.LOG.c().l("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager", "findBestBandAndFrequency", 684, "IosDirectHotspotManager.java").B("-tryNextBestBandFrequency(%d, %d): false", hotspotManager.band, hotspotManager.frequency);
							break;
						}
						if (wifiManager.is5GHzBandSupported() && (hotspotManager.band != 2 || hotspotManager.frequency != 0)) {
							hotspotManager.band = 2;
							SetupFeatures bandFlags = SetupFeatures.instance;
							int frequency;
							if (!bandFlags.getConfig().isSkipSpecifyFrequencyHotspotCreation() && hotspotManager.frequency < 0) {
								frequency = IosDirectHotspotManager.getConnectionFrequency(wifiManager);
								// Only a current frequency between 5160 and 5885 MHz is reused.
								// Anything outside that range, a frequency rejected by the
								// usable-channel check, or the skip flag leaves 0, which the log
								// treats as automatic 5 GHz selection.
								if (frequency >= 5160 && frequency <= 5885) {
									if (bandFlags.getConfig().isCheckUsableChannelsForHotspotCreation() && !IosDirectHotspotManager.isUsableGoFrequency(wifiManager, frequency)) {
										IosDirectHotspotManager.LOG.c().l("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager", "getBest5GHzFrequency", 716, "IosDirectHotspotManager.java").w("Current frequency %d is not in usable GO channels list, falling back to auto 5G.", frequency);
										frequency = 0;
									}
								} else {
									frequency = 0;
								}
							} else {
								frequency = 0;
							}
							hotspotManager.frequency = frequency;
						} else {
							hotspotManager.band = 1;
						}
						IosDirectHotspotManager.LOG.c().l("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager", "findBestBandAndFrequency", 697, "IosDirectHotspotManager.java").B("-tryNextBestBandFrequency(%d, %d): true.", hotspotManager.band, hotspotManager.frequency);
						// The labelled block lets a successful retry jump straight to the result
						// check. Either path leaves its outcome in hotspotResult.
						groupCreation: {
							RuntimeHotspotOptimization groupFlags;
							// Retries run only on SDK 33 or lower, with the flag on and
							// retryNeeded set. The field is cleared before looping, so
							// later band passes and later calls make a single createGroup attempt.
							if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU && (groupFlags = RuntimeHotspotOptimization.instance).get().isEnableRetryHotspotCreation() && hotspotManager.retryNeeded) {
								if (channel == null) {
									hotspotManager.handleFailure(HotspotError.NO_CHANNEL);
									hotspotResult = Optional.empty();
								} else {
									hotspotManager.retryNeeded = false;
									long retryStart = SystemClock.elapsedRealtime();
									// Each round removes any existing group, then waits for
									// groupCallable, which is scheduled after the retry interval.
									// For example, with a 2000 ms threshold and a 500 ms interval,
									// rounds start about every 500 ms plus the callable's run
									// time, and none starts after 2000 ms have passed since
									// retryStart.
									while (SystemClock.elapsedRealtime() - retryStart <= groupFlags.get().getRetryHotspotCreationThresholdMs() && !hotspotManager.hotspotCreated.get()) {
										hotspotManager.removeGroup();
										ScheduledFuture future = hotspotManager.scheduler.schedule(hotspotManager.groupCallable, groupFlags.get().getRetryHotspotCreationIntervalMs(),
												TimeUnit.MILLISECONDS);
										try {
											hotspotResult = (Optional) future.get();
											if (hotspotResult.isPresent()) {
												break groupCreation;
											}
										} catch (InterruptedException | ExecutionException e) {
											IosDirectHotspotManager.LOG.e().k(e).l("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager", "createGroupWithRetry", 302, "IosDirectHotspotManager.java").v("Failed to create group with retry.");
										} finally {
											// The future is cancelled on every exit from the
											// round, including the break on success.
											future.cancel(true);
										}
									}
									// Reached when the threshold runs out without a present
									// result, so the band loop can move on to its next pass.
									hotspotResult = Optional.empty();
								}
							} else {
								hotspotResult = hotspotManager.createGroup();
							}
						}
						if (hotspotResult.isPresent()) {
							break;
						}
					}
				} else {
					IosDirectHotspotManager.LOG.c().l("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager", "startHotspotBlocking", 194, "IosDirectHotspotManager.java").v("The OS does not support band/frequency configurations.");
					hotspotResult = hotspotManager.createGroup();
				}
				// Everything above blocks while groups are created, so this whole path has to run
				// off the UI thread.
				D2dFlowResult.assertNotOnUiThread();
				IosD2dTargetSideLogger hotspotLogger = hotspotManager.stats;
				// The work-profile flag is recorded for both success and failure.
				hotspotLogger.setWorkProfileDevice(RestoreSetupUtils.isUserProvisioningActive(hotspotManager.context));
				if (hotspotResult.isPresent()) {
					hotspotLogger.setInstantMigrateEnabled(IosWifiD2dFlags.instantMigrateEnabled());
					// On success the device leaves its Wi-Fi network, the band and frequency code
					// and credentials are logged, and the hotspot details go to
					// onHotspotCreationResult.
					hotspotManager.disconnectFromWifi();
					HotspotInfo hotspotInfo = (HotspotInfo) hotspotResult.get();
					hotspotLogger.logHotspotCreated(IosDirectHotspotManager.toErrorCode(hotspotManager.band, hotspotManager.frequency), hotspotInfo.ssid, hotspotInfo.passphrase);
					((IosWifiTargetManager) hotspotManager.listener).onHotspotCreationResult(HotspotError.SUCCESS, hotspotInfo);
				} else {
					// An empty result after all passes is reported as OTHER_ERROR.
					hotspotManager.handleFailure(HotspotError.OTHER_ERROR);
				}
			}
		}
		// Every path past the protocolProxy guard ends with pendingQrDisplay set, including the
		// WIFI_OFF early return above.
		pendingQrDisplay = true;
	}

	@Override
	public final void onResetRequested() {
		getOrCreateSummary().loggingMode = 10;
	}

	public final void onHotspotCreationResult(HotspotError hotspotError, HotspotInfo hotspotInfo) {
		// Chooses by the error's ordinal. Ordinal 0 passes the hotspot info on as the source,
		// ordinals 1 to 4 set d2dState to state 19, and any other ordinal is ignored.
		int ordinal = hotspotError.ordinal();
		if (ordinal == 0) {
			// A missing info is only logged. It is still handed to d2dState below.
			if (hotspotInfo == null) {
				LOG.d().l("com/google/android/apps/pixelmigrate/migrate/service/wifi/IosWifiTargetManager", "onHotspotCreationResult", 561, "IosWifiTargetManager.java").v("Hotspot created successfully but no hotspot info!");
			}
			// With the hotspot-ready flag on, HOTSPOT_READY is set and logged only when
			// trySelectSource accepts the info. Without the flag the source is selected
			// unconditionally.
			if (HotspotFlagsHolder.isLogStateHotspotReady()) {
				if (d2dState.trySelectSource(hotspotInfo)) {
					setAndLogState(TransferState.HOTSPOT_READY);
				}
			} else {
				d2dState.selectSource(hotspotInfo);
			}
		} else if (ordinal >= 1 && ordinal <= 4) {
			d2dState.setState(19);
		}
	}

	@Override
	public final void onRestoreChoiceArrived(BackupSessionProto item) {
		LOG.c().l("com/google/android/apps/pixelmigrate/migrate/service/wifi/IosWifiTargetManager", "onRestoreChoiceArrived", 609, "IosWifiTargetManager.java").v("Received restore choice.");
		// The state moves to GETTING_ITEM_META before the choice is stored in d2dState.
		setAndLogState(TransferState.GETTING_ITEM_META);
		d2dState.setItemMeta(item);
	}

	@Override
	public final void onRestoreItemMetaArrived(RestoreStatusProto summary) {
		LOG.c().l("com/google/android/apps/pixelmigrate/migrate/service/wifi/IosWifiTargetManager", "onRestoreItemMetaArrived", 616, "IosWifiTargetManager.java").v("Received restore item meta.");

		// Keep only the flavors that carry a flavor type and fill in their flavor ids.
		qpn summaryBuilder = RestoreStatusProto.DEFAULT_INSTANCE.p();
		// Only flavors whose source_ has bit 2 of done_ set make it into the plan. A missing
		// source_ falls back to the default instance, which fails the check and is skipped.
		for (RestoreSessionProto flavorSummary : (Iterable<RestoreSessionProto>) summary.pending_) {
			BackupProgressProto flavorInfo = flavorSummary.source_;
			if (flavorInfo == null) {
				flavorInfo = BackupProgressProto.DEFAULT_INSTANCE;
			}
			if ((flavorInfo.done_ & 2) != 0) {
				qpn flavorSummaryBuilder = flavorSummary.J();
				BackupProgressProto currentInfo = ((RestoreSessionProto) flavorSummaryBuilder.b).source_;
				if (currentInfo == null) {
					currentInfo = BackupProgressProto.DEFAULT_INSTANCE;
				}
				qpn flavorInfoBuilder = currentInfo.J();
				// total_ holds the flavor number; a number ConnectionType does not know becomes
				// UNKNOWN before its flavor id is looked up.
				ConnectionType flavor = ConnectionType.forNumber(((BackupProgressProto) flavorInfoBuilder.b).total_);
				if (flavor == null) {
					flavor = ConnectionType.UNKNOWN;
				}
				String flavorId = (String) FLAVOR_NAMES.get(flavor);
				flavorInfoBuilder.s();
				BackupProgressProto info = (BackupProgressProto) flavorInfoBuilder.b;
				// The looked-up id is stored in message_ with presence bit 1, and the rebuilt
				// source_ replaces the original with bit 1 of id_ set.
				info.done_ |= 1;
				info.message_ = flavorId;
				flavorSummaryBuilder.s();
				RestoreSessionProto updatedSummary = (RestoreSessionProto) flavorSummaryBuilder.b;
				updatedSummary.source_ = (BackupProgressProto) flavorInfoBuilder.p();
				updatedSummary.id_ |= 1;
				ImmutableSet.Builder extensions = new ImmutableSet.Builder();
				// For photos and videos the item list is cleared and refilled with only the items
				// SigningPredicate accepts. The same predicate collects the seen file extensions
				// into extensions, which are used for the log below.
				if (flavor.equals(ConnectionType.PHOTOS) || flavor.equals(ConnectionType.VIDEOS)) {
					// Drop files of unsupported types.
					flavorSummaryBuilder.s();
					((RestoreSessionProto) flavorSummaryBuilder.b).items_ = FrozenEmptyList.a;
					flavorSummaryBuilder.G((Iterable) Collection$_EL.stream(flavorSummary.items_).filter(new SigningPredicate(extensions, 8)).collect(CollectCollectors.a));
					LOG.c().l("com/google/android/apps/pixelmigrate/migrate/service/wifi/IosWifiTargetManager", "createDataFlavorSummaryListWithFlavorId", 907, "IosWifiTargetManager.java").P("Flavor %s received %d files, %d files should be restored after eliminating unsupported types",
							flavor.name(), flavorSummary.items_.size(), ((RestoreSessionProto) flavorSummaryBuilder.b).items_.size());
					LOG.c().l("com/google/android/apps/pixelmigrate/migrate/service/wifi/IosWifiTargetManager", "createDataFlavorSummaryListWithFlavorId", 913, "IosWifiTargetManager.java").y("Received file extensions: %s", extensions.build());
				}
				summaryBuilder.I((RestoreSessionProto) flavorSummaryBuilder.p());
			}
		}
		RestoreStatusProto restoreStatusProto = (RestoreStatusProto) summaryBuilder.p();
		// The filtered plan, not the raw summary, starts the transfer in d2dState.
		d2dState.startTransfer(context, connectionManager, restoreStatusProto);

		// Log the available flavors, adding the known flavors that were not selected for transfer.
		IosD2dTargetSideLogger flavorLogger = targetSideLogger;
		// Entries for unselected flavors are appended through planBuilder and go only to the
		// flavor logger; restoreStatusProto itself is what reaches setMigrationPlanA.
		qpn planBuilder = restoreStatusProto.J();
		GuavaImmutableSet selectedFlavorIds = (GuavaImmutableSet) Collection$_EL.stream(DesugarCollections.unmodifiableList(((RestoreStatusProto) planBuilder.b).pending_)).map(new SwitchFunction2(3))
				.collect(CollectCollectors.b);
		Iterator iterator = FLAVOR_NAMES.c_3().listIterator(0);
		// Each FLAVOR_NAMES value missing from selectedFlavorIds gets an entry carrying only that
		// id in message_, so the log lists every known flavor.
		while (iterator.hasNext()) {
			String flavorId = (String) iterator.next();
			if (!selectedFlavorIds.contains(flavorId)) {
				LOG.c().l("com/google/android/apps/pixelmigrate/migrate/service/wifi/IosWifiTargetManager", "appendNotSelectedForTransferFlavors", 947, "IosWifiTargetManager.java").y("append notSelectedForTransferFlavorId: %s", flavorId);
				qpn entryBuilder = RestoreSessionProto.DEFAULT_INSTANCE.p();
				qpn infoBuilder = BackupProgressProto.DEFAULT_INSTANCE.p();
				infoBuilder.s();
				BackupProgressProto info = (BackupProgressProto) infoBuilder.b;
				info.done_ |= 1;
				info.message_ = flavorId;
				BackupProgressProto builtInfo = (BackupProgressProto) infoBuilder.p();
				entryBuilder.s();
				RestoreSessionProto entry = (RestoreSessionProto) entryBuilder.b;
				entry.source_ = builtInfo;
				entry.id_ |= 1;
				planBuilder.I((RestoreSessionProto) entryBuilder.p());
			}
		}
		flavorLogger.logDataFlavorsAvailable((RestoreStatusProto) planBuilder.p(), true);

		d2dState.setMigrationPlanA(restoreStatusProto);
		onItemMetaReady();

		// Transfer starts on the executor right away unless instant migrate applies. That requires
		// the flag on, no user provisioning, a non-tablet device, and at least one restore choice
		// matching FilterPredicate(13). In that case onReadyForTransfer starts it later.
		if (!IosWifiD2dFlags.instantMigrateEnabled()
				|| RestoreSetupUtils.isUserProvisioningActive(context)
				|| DeviceUtil.isTablet(context)
				|| !Collection$_EL.stream(d2dState.getRestoreChoiceList()).anyMatch(new FilterPredicate(13))) {
			runOnExecutor();
		}
	}

	@Override
	public final void onSmartDeviceUiFinishedScreenShown() {
		throw new UnsupportedOperationException("onSmartDeviceUiFinishedScreenShown should not be called for iOS WiFi!");
	}

	@Override
	public final void skipSmartDeviceOnUserRequest() {}

	@Override
	public final void onRestoreResumed() {}

	@Override
	public final void onRestoreAborted() {}

	@Override
	public final void onRestoreSkipped() {}

	@Override
	public final void onRestoreCancelled() {}

	@Override
	public final void onRestoreRetry() {}

	@Override
	public final void onRestoreCompleteAck() {}

	@Override
	public final void onCorrectIosDecryptionPassword() {
		throw new UnsupportedOperationException("onCorrectIosDecryptionPassword should not be called for iOS WiFi");
	}

	@Override
	public final void onWrongIosDecryptionPassword() {
		throw new UnsupportedOperationException("onWrongIosDecryptionPassword should not be called for iOS WiFi");
	}

	@Override
	public final void onWhatsAppNotificationReceived(WhatsappNotificationType info) {
		throw new UnsupportedOperationException("onWhatsAppNotificationReceived should not be called for iOS WiFi");
	}

	@Override
	protected final void onServiceStart() {
		// Building the logger here, with clearcutLogger, means getOrCreateSummary finds it already
		// set and never builds its own. It also becomes the listener before the superclass starts
		// the service.
		listener = targetSideLogger = new IosD2dTargetSideLogger(context, connectionManager, clearcutLogger);
		super.onServiceStart();
	}

	@Override
	protected final void onItemMetaFetch() {
		D2dMigrateState d2dMigrateManager = d2dState;
		// Sends the item meta stored by onRestoreChoiceArrived through the protocol proxy, so
		// initProtocol must have run first.
		protocolProxy.onProgress(d2dMigrateManager.getItemMeta());
	}

	@Override
	protected final void onSetupStarted() {}

	@Override
	public final void onReadyForTransfer() {
		// This is the deferred start for the instant-migrate case that onRestoreItemMetaArrived
		// leaves waiting.
		runOnExecutor();
	}

	@Override
	protected final void proceedAfterHandshakeSuccess() {
		if (iosWifiTargetProtocol == null) {
			LOG.d().l("com/google/android/apps/pixelmigrate/migrate/service/wifi/IosWifiTargetManager", "proceedAfterHandshakeSuccess", 497, "IosWifiTargetManager.java").v("iosWifiTargetProtocol is null on #proceedAfterHandshakeSuccess. Should not happen!");
			return;
		}

		// With the hotspot-ready flag on and the target already in HOTSPOT_READY, indexing is
		// started before the protocol resumes.
		if (HotspotFlagsHolder.isLogStateHotspotReady()
				&& d2dState.getTargetState() == TransferState.HOTSPOT_READY) {
			onReadyToStartIndexing();
		}

		resumeProtocol();
	}

	@Override
	protected final void requestAuthorization() {
		// With the hotspot-ready flag on, the superclass authorization request is skipped
		// entirely.
		if (!HotspotFlagsHolder.isLogStateHotspotReady()) {
			super.requestAuthorization();
		}
	}

	@Override
	public final void onNetworkChanged(boolean mobileNetworkOn) {}

	@Override
	public final void onWifiStateChanged(boolean enabled) {}

	@Override
	public final boolean isTransferState(TransferState state) {
		// Returns true for any state, including null.
		return true;
	}

	@Override
	protected final void stopProtocol() {
		// Besides the superclass teardown, the protocol reference and pendingQrDisplay are
		// cleared. onConnectionLost relies on this before it decides whether to restart.
		super.stopProtocol();
		iosWifiTargetProtocol = null;
		pendingQrDisplay = false;
	}

	@Override
	protected final void onTransferEnded() {
		// This is the end-of-transfer counterpart of onTransferStarted: state 8,
		// "restore_finished" and mapper 3 under the same two conditions.
		SettingsUtils.setMigrationState(context, 8);
		if (d2dState.shouldLogRestoreEvents()) {
			progressTracker.setRestoreStatus("restore_finished");
			RestoreSummaryManager dispatcher = restoreEventDispatcher;
			if (dispatcher.shouldStoreRestoreSession()) {
				dispatcher.updateSessions(new RestoreStatusMapper(3));
			}
		}
	}

	@Override
	public final void onTransferResumedAsync() {}

	@Override
	public final void onTransferPaused() {}

	@Override
	protected final void onStateInitial() {
		// With the hotspot-ready flag off, the target goes straight to INDEXING. With it on,
		// HOTSPOT_READY is set from onHotspotCreationResult instead.
		if (!HotspotFlagsHolder.isLogStateHotspotReady()) {
			d2dState.setTargetState2(TransferState.INDEXING);
		}
	}

	public final void cancelStaTimeoutTracker() {
		LOG.c().l("com/google/android/apps/pixelmigrate/migrate/service/wifi/IosWifiTargetManager", "cancelStaTimeoutTracker", 784, "IosWifiTargetManager.java").v("Canceling timeout tracker");
		timeoutTracker.cancel();
	}

	private void maybeReconnectToWifi() {
		// Without a hotspot manager this only logs, and pendingQrDisplay keeps its value.
		if (iosDirectHotspotManager == null) {
			LOG.e().l("com/google/android/apps/pixelmigrate/migrate/service/wifi/IosWifiTargetManager", "maybeReconnectToWifi", 701, "IosWifiTargetManager.java").v("Can't reconnect to wifi because iosDirectHotspotManager is null");
			return;
		}

		iosDirectHotspotManager.reconnectToWifi();
		// Once back on Wi-Fi, there is no QR screen to keep the device off Wi-Fi for.
		pendingQrDisplay = false;
	}

	/**
	 * Builds the logger lazily with the current listener when onServiceStart has not built it.
	 * Later calls return the same instance.
	 */
	IosD2dTargetSideLogger getOrCreateSummary() {
		if (targetSideLogger == null) {
			targetSideLogger = new IosD2dTargetSideLogger(context, connectionManager, listener);
		}
		return targetSideLogger;
	}

	/** The iOS session's target-side logger, as the protocol proxy factory reads it when it builds a controller. */
	public final IosD2dTargetSideLogger getIosSession() {
		return getOrCreateSummary();
	}

	/**
	 * Each call builds a new protocol with this manager as its listener and the shared logger as
	 * stats. The protocol is wrapped in a new protocolProxy and is called again by
	 * onConnectionLost after stopProtocol.
	 */
	private void initProtocol() {
		IosD2dTargetSideLogger stats = getOrCreateSummary();
		iosWifiTargetProtocol =
				new IosWifiTargetProtocol(
						context,
						connectionManager,
						executor,
						transportFactory,
						this,
						stats,
						eventLogger,
						gmsClient,
						messageSender,
						d2dState,
						metricsLogger,
						featureManager,
						deviceInfo,
						transferSession,
						eventLogger2,
						deviceMonitor);
		protocolProxy = new WifiD2dTargetAdapter(iosWifiTargetProtocol, 0);
	}

	private void runOnExecutor() {
		// Posts DispatchTask(this, 15) to the executor; onRestoreItemMetaArrived and
		// onReadyForTransfer both start the transfer this way.
		executor.execute(new DispatchTask(this, 15));
	}

	@Override
	public final void onWifiD2dUnsupportedDetected(int code) {
		throw new UnsupportedOperationException("onWifiD2dUnsupportedDetected called for ios wifi connection");
	}

	@Override
	public final void onActivityInBackground() {
		// Going to the background puts the device back on Wi-Fi but leaves pendingQrDisplay set,
		// so returning to the foreground disconnects again.
		super.onActivityInBackground();
		if (iosDirectHotspotManager == null) {
			LOG.e().l("com/google/android/apps/pixelmigrate/migrate/service/wifi/IosWifiTargetManager", "onActivityInBackground", 755, "IosWifiTargetManager.java").v("Can't reconnect to wifi while Restore running in background because iosDirectHotspotManager is null");
			return;
		}
		iosDirectHotspotManager.reconnectToWifi();
	}

	@Override
	public final void onActivityInForeground() {
		super.onActivityInForeground();
		// Wi-Fi is dropped only while a hotspot attempt or restart is pending; otherwise the
		// current connection is left alone.
		if (pendingQrDisplay) {
			if (iosDirectHotspotManager == null) {
				LOG.e().l("com/google/android/apps/pixelmigrate/migrate/service/wifi/IosWifiTargetManager", "onActivityInForeground", 740, "IosWifiTargetManager.java").v("Can't disconnect wifi while Restore running in foreground because iosDirectHotspotManager is null");
				return;
			}
			iosDirectHotspotManager.disconnectFromWifi();
		}
	}

	@Override
	public final void onConnectionLost() {
		LOG.c().l("com/google/android/apps/pixelmigrate/migrate/service/wifi/IosWifiTargetManager", "onConnectionLost", 710, "IosWifiTargetManager.java").v("onConnectionLost");
		super.onConnectionLost();
		// The protocol is torn down first, which also clears pendingQrDisplay, before the restart
		// decision.
		stopProtocol();

		// When no restart is allowed, the device returns to Wi-Fi and stays there.
		if (!shouldRestartProtocolOnConnectionLost()) {
			pendingQrDisplay = false;
			iosDirectHotspotManager.reconnectToWifi();
			return;
		}

		targetSideLogger.incrementStepCount();

		long mStaReconnectTimeoutMillis = staReconnectTimeoutMillis;
		// The timeout is armed only for a positive value; staTimeoutRunnable fires if no start or
		// cancel arrives within that time.
		if (mStaReconnectTimeoutMillis > 0) {
			LOG.c().l("com/google/android/apps/pixelmigrate/migrate/service/wifi/IosWifiTargetManager", "startStaReconnectionFailedTimeoutIfNecessary", 775, "IosWifiTargetManager.java").x("Creating timeout to automatically display the screen with QR code to users: %d millis", mStaReconnectTimeoutMillis);
			timeoutTracker.schedule(staTimeoutRunnable, mStaReconnectTimeoutMillis);
		}

		// Trying again
		initProtocol();
		onProtocolStart();
		pendingQrDisplay = true;
		// pendingQrDisplay was cleared by stopProtocol and is set again for the new attempt. In the
		// foreground the device stays off Wi-Fi for the hotspot; while paused it reconnects.
		if (!paused) {
			iosDirectHotspotManager.disconnectFromWifi();
		} else {
			iosDirectHotspotManager.reconnectToWifi();
		}
	}

	/**
	 * A lost connection is retried only before the initial transfer is done and while the target
	 * state is in the restart set.
	 */
	private boolean shouldRestartProtocolOnConnectionLost() {
		if (d2dState.isInitialDone()) {
			return false;
		}

		TransferState targetState = d2dState.getTargetState();
		if (targetState == null) {
			LOG.d().l("com/google/android/apps/pixelmigrate/migrate/service/wifi/IosWifiTargetManager", "shouldRestartProtocolOnConnectionLost", 816, "IosWifiTargetManager.java").v("Returning false from shouldRestartProtocolOnConnectionLost() as targetState is null. Should not happen!");
			return false;
		}

		// Decided by the position of the state in TransferState.
		switch (targetState.ordinal()) {
			case 0:
			case 3:
			case 4:
			case 5:
			case 11:
			case 13:
				return true;
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
				return false;
			// Any other ordinal, such as 1, 2 or 12, is logged and also leads to no restart.
			default:
				LOG.d().l("com/google/android/apps/pixelmigrate/migrate/service/wifi/IosWifiTargetManager", "shouldRestartProtocolOnConnectionLost", 834, "IosWifiTargetManager.java").y("Invalid state %s, so not establishing connection", d2dState.getTargetState());
		}
		return false;
	}
}
