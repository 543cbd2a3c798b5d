/*
 * Returns one value of mixed type per integer discriminator, with all the work done directly in
 * get(). Most cases read a flag. Each casts the delegate to the provider type that case expects
 * and obtains a context. It reaches a DeviceSettingsClient through the service field and
 * ClientHolder and calls load(), readBoolean() or readLong(). Cases 4 and 7 instead return the
 * package name from a ContextProvider. Cases 0 to 3 use one flag namespace, 5 and 6 a second, and
 * 8 onward a third.
 */
package unnamed;

/**
 * Supplies a flag value or the application package name, chosen by
 * {@code discriminator}.
 */
public final class PackageInfoSupplier implements Factory {
  /**
   * 0 to 19 have their own branch; any other value runs the default.
   */
  private final int discriminator;
  /**
   * Its type changes from case to case, for example RestoreTokenContextSupplier for 0 and 1,
   * ContextProvider for 4 and 7, DirectBootGroupTwo for 10 onward; the wrong type throws
   * ClassCastException.
   */
  private final Provider delegate;

  public PackageInfoSupplier(Provider delegate, int discriminator) {
    this.discriminator = discriminator;
    this.delegate = delegate;
  }

  @Override public Object get() {
    // Callers receive an Object and must cast it to the case's type: ConsentDetailsList for 0
    // and 1, MessageEta for 3, String for 4 and 7, Long for 10, Boolean otherwise.
    switch (discriminator) {
      case 0: {
        // Cases 0 and 1 load the same kind of flag through the same route and differ only in the
        // id.
        ConsentDetailsList flag = (ConsentDetailsList) ((DeviceSettingsClient) ((ClientHolder) ((RestoreTokenContextSupplier) delegate).get().service).client()).flag("restore_android.device", "45779629").load();
        return flag;
      }
      case 1: {
        ConsentDetailsList flag = (ConsentDetailsList) ((DeviceSettingsClient) ((ClientHolder) ((RestoreTokenContextSupplier) delegate).get().service).client()).flag("restore_android.device", "45713104").load();
        return flag;
      }
      case 2: {
        // Case 2 needs a StateSessionFactory delegate and reads a Boolean rather than loading an
        // object.
        Boolean flag = ((DeviceSettingsClient) ((ClientHolder) ((StateSessionFactory) delegate).a().clientHolder).client()).flag("restore_android.device", "45779958").readBoolean();
        return flag;
      }
      case 3: {
        MessageEta flag = (MessageEta) ((DeviceSettingsClient) ((ClientHolder) ((RestoreEventSupplier) delegate).get().service).client()).flag("restore_android.device", "45758520").load();
        return flag;
      }
      case 4: {
        String flag = ((ContextProvider) delegate).get().getPackageName();
        // A null package name is turned into a NullPointerException at once instead of being
        // returned; case 7 repeats the same check.
        if (flag == null) {
          throw new NullPointerException();
        } else {
          return flag;
        }
      }
      case 5: {
        // Cases 5 and 6 use a second namespace and differ in delegate type, DeviceGroupOne versus
        // DeviceGroupTwo.
        Boolean flag = ((DeviceSettingsClient) ((ClientHolder) ((DeviceGroupOne) delegate).get().service).client()).flag("tiktok.device", "45670050").readBoolean();
        return flag;
      }
      case 6: {
        Boolean flag = ((DeviceSettingsClient) ((ClientHolder) ((DeviceGroupTwo) delegate).get().service).client()).flag("tiktok.device", "45724886").readBoolean();
        return flag;
      }
      case 7: {
        String flag = ((ContextProvider) delegate).get().getPackageName();
        if (flag == null) {
          throw new NullPointerException();
        } else {
          return flag;
        }
      }
      case 8: {
        // From case 8 a third namespace is used; 8 and 9 have their own delegate types, while 10
        // onward all cast to DirectBootGroupTwo.
        Boolean flag = ((DeviceSettingsClient) ((ClientHolder) ((DirectBootGroupOne) delegate).get().service).client()).flag("tiktok.directboot", "45760529").readBoolean();
        return flag;
      }
      case 9: {
        Boolean flag = ((DeviceSettingsClient) ((ClientHolder) ((DirectBootGroup) delegate).get().service).client()).flag("tiktok.directboot", "45770504").readBoolean();
        return flag;
      }
      case 10: {
        // The only readLong() call here, so case 10 yields a Long where its neighbours yield
        // Boolean.
        Long flag = ((DeviceSettingsClient) ((ClientHolder) ((DirectBootGroupTwo) delegate).get().service).client()).flag("tiktok.directboot", "45764475").readLong();
        return flag;
      }
      case 11: {
        Boolean flag = ((DeviceSettingsClient) ((ClientHolder) ((DirectBootGroupTwo) delegate).get().service).client()).flag("tiktok.directboot", "45816215").readBoolean();
        return flag;
      }
      case 12: {
        Boolean flag = ((DeviceSettingsClient) ((ClientHolder) ((DirectBootGroupTwo) delegate).get().service).client()).flag("tiktok.directboot", "45782422").readBoolean();
        return flag;
      }
      case 13: {
        Boolean flag = ((DeviceSettingsClient) ((ClientHolder) ((DirectBootGroupTwo) delegate).get().service).client()).flag("tiktok.directboot", "45716810").readBoolean();
        return flag;
      }
      case 14: {
        Boolean flag = ((DeviceSettingsClient) ((ClientHolder) ((DirectBootGroupTwo) delegate).get().service).client()).flag("tiktok.directboot", "45786469").readBoolean();
        return flag;
      }
      case 15: {
        Boolean flag = ((DeviceSettingsClient) ((ClientHolder) ((DirectBootGroupTwo) delegate).get().service).client()).flag("tiktok.directboot", "45715562").readBoolean();
        return flag;
      }
      case 16: {
        Boolean flag = ((DeviceSettingsClient) ((ClientHolder) ((DirectBootGroupTwo) delegate).get().service).client()).flag("tiktok.directboot", "45724893").readBoolean();
        return flag;
      }
      case 17: {
        Boolean flag = ((DeviceSettingsClient) ((ClientHolder) ((DirectBootGroupTwo) delegate).get().service).client()).flag("tiktok.directboot", "45786470").readBoolean();
        return flag;
      }
      case 18: {
        Boolean flag = ((DeviceSettingsClient) ((ClientHolder) ((DirectBootGroupTwo) delegate).get().service).client()).flag("tiktok.directboot", "45703457").readBoolean();
        return flag;
      }
      case 19: {
        Boolean flag = ((DeviceSettingsClient) ((ClientHolder) ((DirectBootGroupTwo) delegate).get().service).client()).flag("tiktok.directboot", "45798808").readBoolean();
        return flag;
      }
      // Reached for any discriminator outside 0 to 19.
      default: {
        Boolean flag = ((DeviceSettingsClient) ((ClientHolder) ((DirectBootGroupTwo) delegate).get().service).client()).flag("tiktok.directboot", "45832572").readBoolean();
        return flag;
      }
    }
  }
}
