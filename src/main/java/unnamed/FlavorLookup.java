/*
 * Builds once at class load an immutable map from lowercase flavor names to ConnectionType values,
 * with nine distinct keys; note that "music" maps to MEDIA_MUSIC, and a name not listed has no
 * entry.
 */
package unnamed;

/** Immutable flavor lookup table; maps string identifiers to ConnectionType enums. */
public final class FlavorLookup {
  public static final GuavaImmutableMap flavorByName;

  static {
    ImmutableMapBuilder builder = new ImmutableMapBuilder(4);
    builder.e("contacts", ConnectionType.CONTACTS);
    builder.e("photos", ConnectionType.PHOTOS);
    builder.e("downloads", ConnectionType.DOWNLOADS);
    builder.e("documents", ConnectionType.DOCUMENTS);
    builder.e("music", ConnectionType.MEDIA_MUSIC);
    builder.e("appdata", ConnectionType.APP_DATA);
    builder.e("apk", ConnectionType.APK);
    builder.e("mms_attachments", ConnectionType.MMS_ATTACHMENTS);
    builder.e("consent", ConnectionType.CONSENT);
    flavorByName = builder.d(true);
  }
}
