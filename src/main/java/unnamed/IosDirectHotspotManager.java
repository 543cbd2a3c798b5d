/*
 * Runs the target side of a Wi-Fi Direct hotspot: it creates a P2P group and waits for its
 * details. It also disconnects from and rejoins the current Wi-Fi network, and switches Wi-Fi off
 * again when it was only turned on here. The blocking calls share one pattern: a ResultFuture goes
 * to a broadcast receiver or action listener and the caller waits with a configured timeout.
 * Receivers are registered before the platform call that triggers them and unregistered
 * afterwards. The fields band, frequency and wifiStateBefore are read by createGroup, toErrorCode
 * and turnWifiOffIfEnabledHere, and outcomes are recorded on stats.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WifiAvailableChannel;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Build;
import android.os.SystemClock;

import unnamed.Preconditions;

import java.util.Optional;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

/** Helps to interact with the iOS device in the iOS D2D use case. */
public final class IosDirectHotspotManager {

    public static final Logger3 logger = Logger3.forClassName("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager");
    /** The same logger under the name that some callers use. */
    public static final Logger3 LOG = logger;
    public final Context context;
    public final WifiManager wifiManager;
    public final WifiP2pManager p2pManager;
    public final WifiP2pManager.Channel p2pChannel;
    public final IosD2dTargetSideLogger stats;
    /**
     * Runs the Wi-Fi disconnect and reconnect check tasks, so those waits happen off the calling
     * thread.
     */
    private final ExecutorService executor;
    /**
     * Calls createGroup on this manager; it is built in the constructor with this instance.
     */
    public final CreateGroupCallable groupCallable;
    /**
     * Runs ConnectTask2, which combines the two P2P info lookups that createGroup starts after a
     * timeout.
     */
    public final ScheduledExecutorService scheduler = ScheduledExecutorFactory.newScheduledExecutor(1, 9);
    public final IosWifiTargetListener listener;
    /**
     * Non-null only while createGroup is waiting; its finally block unregisters the receiver and
     * clears this field.
     */
    public GroupCreationBroadcastReceiver receiver;
    /**
     * Flipped from false to true by the receiver's compareAndSet, so only one group-owner
     * broadcast completes a result.
     */
    public final AtomicBoolean hotspotCreated = new AtomicBoolean(false);
    /**
     * -1 means no state was recorded. turnWifiOffIfEnabledHere acts only on a recorded state other
     * than 3 (enabled).
     */
    public int wifiStateBefore = -1;
    /**
     * -1 means unset. createGroup asks for an exact frequency only when band is 2 and frequency is
     * positive, and toErrorCode and retryNeeded read the same pair.
     */
    public int band = -1;
    public int frequency = -1;
    public boolean allowedAutoJoin = false;
    /**
     * Set by createGroup when a band-2 request with a fixed frequency ends in a timeout.
     */
    public boolean retryNeeded = false;
    /** Set once the hotspot has been torn down (the migration service stops it on cleanup). */
    public boolean hotspotStopped = false;
    /**
     * The base for the duration that handleFailure records. It is subtracted from
     * SystemClock.elapsedRealtime, so it must come from the same clock.
     */
    public long startTime = 0;

    /** Creates a instance with the given {@link Context}. */
    public IosDirectHotspotManager(
            Context context,
            IosWifiTargetListener listener,
            IosD2dTargetSideLogger stats,
            WifiManager wifiManager) {
        this.executor = ScheduledExecutorFactory.newScheduledExecutor(1, 10);
        this.context = context;
        this.listener =  listener;
        // Fails fast when stats, wifiManager or the Wi-Fi P2P system service is null.
        this.stats = Preconditions.checkNotNull(stats);
        this.wifiManager = Preconditions.checkNotNull(wifiManager);
        this.groupCallable = new CreateGroupCallable(this);
        this.p2pManager = Preconditions.checkNotNull((WifiP2pManager) context.getSystemService("wifip2p"));
        // Opened on the main looper and shared by the P2P calls in createGroup, removeGroup and
        // cancelConnectBlocking.
        this.p2pChannel = p2pManager.initialize(context, context.getMainLooper(), null);
    }

