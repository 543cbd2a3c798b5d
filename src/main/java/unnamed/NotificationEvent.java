/*
 * Passes one device event to the protocol state of the dispatcher's callbacks, which must be a
 * SmartDeviceController. It holds nothing besides the dispatcher and the event.
 */
package unnamed;

/**
 * Forwards a device event to the controller's protocol state.
 */
public final class NotificationEvent implements Runnable {
  public final NotificationDispatcher dispatcher;
  public final WhatsappNotificationType event;

  public NotificationEvent(NotificationDispatcher dispatcher, WhatsappNotificationType event) {
    this.dispatcher = dispatcher;
    this.event = event;
  }

  @Override
  public void run() {
    NotificationDispatcher dispatcher = this.dispatcher;
    WhatsappNotificationType event = this.event;
    // The older cable flow's callbacks (PairingContext) hand the event to its controller.
    if (dispatcher.callbacks instanceof PairingContext) {
      ((PairingContext) dispatcher.callbacks).onNotification(event);
      return;
    }
    ((SmartDeviceController) dispatcher.callbacks).protocolState.onNotification(event);
  }
}
