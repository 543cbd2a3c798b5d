package unnamed;

/** Possible states of an APK package. */
public enum ApkState {
  IDEAL,
  NOT_INSTALLED,
  NOT_ENABLED,
  OUTDATED_APK,
  MISSING_PERMISSIONS,

  /** An installed APK whose version code is 1, i.e. a stub. */
  STUB_APK,
}