    public static int getConnectionFrequency(WifiManager wifiManager) {
        // Returns -1 when WifiManager has no connection info, and otherwise the frequency of the
        // current connection.
        return wifiManager.getConnectionInfo() != null ? wifiManager.getConnectionInfo().getFrequency() : -1;
    }

    public static int getGroupFrequency(WifiP2pGroup group) {
        // WifiP2pGroup.getFrequency exists from API 29 (Q); older releases report -1 here.
        return isSdkAtLeastQ() ? group.getFrequency() : -1;
    }

    /**
     * Checks a frequency against the platform's usable channels for the mode the log calls
     * WIFI_DIRECT_GO. It answers true whenever it can't tell: below Android S, on a null or empty
     * list, or when the query throws. Example: 5180 against a list of 5745 and 5805 returns false,
     * and against an empty list it returns true.
     */
    public static boolean isUsableGoFrequency(WifiManager wifiManager, int frequency) {
        if (!HashUtil.isAtLeastS()) {
            return true;
        }
        try {
            List<WifiAvailableChannel> channels = wifiManager.getUsableChannels(6, 8);
            if (channels != null && !channels.isEmpty()) {
                for (WifiAvailableChannel channel : channels) {
                    if (channel.getFrequencyMhz() == frequency) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        } catch (UnsupportedOperationException | SecurityException | IllegalArgumentException e) {
            ErrorReporter.logWithCause(logger.atSevere(), "Failed to get usable channels for WIFI_DIRECT_GO", "com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager", "isUsableGoFrequency", '\u02f7', "IosDirectHotspotManager.java", e);
            return true;
        }
    }

    public static boolean isSdkAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * Maps the requested band and frequency to the status code that createGroup records. Below Q
     * the result is always 5. Band 2 with frequency 0 or less gives 3, band 2 with a positive
     * frequency gives 2, and any other band gives 4. Example: band 2 with frequency 5180 gives 2,
     * and band -1 gives 4.
     */
    public static int toErrorCode(int band, int frequency) {
        if (!isSdkAtLeastQ()) {
            return 5;
        }
        if (band == 2) {
            return frequency <= 0 ? 3 : 2;
        }
        return 4;
    }

    /**
     * With the config flag on, an IllegalArgumentException or IllegalStateException from
     * unregistering is logged and swallowed; an unregistered receiver raises the former. With the
     * flag off, these exceptions reach the caller.
     */
    private void unregisterCheckWifiReceiver(NetworkStateReceiver receiver) {
        if (IosWifiD2dConfigs.isCatchExceptionOfUnregister()) {
            try {
                this.context.unregisterReceiver(receiver);
                return;
            } catch (IllegalArgumentException | IllegalStateException e) {
                logger.atSevere().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager", "unregisterCheckWifiBroadcastReceiver", 428, "IosDirectHotspotManager.java").log("Exception when unregistering a receiver: %s", e.getMessage());
                return;
            }
        }
        this.context.unregisterReceiver(receiver);
    }

    /**
     * Records on stats whether the permission check passed, then toggles global autojoin only if
     * it did. A false return means nothing was changed.
     */
    private boolean allowAutojoinGlobal(WifiManager wifiManager, boolean enable) {
        if (!Preconditions.canSelectWifiNetwork(this.context)) {
            this.stats.setTransferFlagD(false);
            logger.atWarning().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager", "allowAutoJoinGlobal", 481, "IosDirectHotspotManager.java").log("Missing a required permission to handle allowAutojoinGlobal API.");
            return false;
        }
        this.stats.setTransferFlagD(true);
        wifiManager.allowAutojoinGlobal(enable);
        return true;
    }

    /**
     * Blocks until this device owns a new P2P group and returns its HotspotInfo, or returns empty
     * on failure. The wait is bounded by the configured broadcast timeout. On Q and later, a
     * timeout triggers a second lookup of the current group, bounded in milliseconds, before
     * failing.
     */
    public final Optional<HotspotInfo> createGroup() {
        Optional empty;
        ResultFuture create = new ResultFuture();
        Optional hotspotInfo = Optional.empty();
        // Registered before the group is requested so the connection-change broadcast for the new
        // group can't be missed. This replaces any earlier receiver reference.
        this.receiver = new GroupCreationBroadcastReceiver(this, create);
        this.context.registerReceiver(this.receiver, new IntentFilter("android.net.wifi.p2p.CONNECTION_STATE_CHANGE"));
        try {
            try {
                if (isSdkAtLeastQ()) {
                    // Kept in hotspotInfo so a late lookup can be compared with the SSID and
                    // passphrase requested here.
                    HotspotConfig config = new HotspotConfig(this.band, this.frequency);
                    hotspotInfo = Optional.of(config);
                    WifiP2pConfig.Builder builder = new WifiP2pConfig.Builder();
                    builder.setNetworkName(config.ssid).setPassphrase(config.passphrase);
                    // A fixed frequency is only requested on the 5 GHz band; otherwise the band is chosen.
                    if (config.band == 2 && config.frequency > 0) {
                        builder.setGroupOperatingFrequency(config.frequency);
                    } else {
                        // -1 selects the library's auto band, 2 stays 2 (the 5 GHz constant), and
                        // any other value falls back to 1, the 2.4 GHz constant.
                        builder.setGroupOperatingBand(config.band == -1 ? WifiP2pConfig.GROUP_OWNER_BAND_AUTO : (config.band == 2 ? 2 : 1));
                    }
                    this.p2pManager.createGroup(this.p2pChannel, builder.build(), new GroupCreationActionListener(create));
                } else {
                    // Below Q the platform picks the name and passphrase, so nothing is kept for
                    // the timeout check.
                    this.p2pManager.createGroup(this.p2pChannel, new GroupCreationActionListener(create));
                }
                // The receiver completes the future on success. If the future fails instead, get
                // throws ExecutionException, which is handled below.
                empty = Optional.of((HotspotInfo) create.get(IosWifiD2dConfigs.instance.getConfig().getHotspotBroadcastTimeoutSeconds(), TimeUnit.SECONDS));
            } catch (TimeoutException unused) {
                logger.atSevere().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager", "createGroup", 567, "IosDirectHotspotManager.java").log("Timeout waiting for the successful group creation broadcast.");
                // The group may have come up without the broadcast; query it before giving up.
                if (hotspotInfo.isPresent()) {
                    empty = Optional.empty();
                    try {
                        // Two P2pInfoRequest lookups run asynchronously, and ConnectTask2 combines
                        // them on scheduler once both succeed. A failed lookup or the millisecond
                        // timeout leaves the result empty.
                        ListenableFuture g = AsyncTasks.submit(new P2pInfoRequest(this, 1));
                        ListenableFuture r = AsyncTasks.submit(new P2pInfoRequest(this, 0));
                        PendingResult3 F = FutureHelper.whenAllSucceed(g, r).b(new ConnectTask2(this, g, r, 0), this.scheduler);
                        long timeout = RuntimeHotspotOptimization.instance.getFlags().getRequestHotspotInfoTimeoutMillis();
                        empty = Optional.ofNullable((HotspotInfo) ((ListenableFuture) F).get(timeout, TimeUnit.MILLISECONDS));
                    } catch (ExecutionException | TimeoutException | InterruptedException e) {
                        logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager", "createGroup", 578, "IosDirectHotspotManager.java").log("Failed to retrieve hotspotInfo.");
                    }
                    // A group counts only if it has the SSID and passphrase configured in this
                    // call, so a different existing group is not reported as the new hotspot.
                    if (empty.isPresent() && ((HotspotInfo) empty.get()).passphrase.equals(((HotspotConfig) hotspotInfo.get()).passphrase) && ((HotspotInfo) empty.get()).ssid.equals(((HotspotConfig) hotspotInfo.get()).ssid)) {
                        logger.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager", "createGroup", 584, "IosDirectHotspotManager.java").log("Retrieve hotspotInfo after timeout successfully.");
                        return empty;
                    }
                }
                // Reached on a timeout below Q, or when the lookup fails or doesn't match. Status
                // 5 is recorded along with the toErrorCode value.
                this.stats.addStatusRecord(toErrorCode(this.band, this.frequency), 5);
                // Only fixed-frequency band-2 requests are flagged; auto-band and other requests
                // are not.
                if (this.band == 2 && this.frequency > 0) {
                    this.retryNeeded = true;
                }
                return Optional.empty();
            } catch (IllegalStateException e2) {
                logger.atSevere().withCause(e2).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager", "createGroup", 598, "IosDirectHotspotManager.java").log("Exception happened while waiting for the group creation broadcast");
                return Optional.empty();
            } catch (ExecutionException e3) {
                logger.atSevere().withCause(e3).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager", "createGroup", 558, "IosDirectHotspotManager.java").log("Exception happened while waiting for the group creation broadcast");
                // Only a GroupCreationException cause carries an error code to record; other
                // causes are just logged.
                if (e3.getCause() instanceof GroupCreationException) {
                    this.stats.addStatusRecord(toErrorCode(this.band, this.frequency), ((GroupCreationException) e3.getCause()).errorCode);
                }
                return Optional.empty();
            }
        } catch (InterruptedException e4) {
            logger.atSevere().withCause(e4).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager", "createGroup", 554, "IosDirectHotspotManager.java").log("Interrupted while waiting for the group creation broadcast");
            empty = Optional.empty();
        } finally {
            // Runs on every exit, including the returns above, so the receiver is always
            // unregistered before the method returns.
            GroupCreationBroadcastReceiver groupCreationBroadcastReceiver = this.receiver;
            if (groupCreationBroadcastReceiver != null) {
                this.context.unregisterReceiver(groupCreationBroadcastReceiver);
                this.receiver = null;
            }
        }
        return empty;
    }

    /** Asks Wi-Fi P2P to remove the current group; the outcome arrives later and is only logged. */
    public final void removeGroup() {
        this.p2pManager.removeGroup(this.p2pChannel, new GroupRemovalListener(this));
    }

    /**
     * Asks Wi-Fi P2P to cancel a pending connect, then waits up to the configured number of
     * seconds for CancelListener's future. Interruption, failure and timeout are only logged, so
     * the caller can't tell whether the cancel took effect.
     */
    public final void cancelConnectBlocking() {
        ResultFuture create = new ResultFuture();
        CancelListener cancelListener = new CancelListener(create);
        this.p2pManager.cancelConnect(this.p2pChannel, cancelListener);
        try {
            create.get(WifiDirectDurationsProvider.INSTANCE.getFlags().getCancelConnectWaitDurationSeconds(), TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            ErrorReporter.logWithCause(logger.atSevere(), "Interrupted while waiting for cancel the operation.", "com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager", "cancelConnectBlocking", '\u014b', "IosDirectHotspotManager.java", e);
        } catch (ExecutionException e2) {
            ErrorReporter.logWithCause(logger.atSevere(), "Exception happened while waiting for cancel the operation.", "com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager", "cancelConnectBlocking", '\u014d', "IosDirectHotspotManager.java", e2);
        } catch (TimeoutException e3) {
            ErrorReporter.logWithCause(logger.atSevere(), "Timeout waiting for cancel the operation.", "com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager", "cancelConnectBlocking", '\u0150', "IosDirectHotspotManager.java", e3);
        }
    }

    public final void checkWifiConnection(ResultFuture result, NetworkStateReceiver receiver, boolean wifiOn) {
        try {
            // The future yields the observed connected state, and a match with wifiOn counts as
            // success. Outcomes are recorded as 2 for a match, 3 for a mismatch and 4 for a failed
            // wait. They go to addTimedWarning when wifiOn is true and to addTimedEvent otherwise.
            if (((Boolean) result.get(IosWifiD2dConfigs.instance.getConfig().getCheckWifiBroadcastTimeoutMillis(), TimeUnit.MILLISECONDS)).equals(Boolean.valueOf(wifiOn))) {
                logger.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager", "checkWifiConnection", 447, "IosDirectHotspotManager.java").log("Wifi AP is changed correctly when connected: %b.", Boolean.valueOf(wifiOn));
                if (wifiOn) {
                    this.stats.addTimedWarning(2);
                } else {
                    this.stats.addTimedEvent(2);
                }
            } else {
                logger.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager", "checkWifiConnection", 454, "IosDirectHotspotManager.java").log("Wifi AP is failed to change when connected: %b.", Boolean.valueOf(wifiOn));
                if (wifiOn) {
                    this.stats.addTimedWarning(3);
                } else {
                    this.stats.addTimedEvent(3);
                }
            }
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            logger.atWarning().withCause(e).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager", "checkWifiConnection", 462, "IosDirectHotspotManager.java").log("Failed to check WiFi connection when connected: %b.", Boolean.valueOf(wifiOn));
            if (wifiOn) {
                this.stats.addTimedWarning(4);
            } else {
                this.stats.addTimedEvent(4);
            }
        }
        // Reached on every outcome, since each wait failure is caught above. The receiver that the
        // caller registered is released here.
        unregisterCheckWifiReceiver(receiver);
    }

    public final void disconnectFromWifi() {
        // Does nothing unless the configured flag is on and WifiChecks doesn't say to skip Wi-Fi
        // handling.
        if (IosWifiD2dConfigs.isDisableWifiDuringConnection() && !WifiChecks.shouldSkipWifiHandling(this.context)) {
            WifiManager wifiManager = this.wifiManager;
            // Autojoin is switched off first so the platform doesn't rejoin right after the
            // disconnect. Without the permission, the method stops here.
            if (allowAutojoinGlobal(wifiManager, false)) {
                ResultFuture create = new ResultFuture();
                NetworkStateReceiver networkStateReceiver = new NetworkStateReceiver(create);
                // Registered before disconnect() so the resulting network state change is
                // observed.
                this.context.registerReceiver(networkStateReceiver, new IntentFilter("android.net.wifi.STATE_CHANGE"));
                if (wifiManager.disconnect()) {
                    // The check runs on executor with the future and receiver, so this method
                    // returns without waiting.
                    this.executor.execute(CallableWrapper.wrap(new WifiDisconnectCheckTask(this, create, networkStateReceiver)));
                    return;
                }
                logger.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager", "disconnectFromWifi", 409, "IosDirectHotspotManager.java").log("Disconnect to Wifi AP failed.");
                unregisterCheckWifiReceiver(networkStateReceiver);
                // A refused disconnect is recorded as 3, the same code checkWifiConnection uses
                // for a mismatch when wifiOn is false.
                this.stats.addTimedEvent(3);
            }
        }
    }

    public final void handleFailure(HotspotError error) {
        logger.atWarning().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager", "handleFailure", 496, "IosDirectHotspotManager.java").log("Failed to create a hotspot, error=%s", error);
        // SUCCESS (code 0) is not a failure. Passing it makes throw null raise a
        // NullPointerException before anything is recorded.
        if (error.code == 0) {
            throw null;
        }
        this.stats.recordHotspotError(error.code);
        ((IosWifiTargetManager) this.listener).onHotspotCreationResult(error, null);
        this.stats.recordElapsedTime(SystemClock.elapsedRealtime() - this.startTime);
        // Wi-Fi is switched off last, after the listener has been told and the elapsed time
        // recorded.
        turnWifiOffIfEnabledHere();
    }

    public final void reconnectToWifi() {
        if (IosWifiD2dConfigs.isDisableWifiDuringConnection() && !WifiChecks.shouldSkipWifiHandling(this.context)) {
            // If the device is already on a Wi-Fi transport, there is nothing to undo.
            if (Preconditions.hasWifiTransport(this.context)) {
                logger.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager", "reconnectToWifi", 360, "IosDirectHotspotManager.java").log("Wifi AP is already reconnected.");
                return;
            }
            ResultFuture create = new ResultFuture();
            NetworkStateReceiver networkStateReceiver = new NetworkStateReceiver(create);
            this.context.registerReceiver(networkStateReceiver, new IntentFilter("android.net.wifi.STATE_CHANGE"));
            // The receiver was registered before autojoin is re-enabled, so it must be released on
            // the no-permission path.
            if (!allowAutojoinGlobal(this.wifiManager, true)) {
                unregisterCheckWifiReceiver(networkStateReceiver);
            } else {
                this.executor.execute(CallableWrapper.wrap(new WifiReconnectCheckTask(this, create, networkStateReceiver)));
            }
        }
    }

    public final void turnWifiOffIfEnabledHere() {
        // Turns Wi-Fi off only when a prior state was recorded, Wi-Fi was not enabled (3) then,
        // and it is enabled now. Example: a recorded 1 with a current 3 disables Wi-Fi, while a
        // recorded 3 or -1 leaves it alone.
        if (this.wifiStateBefore != -1 && this.wifiStateBefore != 3 && this.wifiManager.getWifiState() == 3 && this.wifiStateBefore != 3) {
            logger.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager", "turnWifiOffIfEnabledHere", 516, "IosDirectHotspotManager.java").log("WiFi was turned on for the hotspot. Turn it off now.");
            changeWifiState(this.wifiManager, false);
        }
    }

    public final boolean changeWifiState(WifiManager wifiManager, boolean enable) {
        boolean hasTurnedWifiAfterIfBefore = enable;
        // 3 and 1 are WifiManager's enabled and disabled states, and the target is handed to the
        // receiver.
        int targetState = hasTurnedWifiAfterIfBefore ? 3 : 1;
        // Already being in the target state counts as success, with no broadcast wait.
        if (targetState == wifiManager.getWifiState()) {
            return true;
        }
        ResultFuture create = new ResultFuture();
        WifiStateReceiver wifiStateReceiver = new WifiStateReceiver(create, targetState);
        // Registered before setWifiEnabled so the state broadcast can't be missed.
        this.context.registerReceiver(wifiStateReceiver, new IntentFilter("android.net.wifi.WIFI_STATE_CHANGED"));
        // A refused request releases the receiver here and returns false without waiting.
        if (!wifiManager.setWifiEnabled(enable)) {
            this.context.unregisterReceiver(wifiStateReceiver);
            return false;
        }
        logger.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager", "changeWifiState", 252, "IosDirectHotspotManager.java").log("%s WiFi, waiting for the state changed intent.", enable ? "Enabling" : "Disabling");
        try {
            create.get(IosWifiD2dConfigs.instance.getConfig().getWifiStateBroadcastTimeoutSeconds(), TimeUnit.SECONDS);
            return true;
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            logger.atWarning().withCause(e).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager", "changeWifiState", 258, "IosDirectHotspotManager.java").log("Could not change WiFi state");
            return false;
        } finally {
            // Also runs after the return true above, so the receiver is released both on success
            // and on a failed wait.
            this.context.unregisterReceiver(wifiStateReceiver);
        }
    }
}
