package unnamed;

/**
 * The smart-device callbacks object of a SmartDeviceBaseController, whose completion
 * (TaskDispatcher2 case 6) and errors (SmartDeviceErrorTask) run on its controller. guess: shape from
 * those two callers; no file creates it.
 */
public final class ControllerHolder {
    public final Object controller;

    public ControllerHolder(SmartDeviceBaseController controller) {
        this.controller = controller;
    }
}
