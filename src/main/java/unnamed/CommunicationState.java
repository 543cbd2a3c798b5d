package unnamed;

import java.util.Optional;

/**
 * Flags shared between the driver and the active protocol handler for one process call. reset
 * leaves the ports, tcpClient and disconnecting untouched, so they carry over between calls.
 */
public final class CommunicationState {
  public boolean startSsl = false;
  public int sourcePort = -1;
  public int destinationPort = -1;
  public int sslThroughExistingTcp = -1;
  boolean dataIsBinary = false;
  /**
   * A bundle of certificates, used to establish an SSL session.
   */
  public CertificateBundle sslCertificates = null;
  /**
   * A tcp connection that the protocol may use to send arbitrary data.
   */
  public TcpConnection tcpClient = null;
  /**
   * True once a disconnect message has been queued.
   */
  public boolean disconnecting = false;
  Optional pendingResponse = Optional.empty();
  boolean stateMachineComplete = false;
  public boolean closeCurrentTcpConnection = false;
  /**
   * Starts true after every reset. The backup handler clears it when it completes so that its
   * options carry over.
   */
  boolean resetOptionsBeforeChangingStateMachine = true;
  public boolean dataReady = false;
  /** Set by the driver's state machine once the whole run is over; the driver loop then ends. */
  public boolean finished = false;
  /**
   * A state's error; -1 while there is none. The encryption step sets 0 when it ends without a pair
   * record, which sends the driver back to pairing.
   */
  public int errorCode = -1;

  final void reset() {
    this.startSsl = false;
    this.sslThroughExistingTcp = -1;
    this.dataIsBinary = false;
    this.sslCertificates = null;
    this.pendingResponse = Optional.empty();
    this.stateMachineComplete = false;
    this.closeCurrentTcpConnection = false;
    this.resetOptionsBeforeChangingStateMachine = true;
    this.dataReady = false;
    this.errorCode = -1;
  }

  @Override
  public String toString() {
    return "CommunicationState{" +
        "startSsl=" + this.startSsl +
        ", sourcePort=" + this.sourcePort +
        ", destinationPort=" + this.destinationPort +
        ", sslThroughExistingTcp=" + this.sslThroughExistingTcp +
        ", stateMachineComplete=" + this.stateMachineComplete +
        ", closeCurrentTcpConnection=" + this.closeCurrentTcpConnection +
        ", resetOptionsBeforeChangingStateMachine=" + this.resetOptionsBeforeChangingStateMachine +
        ", dataIsBinary=" + this.dataIsBinary +
        ", sslCertificates=" + this.sslCertificates +
        ", tcpClient=" + this.tcpClient +
        '}';
  }
}
