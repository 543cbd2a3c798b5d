package unnamed;

import android.os.Parcel;

/**
 * The binder that ForegroundMigrateService.onBind hands out, a new one per bind: the service side (Stub) of
 * IBoundD2dMigrateService. A flow in this process gets it back from queryLocalInterface and calls it directly;
 * BoundServiceProxy's transactions (codes 1 to 21, in BoundServiceInterface's order, then the cable flow's steps)
 * arrive in onCustomTransact.
 * Each call is handed to the service's controller on the service's executor, where the controller runs.
 */
public final class MigrateServiceBinder extends BinderStub implements BoundServiceInterface {
    private static final TagLogger log = new TagLogger("D2dMigrateService");

    public final ForegroundMigrateService service;

    public MigrateServiceBinder(ForegroundMigrateService service) {
        super("com.google.android.apps.pixelmigrate.migrate.service.IBoundD2dMigrateService");
        this.service = service;
    }

    /** Runs step on the service's executor with the controller that is current then. */
    private void onController(String name, java.util.function.Consumer<BaseController> step) {
        log.debug("IBoundD2dMigrateService.%s", name);
        service.executor.execute(() -> step.accept(service.controller));
    }

    @Override
    public void connect() {
        onController("connect", BaseController::startHandshake);
    }

    @Override
    public void getFragment() {
        onController("getFragment", BaseController::observeProgress);
    }

    @Override
    public void disconnect() {
        onController("disconnect", BaseController::stop);
    }

    @Override
    public void cancelMigration() {
        onController("cancelMigration", BaseController::resetState);
    }

    /** The user goes on from the source choice (or the account step) to the transfer. */
    @Override
    public void startTransfer() {
        onController("startTransfer", BaseController::proceedToTransfer);
    }

    /** The user skips the account copy (Smart Device). */
    @Override
    public void skip() {
        onController("skip", BaseController::cancelSmartDevice);
    }

    @Override
    public void retry() {
        onController("retry", BaseController::restart);
    }

    /** The flow is bound or shows again: the controller takes the flow's state, and the transfer's progress goes there. */
    @Override
    public void beginRestore() {
        onController("beginRestore", controller -> {
            controller.followFlowState();
            controller.observeProgress();
        });
    }

    /** The flow is hidden; the transfer goes on in the service. */
    @Override
    public void finishMigration() {
        log.debug("IBoundD2dMigrateService.finishMigration");
    }

    @Override
    public void stopMigration() {
        onController("stopMigration", BaseController::stop);
    }

    @Override
    public void setAllowPlayFinalHold(boolean allow) {
        log.debug("IBoundD2dMigrateService.setAllowPlayFinalHold(%b)", allow);
    }

    @Override
    public void setDeferredSetup(boolean deferred) {
        onController("setDeferredSetup", controller -> controller.isDeferred = deferred);
    }

    @Override
    public void sendDeviceInfo(byte[] deviceInfo) {
        log.debug("IBoundD2dMigrateService.sendDeviceInfo: %d bytes", deviceInfo == null ? 0 : deviceInfo.length);
    }

    /** The user's choice of what to copy: the source is asked for those items. */
    @Override
    public void sendRestoreRequest(byte[] request, byte[] packages) {
        RestoreRequestMessage restoreRequest =
            GeneratedMessageLite.parseFrom(RestoreRequestMessage.DEFAULT_INSTANCE, request, ProtoRegistry.empty());
        onController("sendRestoreRequest", controller -> {
            if (controller.delegate == null) {
                log.warn("Restore request without a connection to the source; dropped.");
                return;
            }
            controller.delegate.onItemMeta(restoreRequest);
        });
    }

    @Override
    public void submitAppSelection(int includedCount, byte[] includedPackages, byte[] request) {
        log.debug("IBoundD2dMigrateService.submitAppSelection: %d apps", includedCount);
    }

    @Override
    public void logItemCount(String key, int count, long durationMillis) {
        onController("logItemCount", controller -> controller.onIosAppsProgress(count, durationMillis));
    }

    // The cable flow's step requests (UsbFlowStepAction). guess: each is the controller step its screen asks for: going
    // on to the transfer, a retry (from scratch, or of the handshake), skipping the account copy, the iPhone backup's
    // password entered or not, and the restore being prepared.

    @Override
    public void onPrimaryAction() {
        onController("onPrimaryAction", BaseController::proceedToTransfer);
    }

    @Override
    public void onRetry(boolean restart) {
        onController("onRetry", restart ? BaseController::restart : BaseController::startHandshake);
    }

    @Override
    public void onCancel() {
        onController("onCancel", BaseController::cancelSmartDevice);
    }

    @Override
    public void onConfirm(boolean confirmed) {
        onController("onConfirm", controller -> controller.onIosDecryptionPasswordEntered(confirmed));
    }

    @Override
    public void onDismiss() {
        onController("onDismiss", BaseController::onPreparingRestore);
    }

    @Override
    protected boolean onCustomTransact(int code, Parcel in, Parcel out) {
        switch (code) {
            case 1: connect(); break;
            case 2: getFragment(); break;
            case 3: disconnect(); break;
            case 4: cancelMigration(); break;
            case 5: startTransfer(); break;
            case 6: skip(); break;
            case 7: retry(); break;
            case 8: beginRestore(); break;
            case 9: finishMigration(); break;
            case 10: stopMigration(); break;
            case 11: setAllowPlayFinalHold(in.readInt() != 0); break;
            case 12: setDeferredSetup(in.readInt() != 0); break;
            case 13: sendDeviceInfo(in.createByteArray()); break;
            case 14: sendRestoreRequest(in.createByteArray(), in.createByteArray()); break;
            case 15: submitAppSelection(in.readInt(), in.createByteArray(), in.createByteArray()); break;
            case 16: logItemCount(in.readString(), in.readInt(), in.readLong()); break;
            case 17: onPrimaryAction(); break;
            case 18: onRetry(in.readInt() != 0); break;
            case 19: onCancel(); break;
            case 20: onConfirm(in.readInt() != 0); break;
            case 21: onDismiss(); break;
            default: return false;
        }
        out.writeNoException();
        return true;
    }
}
