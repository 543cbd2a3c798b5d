/*
 * Maps TransferStateListener callbacks onto TargetProtocol calls, with kind choosing a variant;
 * the exception texts tie kind 0 to iOS to Android WiFi D2D and other kinds to Android. onStart,
 * onStop, onRetry, onFinish and onError send stop, completion or abort packets, shut down the
 * transport or start a transfer the same way for every kind. onPause, onConnectionChanged,
 * onResume and onReset always throw UnsupportedOperationException. onCancel, onProgress and
 * onComplete branch on kind.
 */
package unnamed;

import j$.util.Collection$_EL;

public final class WifiD2dTargetAdapter implements TransferStateListener {

    private final TargetProtocol target;
    private final int kind;

    /**
     * Both constructors reject a null target with NullPointerException before storing it, and each
     * stores only the target and the kind.
     */
    public WifiD2dTargetAdapter(TargetProtocol target, int kind, byte[] unused) {
        this.kind = kind;
        if (target == null) {
            throw new NullPointerException();
        }
        this.target = target;
    }

    public WifiD2dTargetAdapter(TargetProtocol target, int kind) {
        this.kind = kind;
        if (target == null) {
            throw new NullPointerException();
        }
        this.target = target;
    }

    @Override
    public final void onStart() {
        switch (kind) {
            case 1:
                target.sendStopPacket();
                break;
            default:
                target.sendStopPacket();
                break;
        }
    }

    @Override
    public final void onStop() {
        switch (kind) {
            case 1:
                target.shutdownTransport();
                break;
            default:
                target.shutdownTransport();
                break;
        }
    }

    @Override
    public final void onPause() {
        if (kind != 0) {
            // Throws for every kind, so callers must not route this callback to this adapter.
            throw new UnsupportedOperationException("observeIosNotifications should not be called for Android.");
        } else {
            throw new UnsupportedOperationException("observeIosNotifications should not be called for iOS to Android WiFi D2D.");
        }
    }

    @Override
    public final void onConnectionChanged(boolean b) {
        if (kind != 0) {
            throw new UnsupportedOperationException("onIosDecryptionPasswordEntered should not be called for Android.");
        } else {
            throw new UnsupportedOperationException("onIosDecryptionPasswordEntered should not be called for iOS to Android WiFi D2D.");
        }
    }

    @Override
    public final void onResume() {
        if (kind != 0) {
            throw new UnsupportedOperationException("onIosDecryptionPasswordVerified should not be called for Android.");
        } else {
            throw new UnsupportedOperationException("onIosDecryptionPasswordVerified should not be called for iOS to Android WiFi D2D.");
        }
    }

    @Override
    public final void onCancel() {
        // Only kinds other than 0 log and send a REQUEST_AUTHORIZATION packet; kind 0 throws.
        if (kind == 0) {
            throw new UnsupportedOperationException("requestAuthorization should not be called for iOS to Android WiFi D2D.");
        } else {
            ((LogBuilder) ((LogBuilder)  TargetProtocol.logger.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "requestAuthorization", 775, "TargetProtocol.java")).log("Requesting authorization from source device");
            target.sendTypedPacket(PacketType.REQUEST_AUTHORIZATION);
        }
    }

    @Override
    public final void onRetry() {
        switch (kind) {
            case 1:
                target.sendTransferCompletedPacket();
                break;
            default:
                target.sendTransferCompletedPacket();
                break;
        }
    }

    @Override
    public final void onFinish() {
        switch (kind) {
            case 1:
                target.sendAbortPacket();
                break;
            default:
                target.sendAbortPacket();
                break;
        }
    }

    @Override
    public final void onProgress(BackupSessionProto backupsession) {
        // Kind 0 forwards the session to handleSummaryRequest; any other kind throws.
        if (kind != 0) {
            throw new UnsupportedOperationException("startGettingItemMeta should not be called for Android.");
        } else {
            target.handleSummaryRequest(backupsession);
        }
    }

