/*
 * Relays events from the underlying transports to multi.listener and adds a USB device check for
 * duplexing. Most callbacks pass straight through. Connection results and disconnects first reset
 * per-transport state, under TRANSPORT_LOCK for USB or STATE_LOCK for Wi-Fi. When transportType is
 * 2, a successful USB connection starts validation. Until usbValidated is set, USB may carry only
 * a DUPLEXING_DEVICE_AUTHENTICATION packet, and its timestamp must match the wifiDeviceId recorded
 * from an earlier HANDSHAKE packet, or USB is disconnected.
 */
package unnamed;

/**
 * Keeps no state of its own; the flags, ids and helpers it reads or changes belong to multi or to
 * static members of MultiTransport.
 */
public final class MultiTransportListener implements TransportListener {

    /**
     * Back-reference: forwarded events go to its listener, and this class changes its fields.
     */
    public final MultiTransport multi;

    public MultiTransportListener(MultiTransport multi) {
        this.multi = multi;
    }

    @Override
    public final StreamExpectation onStreamReceived(ConnectionType2 type, Long channelId) {
        return this.multi.listener.onStreamReceived(type, channelId);
    }

    @Override
    public final StreamExpectation onStreamReceivedUnchecked(ConnectionType2 type, Long channelId) {
        return this.multi.listener.onStreamReceivedUnchecked(type, channelId);
    }

    @Override
    public final void onBatchError(Long channelId) {
        this.multi.listener.onBatchError(channelId);
    }

    @Override
    public final void onTransportInternalError() {
        this.multi.listener.onTransportInternalError();
    }

    @Override
    public final boolean isStreamingBatchId(long timeoutMs) {
        return this.multi.listener.isStreamingBatchId(timeoutMs);
    }

    @Override
    public final void onConnectionResult(ConnectionResult result, ConnectionType2 type) {
        switch (type.ordinal()) {
            case 0: /* UNSPECIFIED */ {
                throw new IllegalArgumentException("Connection type is unspecified for onConnectionResult.");
            }

            case 1: /* USB */ {
                // Only a USB failure acts here: it clears usbValidated and resets USB before
                // marking it disconnected. A USB success changes no state in this block.
                synchronized (MultiTransport.TRANSPORT_LOCK) {
                    if (result != ConnectionResult.SUCCESS) {
                        this.multi.usbValidated = false;
                        MultiTransport.resetUsb(this.multi);
                        this.multi.stateMachine.setUsbState(UsbConnectionState.USB_DISCONNECTED);
                    }
                }
                break;
            }

            case 2: /* WIFI */ {
                // Wi-Fi changes are guarded by STATE_LOCK, not by the TRANSPORT_LOCK used for USB.
                synchronized (MultiTransport.STATE_LOCK) {
                    if (result != ConnectionResult.SUCCESS) {
                        MultiTransport.resetWifi(this.multi);
                        this.multi.stateMachine.setWifiState(WifiConnectionState.WIFI_DISCONNECTED);
                    } else {
                        this.multi.updateState(ConnectionType2.WIFI, 2); /* CONNECTED */
                    }
                }
                break;
            }
        }

        // Example: a USB SUCCESS with transportType 2 logs, calls beginValidation, queues a task
        // and returns, so multi.listener does not get this result from here. With transportType 1,
        // and for any failure or Wi-Fi result, the result is forwarded below.
        if (type.equals(ConnectionType2.USB) && result.equals(ConnectionResult.SUCCESS)) {
            int state = this.multi.transportType;
            if (state == 0) {
                throw null;
            }

            if (state == 2) {
                ((LogBuilder) ((LogBuilder) MultiTransport.logger.c())
                    .l("com/google/android/apps/pixelmigrate/migrate/service/transport/multi/MultiTransport$MultiTransportListener", "sendDeviceAuthenticationPacketForDuplexing", 872, "MultiTransport.java"))
                    .v("Sending packet to source device for device validation for duplexing feature.");

                // Paired with the endValidation calls in onPacketReceived, made when the
                // authentication packet arrives or when an unexpected USB packet forces a
                // disconnect.
                this.multi.transportHelper.beginValidation();
                // The work goes to executor, so this callback returns without waiting for it.
                this.multi.executor.execute(CallableWrapper.wrap(new TaskDispatcher2(this, 11, null)));
                return;
            }
        }

        this.multi.listener.onConnectionResult(result, type);
    }

