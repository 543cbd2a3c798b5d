/*
 * Drives the backup session through eleven sub-states held in an array of its own. Read, header, write,
 * timeout, finish and reset calls are forwarded to whichever state currentState selects. The
 * constructor picks the start state from mode, gives every state a progress share under the root
 * estimate, builds the states and enters the first one. process runs the current state. When the
 * context marks that state complete, process exits it, records how long the transfer or archive
 * stage took, picks the next state from the current state and mode, and enters it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class DriverStateMachine extends AbstractProtocolHandler {
    private static final Logger logger = new TagLogger("Ios", "DriverStateMachine");

    /** The class logger the per-state progress estimates are logged with. */
    static final Logger6 progressLogger = Logger6.forClassName("com/google/android/apps/pixelmigrate/migrate/ios/protocol/DriverStateMachine");

    /** Per-state timeouts (ms), filled by StateTimeoutSetter and read for each state's progress share. */
    public static final Map<DriverState, Long> stateTimes = new EnumMap<>(DriverState.class);

    /**
     * The estimates array is shared across instances, and every constructor rewrites the entries
     * it uses; each instance holds its own states. The array index is the state number held in
     * currentState.
     */
    private final AbstractProtocolHandler[] states = new AbstractProtocolHandler[11];
    private static final long[] stateProgressEstimates = new long[11];

    /**
     * Elapsed-realtime mark taken at each transition, used to time states 4 and 6.
     */
    private long stateEnteredAt;
    /**
     * Null means undecided. It stays null for as long as the manifest has pending items.
     */
    private Boolean cachedManifestEstimate;

    private final BackupManifest manifest;
    private final int mode;

    int currentState;

    private final MigrationStats migrationStats;

    public DriverStateMachine(
            SharedPreferences preferences,
            File dataDir,
            String deviceUdid,
            UsageTracker estimate,
            DeviceProfile deviceProfile,
            IosStartTask identificationData,
            int mode,
            ArchiveIndex archiveIndex,
            BackupManifest manifest,
            MigrationStats migrationStats,
            Context contextRef,
            NotificationDispatcher notificationForwarder) {
        super(preferences, deviceUdid, estimate, deviceProfile);
        this.stateEnteredAt = 0L;
        this.cachedManifestEstimate = null;
        this.manifest = manifest;
        this.migrationStats = migrationStats;
        this.mode = mode;

        switch(mode) {
            case 0:
                this.currentState = 1;
                break;
            default:
                this.currentState = 0;
        }

        // Each entry is that state's weight in overall progress. State 4 defaults to the 60-unit
        // estimate and the others to the 1-unit estimate. Index 1 is never assigned, so it stays
        // 0.
        long defaultEstimate = UsageTracker.scaledMinutes(1);
        stateProgressEstimates[0] = defaultEstimate;
        stateProgressEstimates[2] = defaultEstimate;
        stateProgressEstimates[3] = defaultEstimate;
        stateProgressEstimates[4] = UsageTracker.scaledMinutes(60);
        stateProgressEstimates[5] = defaultEstimate;
        stateProgressEstimates[6] = defaultEstimate;
        stateProgressEstimates[7] = defaultEstimate;
        stateProgressEstimates[8] = defaultEstimate;
        stateProgressEstimates[9] = defaultEstimate;
        stateProgressEstimates[10] = defaultEstimate;
        // Modes 0 and 1 give no weight to states 5 and 6. Mode 4 gives none to states 2 to 4. Mode
        // 2 uses the device-reported size for the transfer when it is known.
        switch(mode) {
            case 0:
            case 1:
                stateProgressEstimates[5] = 0L;
                stateProgressEstimates[6] = 0L;
                break;
            case 2:
                if(this.session.totalBytes != null) {
                    stateProgressEstimates[4] = this.session.totalBytes;
                }
                break;
            case 3:
                // In mode 3 with an unlocked, enabled device, manifest estimation zeroes the
                // transfer share. It then sizes the archive share as the manifest total minus the
                // file bytes of handlers passing KIND_4 when streaming is on. Otherwise the
                // transfer share takes the device total, and the archive share subtracts the
                // entries passed by ManifestEntryFilter when EstimateFlags is on.
                if(!this.session.isLocked && !this.session.isDisabled) {
                    if(this.shouldEstimateFromManifest()) {
                        stateProgressEstimates[4] = 0L;
                        stateProgressEstimates[6] = FeatureFlags2.isOptionA()
                                ? manifest.totalSize() - manifest.handlers.stream().filter(SelectionFilter.KIND_4).mapToLong(MediaRestoreHandler::getTotalSize).sum()
                                : manifest.totalSize();
                    } else {
                        if(this.session.totalBytes != null) {
                            stateProgressEstimates[4] = this.session.totalBytes;
                        }

                        stateProgressEstimates[6] = EstimateFlags.isEnabled()
                                // guess: GROUP_BYTES was the entry's record size, BackupSizeExtractors.SIZE (the only size a FileRecord has)
                                ? manifest.totalSize() - manifest.entries().values().stream().filter(new ManifestEntryFilter(manifest)).mapToLong(BackupSizeExtractors.SIZE).sum()
                                : manifest.totalSize();
                    }
                } else {
                    // A locked or disabled device never visits states 2 to 4 (see the mode 3
                    // branch in process), so all weight goes to the archive stage sized from the
                    // manifest.
                    stateProgressEstimates[2] = 0L;
                    stateProgressEstimates[3] = 0L;
                    stateProgressEstimates[4] = 0L;
                    stateProgressEstimates[6] = manifest.totalSize();
                }

                Long totalBytes;
                long transferEstimate;
                // When estimating from the manifest, the stats still receive the device total
                // while share 4 itself stays 0. Otherwise the recorded value mirrors share 4.
                if(this.shouldEstimateFromManifest() && (totalBytes = this.session.totalBytes) != null) {
                    transferEstimate = totalBytes;
                } else {
                    transferEstimate = stateProgressEstimates[4];
                }

                migrationStats.recordTransferEstimate(transferEstimate);
                migrationStats.recordArchiveEstimate(stateProgressEstimates[6]);
                break;
            case 4:
                stateProgressEstimates[2] = 0L;
                stateProgressEstimates[3] = 0L;
                stateProgressEstimates[4] = 0L;
                break;
            default:
                break;
        }

        // There is one child estimate per state, in index order, so states[i] receives
        // estimates.get(i) and the root's children line up with state numbers.
        List<UsageTracker> estimates = new ArrayList<>();

        for(int index = 0; index < 11; ++index) {
            estimates.add(new UsageTracker(stateProgressEstimates[index], contextRef));
            Logger log = logger;
            StringBuilder message = new StringBuilder(66);
            message.append("stateMachineProgressEstimation[").append(index).append("] = ").append(stateProgressEstimates[index]);
            log.debug(message.toString());
        }

        this.transport.setChildren(estimates);
        states[0] = new PairingStateMachine(preferences, deviceUdid, estimates.get(0), deviceProfile, identificationData);
        states[1] = new EncryptionStateMachine(preferences, deviceUdid, estimates.get(1), deviceProfile, identificationData);
        // The integer passed to ServiceStartStateMachine, 0 to 3, distinguishes the four
        // service-start stages at indices 2, 5, 7 and 9.
        states[2] = new ServiceStartStateMachine(preferences, deviceUdid, estimates.get(2), deviceProfile, 0);
        states[3] = new ConnectState(preferences, deviceUdid, estimates.get(3), deviceProfile);
        states[4] = new FileTransferState(preferences, dataDir, deviceUdid, estimates.get(4), deviceProfile, mode, archiveIndex, manifest, migrationStats);
        states[5] = new ServiceStartStateMachine(preferences, deviceUdid, estimates.get(5), deviceProfile, 1);
        states[6] = new ArchiveState(preferences, dataDir, deviceUdid, estimates.get(6), deviceProfile, mode, manifest, migrationStats);
        states[7] = new ServiceStartStateMachine(preferences, deviceUdid, estimates.get(7), deviceProfile, 2);
        states[8] = new ManifestState(preferences, deviceUdid, estimates.get(8), deviceProfile, manifest);
        states[9] = new ServiceStartStateMachine(preferences, deviceUdid, estimates.get(9), deviceProfile, 3);
        states[10] = new NotificationStateMachine(preferences, deviceUdid, estimates.get(10), deviceProfile, notificationForwarder);
        // Each identifier is stored only when absent, so later reads of system_buid and host_id
        // return the same uppercase UUID.
        if(this.getPref("system_buid") == null) {
            this.putPref("system_buid", UUID.randomUUID().toString().toUpperCase());
        }

        if(this.getPref("host_id") == null) {
            this.putPref("host_id", UUID.randomUUID().toString().toUpperCase());
        }

        // The start state is entered only after every state exists and both identifiers are
        // stored.
        states[this.currentState].stopTransport();
        logger.info("State %d", Integer.valueOf(this.currentState));
    }

    /**
     * The older iPhone cable flow's driver (Driver) hands that flow's objects; each is turned into the
     * one the states take (OldFlowDriverArgs) before the constructor above runs.
     */
    public DriverStateMachine(
            SharedPreferences preferences,
            File dataDir,
            String deviceUdid,
            UsageTracker estimate,
            DeviceProfile deviceProfile,
            PairingContext pairingContext,
            int mode,
            IosBackupDecryptor decryptor,
            FlavorHandlerManager handlerManager,
            IosD2dTargetSideLogger stats,
            Context contextRef,
            SetupCompanionController companionController) {
        this(preferences, dataDir, deviceUdid, estimate, deviceProfile, mode, stats, contextRef,
                new OldFlowDriverArgs(preferences, dataDir, contextRef, pairingContext, decryptor, handlerManager, stats, companionController));
    }

    private DriverStateMachine(SharedPreferences preferences, File dataDir, String deviceUdid, UsageTracker estimate,
            DeviceProfile deviceProfile, int mode, MigrationStats stats, Context contextRef, OldFlowDriverArgs args) {
        this(preferences, dataDir, deviceUdid, estimate, deviceProfile, args.startTask, mode, args.archiveIndex,
                args.manifest, stats, contextRef, args.dispatcher);
    }

    // Decided once: whether progress is estimated from the manifest instead of the device-reported size.
    private boolean shouldEstimateFromManifest() {
        if(this.cachedManifestEstimate != null) {
            return this.cachedManifestEstimate.booleanValue();
        } else {
            // While pending items remain, nothing is cached, so a later call can still decide once
            // they are gone.
            boolean isEmpty = this.manifest.pendingItems.isEmpty();
            if(!isEmpty) {
                return false;
            } else {
                if(FeatureFlags2.isOptionA()) {
                    this.cachedManifestEstimate = true;
                } else if(this.session.totalBytes == null) {
                    this.cachedManifestEstimate = false;
                } else {
                    boolean withinRatio = false;
                    // Sums the file sizes of enabled, included handlers and divides by the device
                    // total. For example, 2 GB selected of 10 GB gives 0.2, which chooses manifest
                    // estimation if the threshold is at least 0.2. With the ratio check off, the
                    // answer is false.
                    if(FeatureFlags2.isOptionB()) {
                        long selectedBytes = 0L;

                        for(MediaRestoreHandler handler : this.manifest.handlers) {
                            if(handler.enabled && BackupManifest.isIncluded(handler)) {
                                selectedBytes += handler.getFiles().values().stream().mapToLong(BackupSizeExtractors.SIZE).sum();
                            }
                        }

                        double selected = selectedBytes;
                        double total = this.session.totalBytes.doubleValue();
                        if(selected / total <= ConfigProvider4.INSTANCE.getFlags().getIosMaxPhotoVideoSkipProportion()) {
                            withinRatio = true;
                        }
                    }

                    this.cachedManifestEstimate = withinRatio;
                }

                // This runs only when the decision is first cached, so the stats see it once per
                // machine.
                this.migrationStats.recordManifestEstimate(this.cachedManifestEstimate);
                return this.cachedManifestEstimate.booleanValue();
            }
        }
    }

    @Override
    public final long process(ByteBuffer buffer) {
        // Each forwarding method uses the state current at call time, so a transition inside
        // process changes where the next read, write or timeout goes.
        return states[this.currentState].process(buffer);
    }

    @Override
    public final long getExpectedLength() {
        return states[this.currentState].getExpectedLength();
    }

    @Override
    public final ByteBuffer transfer(CommunicationState context, ByteBuffer request, ByteBuffer response) throws InterruptedException {
        AbstractProtocolHandler[] allStates = states;
        int state = this.currentState;
        ByteBuffer result = allStates[state].transfer(context, request, response);
        // Transitions happen only after the running state sets stateComplete. Otherwise the
        // state's result is returned and the machine stays where it is.
        if(context.stateMachineComplete) {
            states[this.currentState].startTransport();
            // Only states 4 and 6 are timed. Mode chooses the stats method: state 4 goes to
            // transfer or manifest transfer for modes 2 and 3, and state 6 goes to archive for
            // modes 2 and 4 or manifest archive for mode 3. Other modes drop the time.
            long elapsed = SystemClock.elapsedRealtime() - this.stateEnteredAt;
            int finishedState = this.currentState;
            if(finishedState == 4) {
                if(this.mode == 2) {
                    this.migrationStats.recordTransferDuration(elapsed);
                } else if(this.mode == 3) {
                    this.migrationStats.recordManifestTransferDuration(elapsed);
                }
            } else if(finishedState == 6) {
                if(this.mode != 2 && this.mode != 4) {
                    if(this.mode == 3) {
                        this.migrationStats.recordManifestArchiveDuration(elapsed);
                    }
                } else {
                    this.migrationStats.recordArchiveDuration(elapsed);
                }
            }

            this.stateEnteredAt = SystemClock.elapsedRealtime();
            // A state that requests a reset clears the channel, chunk, stream, certificate and
            // payload fields, so the next state starts from a blank context.
            if(context.resetOptionsBeforeChangingStateMachine) {
                context.startSsl = false;
                context.sourcePort = -1;
                context.destinationPort = -1;
                context.sslThroughExistingTcp = -1;
                context.dataIsBinary = false;
                context.sslCertificates = null;
                context.pendingResponse = null;
            }

            boolean streaming = FeatureFlags2.isOptionA();
            // After state 0 the next state depends on mode: mode 0 goes to 1, mode 1 to 2, mode 2
            // to 7, 5 or 2, mode 3 to 2, to 5 or finish, mode 4 to 5, and any other mode to 9. The
            // rest follow a fixed order: 2 to 3 to 4, 4 to 5 or finish by mode, 5 to 6, 7 to 8, 8
            // to 5 or 2, and 9 to 10. For example, mode 2 with streaming and no config items runs
            // 0, 5, 6, then loops back to 2, 3, 4, where it finishes.
            label165:
            switch(this.currentState) {
                case 0:
                    switch(this.mode) {
                        default:
                            this.currentState = 9;
                            break label165;
                        case 0:
                            this.currentState = 1;
                            break label165;
                        case 1:
                            this.currentState = 2;
                            break label165;
                        case 2:
                            if(!ConfigRegistry.INSTANCE.get().enabled() || ConfigRegistry.config().items.size() <= 0) {
                                if(streaming) {
                                    this.currentState = 5;
                                } else {
                                    this.currentState = 2;
                                }
                                break label165;
                            }

                            this.currentState = 7;
                            break label165;
                        case 3:
                            if(this.session.isLocked || this.session.isDisabled || !this.manifest.needsBackup() || this.shouldEstimateFromManifest()) {
                                if(!this.manifest.hasMoreData()) {
                                    context.finished = true;
                                    break label165;
                                }

                                this.currentState = 5;
                                break label165;
                            }

                            this.currentState = 2;
                            break label165;
                        case 4:
                            this.currentState = 5;
                            break label165;
                    }
                case 1:
                    // The encryption step ends the pair-and-validate run (mode 0), unless it
                    // found no pair record and sends the machine back to pairing (below).
                    context.finished = context.errorCode == -1;
                    break;
                case 2:
                    this.currentState = 3;
                    break;
                case 3:
                    this.currentState = 4;
                    break;
                case 4:
                    switch(this.mode) {
                        case 0:
                        case 4:
                            break;
                        case 1:
                            context.finished = true;
                            break label165;
                        case 2:
                            if(streaming) {
                                context.finished = true;
                            } else {
                                this.currentState = 5;
                            }
                            break label165;
                        case 3:
                            if(!this.manifest.hasMoreData()) {
                                context.finished = true;
                                break label165;
                            }
                            break;
                        default:
                            break label165;
                    }

                    this.currentState = 5;
                    break;
                case 5:
                    this.currentState = 6;
                    break;
                case 6:
                    // The archive step ends the run, unless streaming loops back to state 2 below.
                    context.finished = true;
                    if(streaming && this.mode == 2) {
                        this.currentState = 2;
                        // Clearing finished here keeps the loop back to state 2 from ending the
                        // session.
                        context.finished = false;
                    }
                    break;
                case 7:
                    this.currentState = 8;
                    break;
                case 8:
                    if(streaming) {
                        this.currentState = 5;
                    } else {
                        this.currentState = 2;
                    }
                    break;
                case 9:
                    this.currentState = 10;
                    break;
                default:
                    context.finished = true;
            }

            // Any reported error sends the machine back to the first state.
            if(context.errorCode != -1) {
                this.currentState = 0;
            }

            // The chosen state, or the same one when no transition applies, is entered again, and
            // the completed state's result is still returned.
            states[this.currentState].stopTransport();
            logger.info("State %d", Integer.valueOf(this.currentState));
        }

        return result;
    }

    @Override
    public final void onReceive(ByteBuffer buffer) {
        states[this.currentState].onReceive(buffer);
    }

    @Override
    public final boolean isEncrypted() {
        return states[this.currentState].isEncrypted();
    }

    @Override
    public final void reset2() {
        states[this.currentState].reset2();
    }

    @Override
    public final long getTimeout() {
        return states[this.currentState].getTimeout();
    }
}
