/*
 * Adapts a D2dTransport to the TransferCallbacks interface, with the variant deciding which calls
 * are supported. Variant 0, from the one-argument constructor, has messages that refer to iOS to
 * Android WiFi D2D; it supports startGettingItemMeta but not requestAuthorization. Any other
 * variant, such as the 1 that SmartDeviceController passes, supports requestAuthorization and
 * rejects startGettingItemMeta (onExpectations). prepare (pauseTransport), finish (stopService), startTransfer
 * (beginConnection), cancel (sendDisconnect) and onItemMeta (startTransfer) forward unchanged in every variant, and
 * the iOS notification and decryption calls always throw.
 */
package unnamed;

import java.util.Objects;

public final class ControllerDelegateAdapter implements TransferCallbacks {
  private final D2dTransport delegate;
  /**
   * Stays 0 when built with the one-argument constructor.
   */
  private int variant;

  public ControllerDelegateAdapter(D2dTransport delegate, int variant) {
    this.variant = variant;
    this.delegate = Objects.requireNonNull(delegate);
  }

  public ControllerDelegateAdapter(D2dTransport delegate) {
    this.delegate = Objects.requireNonNull(delegate);
  }

  @Override
  public final void prepare() {
    switch (variant) {
      case 0:
        delegate.pauseTransport();
        return;
      default:
        delegate.pauseTransport();
        return;
    }
  }

  @Override
  public final void finish() {
    switch (variant) {
      case 0:
        delegate.stopService();
        return;
      default:
        delegate.stopService();
        return;
    }
  }

  @Override
  public final void observeIosNotifications() {
    switch (variant) {
      case 0:
        throw new UnsupportedOperationException("observeIosNotifications should not be called for iOS to Android WiFi D2D.");
      default:
        throw new UnsupportedOperationException("observeIosNotifications should not be called for Android.");
    }
  }

  @Override
  public final void onIosDecryptionPasswordEntered(boolean entered) {
    switch (variant) {
      case 0:
        throw new UnsupportedOperationException("onIosDecryptionPasswordEntered should not be called for iOS to Android WiFi D2D.");
      default:
        throw new UnsupportedOperationException("onIosDecryptionPasswordEntered should not be called for Android.");
    }
  }

  @Override
  public final void requestAuthorization() {
    switch (variant) {
      case 0:
        throw new UnsupportedOperationException("requestAuthorization should not be called for iOS to Android WiFi D2D.");
      default:
        {
          // Authorization is requested by logging and sending REQUEST_AUTHORIZATION on the
          // transport directly, not through a transport method of the same name.
          D2dTransport transport = this.delegate;
          transport.logger.info("Requesting authorization from source device");
          transport.sendPacketType(PacketType.REQUEST_AUTHORIZATION);
          return;
        }
    }
  }

  @Override
  public final void startTransfer() {
    switch (variant) {
      case 0:
        delegate.beginConnection();
        return;
      default:
        delegate.beginConnection();
        return;
    }
  }

  @Override
  public final void startGettingItemMeta(FlavorList restoreChoice) {
    switch (variant) {
      case 0:
        delegate.onExpectations(restoreChoice);
        return;
      default:
        throw new UnsupportedOperationException("startGettingItemMeta should not be called for Android.");
    }
  }

  @Override
  public final void cancel() {
    switch (variant) {
      case 0:
        delegate.sendDisconnect();
        return;
      default:
        delegate.sendDisconnect();
        return;
    }
  }

  @Override
  public final void onItemMeta(RestoreRequestMessage itemMeta) {
    switch (variant) {
      case 0:
        delegate.startTransfer(itemMeta);
        return;
      default:
        delegate.startTransfer(itemMeta);
        return;
    }
  }
}