    @Override
    public final void onPacketReceived(Packet packet, ConnectionType2 type) {
        if (type.equals(ConnectionType2.USB)) {
            int state = this.multi.transportType;
            if (state == 0) {
                throw null;
            }

            if (state == 1) {
                this.multi.listener.onPacketReceived(packet, type);
                return;
            }

                if (!this.multi.usbValidated) {
                    // forNumber returns null for an unknown number; mapping that to
                    // PACKET_TYPE_UNSPECIFIED keeps the equals calls from running on null.
                    PacketType pt = PacketType.forNumber(packet.packetType);
                    if (pt == null) pt = PacketType.PACKET_TYPE_UNSPECIFIED;

                    if (!pt.equals(PacketType.DUPLEXING_DEVICE_AUTHENTICATION)) {
                        ((LogBuilder) ((LogBuilder) MultiTransport.logger.e())
                            .l("com/google/android/apps/pixelmigrate/migrate/service/transport/multi/MultiTransport$MultiTransportListener", "onPacketReceived", 789, "MultiTransport.java"))
                            .v("Received unexpected packet from source over UsbTransport, shutting down UsbTransport!");

                        this.multi.transportHelper.endValidation();
                        this.multi.disconnectUsb();
                        return;
                    }
                }
        }

        // Reached by Wi-Fi packets and by USB packets that are either already validated or are the
        // authentication packet itself.
        PacketType pt = PacketType.forNumber(packet.packetType);
        if (pt == null) pt = PacketType.PACKET_TYPE_UNSPECIFIED;

        if (pt.equals(PacketType.DUPLEXING_DEVICE_AUTHENTICATION)) {
            ((LogBuilder) ((LogBuilder) MultiTransport.logger.c())
                .l("com/google/android/apps/pixelmigrate/migrate/service/transport/multi/MultiTransport$MultiTransportListener", "onPacketReceived", 799, "MultiTransport.java"))
                .v("Received device validation payload.");

            this.multi.transportHelper.endValidation();

            // The authentication packet is accepted only over USB; receiving it on Wi-Fi shuts
            // multi down instead.
            if (type.equals(ConnectionType2.WIFI)) {
                ((LogBuilder) ((LogBuilder) MultiTransport.logger.e())
                    .l("com/google/android/apps/pixelmigrate/migrate/service/transport/multi/MultiTransport$MultiTransportListener", "onPacketReceived", 803, "MultiTransport.java"))
                    .y("Packet = %s received over WifiTransport! Shutting down.", PacketType.DUPLEXING_DEVICE_AUTHENTICATION.name());
                this.multi.shutdown();
            } else {
                synchronized (MultiTransport.TRANSPORT_LOCK) {
                    MultiTransport m = this.multi;

                    // A null usbTransport means the packet is dropped and no state changes.
                    if (m.usbTransport != null) {
                        BackupTimestampProto bts = packet.timestamp;
                        if (bts == null) bts = BackupTimestampProto.DEFAULT_INSTANCE;

                        Long deviceId;
                        // Validation needs three things: the lowest bit of version_ set, a
                        // recorded wifiDeviceId, and timestamp_ equal to it. Example: a HANDSHAKE
                        // whose deadline_ is 42, followed by an authentication packet with
                        // timestamp_ 42, validates USB. A timestamp_ of 43, or no earlier
                        // HANDSHAKE, disconnects USB.
                        if ((bts.version_ & 1) != 0 &&
                            (deviceId = m.wifiDeviceId) != null &&
                            bts.timestamp_ == deviceId.longValue()) {

                            ((LogBuilder) ((LogBuilder) MultiTransport.logger.c())
                                .l("com/google/android/apps/pixelmigrate/migrate/service/transport/multi/MultiTransport$MultiTransportListener", "onPacketReceived", 816, "MultiTransport.java"))
                                .v("Connected device using USB is same as the one was connected during initial WiFi handshake.");

                            // This is set under TRANSPORT_LOCK, the same lock that clears it on failure
                            // and on disconnect, so those paths cannot interleave.
                            m.usbValidated = true;
                            m.updateState(ConnectionType2.USB, 2); /* CONNECTED */
                        } else {
                            ((LogBuilder) ((LogBuilder) MultiTransport.logger.c())
                                .l("com/google/android/apps/pixelmigrate/migrate/service/transport/multi/MultiTransport$MultiTransportListener", "onPacketReceived", 822, "MultiTransport.java"))
                                .v("Different devices connected using USB, disconnecting UsbTransport.");

                            m.disconnectUsb();
                            m.disconnect(ConnectionType2.USB, 11);
                        }
                    } else {
                        ((LogBuilder) ((LogBuilder) MultiTransport.logger.c())
                            .l("com/google/android/apps/pixelmigrate/migrate/service/transport/multi/MultiTransport$MultiTransportListener", "onPacketReceived", 828, "MultiTransport.java"))
                            .v("UsbTransport already disconnected. Disregarding the device validation packet.");
                    }
                }
            }
        } else {
            PacketType ptHandshake = PacketType.forNumber(packet.packetType);
            if (ptHandshake == null) ptHandshake = PacketType.PACKET_TYPE_UNSPECIFIED;

            // Records the peer id from the handshake's backupConfig, or from the default
            // instance's deadline_ when backupConfig is absent. The USB authentication check
            // compares against this value.
            if (ptHandshake.equals(PacketType.HANDSHAKE)) {
                BackupConfigProto bcp = packet.backupConfig;
                this.multi.wifiDeviceId = (bcp == null ? BackupConfigProto.DEFAULT_INSTANCE : bcp).deadline_;
            }

            // Every packet reaching this branch is forwarded, HANDSHAKE included.
            this.multi.listener.onPacketReceived(packet, type);
        }
    }

