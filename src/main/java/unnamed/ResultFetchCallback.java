/*
 * Handles the outcome of the APK result fetch started by D2dTransport.requestApk. A failure
 * retries through the shared RetryScheduler while it allows. Otherwise, and on success, it sends
 * REQUEST_SUPPORTED_TYPES and releases the APK transport, attaching the peer's device token when
 * the result bundle has one.
 */
package unnamed;

import android.os.Bundle;

/** Callback for the APK transfer result fetch. */
final class ResultFetchCallback implements P2pTokenCallback {

  final RetryScheduler retryJob;
  final D2dTransport transport;

  public ResultFetchCallback(D2dTransport transport, RetryScheduler retryJob) {
    this.transport = transport;
    this.retryJob = retryJob;
  }

  @Override
  public final void onError() {
    // When a retry is scheduled it returns without releasing apkTransport, since the retried fetch
    // still needs it.
    if (this.retryJob.hasRetriesLeft()) {
      this.transport.logger.debug("Result fetch failed..retrying");
      RetryScheduler retryJob = this.retryJob;
      retryJob.scheduleRetry(new RetryFetchTask(this, retryJob));
      return;
    }
    this.transport.logger.debug("Result fetch failed.");
    this.transport.sendPacket(
        (Packet) D2dTransport.newPacketBuilder(PacketType.REQUEST_SUPPORTED_TYPES).build());
    this.transport.apkTransport.cancelRequest();
  }

  @Override
  public final void onSuccess(Bundle bundle) {
    this.transport.logger.debug("Result received successfully");
    // The token goes into the packet's deviceToken field with bit 0x80 marking it present; without
    // a token the plain REQUEST_SUPPORTED_TYPES packet is sent.
    if (bundle.getByteArray("P2P_DEVICE_TOKEN") != null) {
      BaseTransport transport = this.transport;
      byte[] byteArray = bundle.getByteArray("P2P_DEVICE_TOKEN");
      ProtoBuilder packetBuilder =
          BaseTransport.newPacketBuilder(PacketType.REQUEST_SUPPORTED_TYPES);
      ProtoBuilder tokenBuilder = DeviceToken.DEFAULT_INSTANCE.newBuilderForType();
      ProtoBytes tokenBytes = ProtoBytes.copyFrom(byteArray);
      if (tokenBuilder.isBuilt) {
        tokenBuilder.copyOnWrite();
        tokenBuilder.isBuilt = false;
      }
      DeviceToken deviceToken = (DeviceToken) tokenBuilder.instance;
      deviceToken.bitField |= 1;
      deviceToken.token = tokenBytes;
      DeviceToken builtToken = (DeviceToken) tokenBuilder.build();
      if (packetBuilder.isBuilt) {
        packetBuilder.copyOnWrite();
        packetBuilder.isBuilt = false;
      }
      Packet packet = (Packet) packetBuilder.instance;
      Packet defaultPacket = Packet.DEFAULT_INSTANCE;
      builtToken.getClass();
      packet.deviceToken = builtToken;
      packet.bitField0_ |= 0x80;
      transport.sendPacket((Packet) packetBuilder.build());
    } else {
      this.transport.logger.debug("P2P device token not present");
      this.transport.sendPacket(
          (Packet) D2dTransport.newPacketBuilder(PacketType.REQUEST_SUPPORTED_TYPES).build());
    }
    // Both branches release the APK transport only after the packet is sent.
    this.transport.apkTransport.cancelRequest();
  }
}
