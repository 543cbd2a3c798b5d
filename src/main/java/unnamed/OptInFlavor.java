/*
 * Opt-in flavor values tied to fixed wire numbers, with forNumber mapping a number back to its
 * value.
 */
package unnamed;

/** Possible values for OptIn flavors. */
public enum OptInFlavor implements WireNumberEnum {
  OPT_IN_FLAVOR_UNSPECIFIED(0),
  PHOTOS_AND_VIDEOS(1),
  OTHER_DEVICE_DATA(2),
  DOCUMENTS(3),
  OS_MEDIA(4);

  public final int number;

  OptInFlavor(int number) {
    this.number = number;
  }

  /**
   * Any number outside 0 to 4 gives null instead of an exception.
   */
  public static OptInFlavor forNumber(int number) {
    switch (number) {
      case 0:
        return OPT_IN_FLAVOR_UNSPECIFIED;
      case 1:
        return PHOTOS_AND_VIDEOS;
      case 2:
        return OTHER_DEVICE_DATA;
      case 3:
        return DOCUMENTS;
      case 4:
        return OS_MEDIA;
      default:
        return null;
    }
  }

  @Override
  public final int a() {
    return this.number;
  }

  @Override
  public final String toString() {
    return Integer.toString(this.number);
  }
}
