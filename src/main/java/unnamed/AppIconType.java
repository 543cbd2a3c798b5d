/*
 * Enumerates the flavors an app icon can represent, tying each flavor string to an icon drawable,
 * a second drawable kept in tintRes, and an optional subtitle string resource. ALL_ITEMS is built
 * once from values(), so it follows declaration order and picks up any added constant.
 */
package unnamed;

enum AppIconType {
  PHOTOS_ITEM("PHOTOS", R.drawable.allcolors_recentphotos_48, R.drawable.allcolors_recentphotos_adaptive, null),
  VIDEOS_ITEM("VIDEOS", R.drawable.recent_videos_48, R.drawable.recenet_videos_adaptive, null),
  PHOTOS_AND_VIDEOS_ITEM("PHOTOS_AND_VIDEOS", R.drawable.allcolors_recentphotos_48, R.drawable.allcolors_recentphotos_adaptive, null),
  ANDROID_MESSAGES_ITEM("ANDROID_MESSAGES", R.drawable.logo_android_messages_48, R.drawable.android_messages_adaptive, 2131951669),
  DEFAULT_ITEM("UNSUPPORTED_FLAVOR", R.drawable.gm_default, R.drawable.apps_square_9, 2131951672);

  public static final FlavorEntries ALL_ITEMS = EnumUtil.entriesOf(values());
  public final String flavor;
  public final int iconRes;
  public final int tintRes;
  /**
   * Null means no subtitle; the three photo and video items use null.
   */
  public final Integer subtitleRes;

  private AppIconType(String flavor, int iconRes, int tintRes, Integer subtitleRes) {
    this.flavor = flavor;
    this.iconRes = iconRes;
    this.tintRes = tintRes;
    this.subtitleRes = subtitleRes;
  }
}
