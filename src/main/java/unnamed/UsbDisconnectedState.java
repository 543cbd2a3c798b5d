/*
 * Stateless singleton for the absence of a USB connection; with only INSTANCE ever built, identity
 * equality is enough.
 */
package unnamed;

public final class UsbDisconnectedState extends CustomD2DProtos {
  public static final UsbDisconnectedState INSTANCE;

  private UsbDisconnectedState() {
    super(null);
  }

  public String toString() {
    return "Disconnected";
  }

  static {
    UsbDisconnectedState instance = new UsbDisconnectedState();
    INSTANCE = instance;
  }
}
