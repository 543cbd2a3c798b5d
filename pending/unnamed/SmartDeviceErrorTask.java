/*
 * Deferred error report whose action depends on taskId. A nonzero id logs the error against the
 * holder's controller, reports it and resets that controller. Zero fails a StreamExpectation with
 * the error code and detail.
 */
package unnamed;

public final class SmartDeviceErrorTask implements Runnable {
    private final int taskId;
    public final Object target;
    public final int errorCode;
    public final Object detail;

    public SmartDeviceErrorTask(Object obj, int i, Object obj2, int i2) {
        this.taskId = i2;
        this.target = obj;
        this.errorCode = i;
        this.detail = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // For a nonzero id, target must be a ControllerHolder and detail must be a String, because
        // detail is cast to String for the reporter.
        if (this.taskId != 0) {
            SmartDeviceBaseController smartDeviceBaseController = (SmartDeviceBaseController) ((ControllerHolder) this.target).controller;
            Preconditions.checkNotNull(smartDeviceBaseController.callbacks);
            LogBuilder logBuilder = (LogBuilder) ((LogBuilder) SmartDeviceBaseController.LOGGER.e()).l("com/google/android/apps/pixelmigrate/migrate/service/smartdevice/SmartDeviceBaseController", "onError", 245, "SmartDeviceBaseController.java");
            Object obj = this.detail;
            logBuilder.D("SmartDevice internal error: %d, %s", this.errorCode, obj);
            smartDeviceBaseController.reporter.report(this.errorCode, 2, (String) obj);
            smartDeviceBaseController.resetState();
            return;
        }
        ((StreamExpectation) this.target).fail(this.errorCode, (lnh) this.detail);
    }
}