    @Override
    public final void onDisconnected(ConnectionType2 type) {
        ((LogBuilder) ((LogBuilder) MultiTransport.logger.c())
            .l("com/google/android/apps/pixelmigrate/migrate/service/transport/multi/MultiTransport$MultiTransportListener", "onDisconnected", 749, "MultiTransport.java"))
            .y("MultiTransport.onDisconnected %s", type.name());

        switch (type.ordinal()) {
            case 0: /* UNSPECIFIED */ {
                throw new IllegalArgumentException("Connection type is unspecified for onDisconnected.");
            }

            case 1: /* USB */ {
                synchronized (MultiTransport.TRANSPORT_LOCK) {
                    MultiTransport m = this.multi;
                    // After this, a reconnected USB link with transportType other than 1 must
                    // authenticate again before its packets are forwarded.
                    m.usbValidated = false;
                    MultiTransport.resetUsb(m);
                }
                this.multi.updateState(ConnectionType2.USB, 3); /* DISCONNECTED */
                break;
            }

            case 2: /* WIFI */ {
                synchronized (MultiTransport.STATE_LOCK) {
                    MultiTransport.resetWifi(this.multi);
                }
                this.multi.updateState(ConnectionType2.WIFI, 3); /* DISCONNECTED */
                break;
            }
        }

        this.multi.listener.onDisconnected(type);
    }

    @Override
    public final void resetIndexing() {
        this.multi.listener.resetIndexing();
    }

    @Override
    public final void onUpgradeResult(ConnectionResult result) {
        this.multi.listener.onUpgradeResult(result);
    }

    @Override
    public final StreamExpectation onStreamReceived(ConnectionType2 type) {
        return this.multi.listener.onStreamReceived(type);
    }
}
