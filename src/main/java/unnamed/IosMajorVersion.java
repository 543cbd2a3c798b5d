package unnamed;

/**
 * The iOS major releases that the migration code compares a source iPhone's version against
 * (IosVersionHelper.isMajorVersionHigherOrEqual), each with its major version number.
 */
public enum IosMajorVersion {
  IOS_10(10),
  IOS_12(12),
  IOS_13(13),
  IOS_14(14),
  IOS_15(15),
  IOS_16(16),
  IOS_17(17),
  IOS_18(18),
  IOS_26(26);

  public final int majorVersion;

  IosMajorVersion(int majorVersion) {
    this.majorVersion = majorVersion;
  }
}
