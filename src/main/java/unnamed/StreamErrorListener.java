/*
 * Reacts to a failed payload send according to caseId. Cases 0 and 1 report a STREAM_ERROR to
 * their protocol owner. Case 2 tells its transport owner's listener about an internal error and
 * shuts that transport down. Any other caseId schedules a DispatchTask on the owner's transport
 * executor. Cases 0 to 2 act only on status 4, while the remaining case acts on every status
 * except 1.
 */
package unnamed;

/** Handles the outcome of sending a payload for a protocol or transport. */
public final class StreamErrorListener implements PayloadCallback {

    /**
     * Picks the branch in onFailure and so fixes what type owner is cast to there.
     */
    private final int caseId;
    public final Object owner;

    public StreamErrorListener(Object owner, int caseId) {
      this.caseId = caseId;
      this.owner = owner;
    }

    @Override
    public void onFailure(int status, TransportEvent error) {
      if (caseId == 0) {
        if (status == 4) {
          AbstractProtocol.LOG.atWarning()
              .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/Protocol",
                  "sendByteArray", 198, "Protocol.java")
              .log("Error while sending a byte array input stream. Should be impossible.");
          ((AbstractProtocol) owner).handleMessage(SmartDeviceErrorCode.STREAM_ERROR,
              "Error while sending a byte array input stream. Should be impossible.", true);
        }
      } else if (caseId == 1) {
        if (status == 4) {
          MultiTransportTargetProtocol.logger.atWarning()
              .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol",
                  "sendRequestItemCommandPacketAndProto", 633, "MultiTransportTargetProtocol.java")
              .log("Error while sending a byte array input stream. Should be impossible.");
          ((TargetProtocol) owner).handleMessage(SmartDeviceErrorCode.STREAM_ERROR,
              "Error while sending a byte array input stream. Should be impossible.", true);
        }
      } else if (caseId == 2) {
        if (status == 4) {
          SocketBasedTransport.logger.atSevere()
              .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/SocketBasedTransport",
                  "sendPacket", 68, "SocketBasedTransport.java")
              .log("We got a stream error while sending a packet; should be impossible.");
          ((SocketBasedTransport) owner).listener.onTransportInternalError();
          ((SocketBasedTransport) owner).shutdown();
        }
      } else if (status != 1) {
        // The task is wrapped by TracePropagation.wrap and handed to the transport executor
        // instead of running on the calling thread.
        Runnable runnable = TracePropagation.wrap(new DispatchTask(owner, 11));
        ((AbstractTransport) owner).transportExecutor.execute(runnable);
      }
    }
  }
