package unnamed;

import java.nio.ByteBuffer;

/**
 * What one step of an iOS device state machine tells the driver that runs it: the lockdown port
 * and connection (channel) to talk on, whether to switch that connection to SSL (wrapping the
 * previous channel's reader, with the given certificates), and whether the step finished, asks to
 * close the connection or to stop the migration. The driver keeps the current channel's reader here.
 */
public final class TransferContext {
  /** The connection the driver reads and writes; -1 opens a new one on port. */
  public int channelId = -1;
  /** The channel before an SSL switch, whose plain reader the secure one wraps. */
  public int previousChannelId = -1;
  public int port = -1;
  public boolean switchToSsl;
  public CertificateBundle certificates;
  public BufferReader reader;
  public boolean headerRead;

  public boolean finished;
  public boolean closeConnection;
  public boolean stopMigration;
  public boolean stateComplete;
  public boolean sessionEnded;
  public boolean moreToSend;
  public boolean awaitingReply;
  public boolean resetOnTransition;
  public boolean isFinal;
  public int phase;
  public int chunkIndex = -1;
  public int streamId = -1;
  public int errorCode = -1;
  public ByteBuffer pendingPayload;

  /** Clears what one step reports, before the next step runs; the connection and its reader stay. */
  public void prepare() {
    finished = false;
    closeConnection = false;
    stopMigration = false;
    stateComplete = false;
    sessionEnded = false;
    moreToSend = false;
    switchToSsl = false;
    errorCode = -1;
  }
}