    @Override
    public final void onComplete() {
        switch (kind) {
            case 0:
                // Kind 0 requires target to be an IosWifiTargetProtocol; otherwise this cast
                // throws ClassCastException.
                final IosWifiTargetProtocol iosWifiTargetProtocol = (IosWifiTargetProtocol) target;
                // The restore-choice handler is registered for the WIFI connection before the
                // REQUEST_RESTORE_CHOICE packet is sent, so it is in place before any reply.
                target.registerStreamHandler(new IosWifiRestoreChoiceHandler(iosWifiTargetProtocol, target), ConnectionType2.WIFI);
                target.sendPacket((Packet) IosWifiTargetProtocol.newPacket(PacketType.REQUEST_RESTORE_CHOICE).build());
                MessageBuilder sessionBuilder = BackupSessionProto.DEFAULT_INSTANCE.toBuilder();
                ImmutableListBuilder flavorIds = new ImmutableListBuilder(4);
                GuavaImmutableList unsupportedFlavorIds;

                // With an account reported by AccountsUtils, no flavor is excluded; without one,
                // the CALENDAR_TYPES list is treated as unsupported.
                if (AccountsUtils.hasGoogleAccount(iosWifiTargetProtocol.context)) {
                    unsupportedFlavorIds = RegularImmutableList.a;
                } else {
                    unsupportedFlavorIds = IosWifiTargetProtocol.CALENDAR_TYPES;
                }
                ((LogBuilder) ((LogBuilder)  IosWifiTargetProtocol.LOG2.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/IosWifiTargetProtocol", "getUnsupportedFlavorIdsIfNoAccount", 539, "IosWifiTargetProtocol.java")).logFormat("unsupportedFlavorIdsIfNoAccount: %s", unsupportedFlavorIds);
                final GuavaImmutableList unsupportedFlavorIds2 = unsupportedFlavorIds;
                // FLAVOR_NAMES entries pass through a MatcherPredicate built on the unsupported
                // list, and the survivors go to a DispatchConsumer holding flavorIds, which is
                // then built into the list copied into the session.
                Collection$_EL.stream(IosWifiTargetManager.FLAVOR_NAMES.entrySet()).filter(new MatcherPredicate(unsupportedFlavorIds2, 5)).forEach(new DispatchConsumer(target, flavorIds, 8));
                final GuavaImmutableList dataFlavorForIosWifiD2d = flavorIds.build();
                ((LogBuilder) ((LogBuilder)  IosWifiTargetProtocol.LOG2.atInfo()).atLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/IosWifiTargetProtocol", "createDataFlavorForIosWifiD2d", 530, "IosWifiTargetProtocol.java")).logFormat("dataFlavorForIosWifiD2d: %s", dataFlavorForIosWifiD2d);
                // Both ensure calls come before addAll, so the append goes to a mutable builder
                // instance and items list before the session is built and written.
                sessionBuilder.ensureMutable();
                BackupSessionProto session = (BackupSessionProto) sessionBuilder.instance;
                session.ensureListMutable();
                ListAppender.addAll(dataFlavorForIosWifiD2d, session.items_);
                target.writePayload(sessionBuilder.build());
                break;
            default:
                // Every kind other than 0 only starts indexing on the target.
                target.startIndexing();
                break;
        }
    }

    @Override
    public final void onError(RestoreStatusProto restorestatus) {
        switch (kind) {
            case 1:
                target.startTransfer(restorestatus);
                break;
            default:
                target.startTransfer(restorestatus);
                break;
        }
    }

    @Override
    public final void onReset() {
        if (kind != 0) {
            throw new UnsupportedOperationException("stopObservingIosNotifications should not be called for Android.");
        } else {
            throw new UnsupportedOperationException("stopObservingIosNotifications should not be called for iOS to Android WiFi D2D.");
        }
    }
}
