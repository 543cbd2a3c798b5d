/*
 * Runs on the manager's executor to give the manager's target protocol a USB transport built for a
 * given port, but only while the end-to-end test gate is on.
 */
package unnamed;

public final class E2eUsbInitTask implements Runnable {
    public final MultiTransportTargetManagerV2 manager;
    public final int targetPort;

    public E2eUsbInitTask(MultiTransportTargetManagerV2 manager, int targetPort) {
        this.manager = manager;
        this.targetPort = targetPort;
    }

    @Override
    public final void run() {
        // With the gate off, the method falls through to the RuntimeException, so this task must
        // only be scheduled in that mode.
        if (E2eTestGate.isEnabled()) {
            MultiTransportTargetManagerV2 manager = this.manager;
            BaseLogger logger = MultiTransportTargetManagerV2.logger;
            ((LogApi) logger.atInfo().withSource("com/google/android/apps/pixelmigrate/migrate/service/multi/MultiTransportTargetManagerV2", "initUsbTransportForE2e", 1191, "MultiTransportTargetManagerV2.kt")).log("initUsbTransportForE2e");
            // Read once into a local so the null check and the call use the same reference; when
            // it is null, only a warning is logged and no transport is set.
            TargetProtocol protocol = manager.protocol;
            if (protocol != null) {
                protocol.composeAndSetUsbTransport(new UsbTransportFactory(manager, this.targetPort));
                return;
            } else {
                ((LogApi) logger.atWarning().withSource("com/google/android/apps/pixelmigrate/migrate/service/multi/MultiTransportTargetManagerV2", "initUsbTransportForE2e", 1197, "MultiTransportTargetManagerV2.kt")).log("multiTransportTargetProtocol is null. Can not compose and set usb transport");
                return;
            }
        }
        throw new RuntimeException("Unexpected e2e mode broadcast");
    }
}
