package unnamed;

public final class Holder {
  public static final Holder INSTANCE = new Holder();
  public static final Logger logger = Logger.forName("com/google/android/apps/restore/usb/connectionstate/UsbConnectionStateProducerImpl");
}
