/*
 * Fixed lookup from listed RestoreCategory values to resource ids used as their icons, built once
 * when the class loads. The static block pairs each category with an id in a Pair2, puts 24 pairs
 * in an array and turns them into a map through CollectionUtils2.toMap. Several categories share
 * an id: APPS and APP_DATA, MESSAGES and MMS, and PHOTOS, PHOTOS_AND_VIDEOS and VIDEOS.
 */
package unnamed;

import java.util.Map;

public final class DataCategoryIcons {
  /**
   * Holds the 24 pairs built below; a category that is not listed has no entry in it.
   */
  public static final Map<RestoreCategory, Integer> ICON_RES_BY_CATEGORY;

  static {
    // iconRes is reused for each new id, so a Pair2 always takes the value assigned most recently.
    Integer iconRes = Integer.valueOf(2131230957);
    RestoreCategory category = RestoreCategory.ACCESSIBILITY_SETTINGS;
    Pair2 accessibilitySettingsEntry = new Pair2(category, iconRes);
    iconRes = Integer.valueOf(2131230960);
    category = RestoreCategory.ALARMS;
    Pair2 alarmsEntry = new Pair2(category, iconRes);
    iconRes = Integer.valueOf(2131230971);
    category = RestoreCategory.APPS;
    Pair2 appsEntry = new Pair2(category, iconRes);
    // No new id is assigned, so APP_DATA gets the same id as APPS.
    category = RestoreCategory.APP_DATA;
    Pair2 appDataEntry = new Pair2(category, iconRes);
    iconRes = Integer.valueOf(2131231040);
    category = RestoreCategory.CALENDARS;
    Pair2 calendarsEntry = new Pair2(category, iconRes);
    iconRes = Integer.valueOf(2131230986);
    category = RestoreCategory.CALL_LOGS;
    Pair2 callLogsEntry = new Pair2(category, iconRes);
    iconRes = Integer.valueOf(2131231045);
    category = RestoreCategory.CONSENT;
    Pair2 consentEntry = new Pair2(category, iconRes);
    iconRes = Integer.valueOf(2131230962);
    category = RestoreCategory.CONTACTS;
    Pair2 contactsEntry = new Pair2(category, iconRes);
    iconRes = Integer.valueOf(2131231027);
    category = RestoreCategory.DOCUMENTS;
    Pair2 documentsEntry = new Pair2(category, iconRes);
    iconRes = Integer.valueOf(2131231030);
    category = RestoreCategory.DOWNLOADS;
    Pair2 downloadsEntry = new Pair2(category, iconRes);
    iconRes = Integer.valueOf(2131231049);
    category = RestoreCategory.FILES_AND_FOLDERS;
    Pair2 filesAndFoldersEntry = new Pair2(category, iconRes);
    iconRes = Integer.valueOf(2131231081);
    category = RestoreCategory.HOME_SCREEN_LAYOUT;
    Pair2 homeScreenLayoutEntry = new Pair2(category, iconRes);
    iconRes = Integer.valueOf(2131231079);
    category = RestoreCategory.MESSAGES;
    Pair2 messagesEntry = new Pair2(category, iconRes);
    // MMS reuses the MESSAGES id because iconRes is not reassigned in between.
    category = RestoreCategory.MMS;
    Pair2 mmsEntry = new Pair2(category, iconRes);
    iconRes = Integer.valueOf(2131231086);
    category = RestoreCategory.MUSIC;
    Pair2 musicEntry = new Pair2(category, iconRes);
    iconRes = Integer.valueOf(2131231088);
    category = RestoreCategory.NOTES;
    Pair2 notesEntry = new Pair2(category, iconRes);
    iconRes = Integer.valueOf(2131231091);
    category = RestoreCategory.PASSWORDS_AND_PASSKEYS;
    Pair2 passwordsEntry = new Pair2(category, iconRes);
    // Kept in its own variable because three entries use it, and the last of them comes after
    // iconRes has moved on to other ids.
    Integer photosIconRes = Integer.valueOf(2131231098);
    category = RestoreCategory.PHOTOS;
    Pair2 photosEntry = new Pair2(category, photosIconRes);
    category = RestoreCategory.PHOTOS_AND_VIDEOS;
    Pair2 photosAndVideosEntry = new Pair2(category, photosIconRes);
    iconRes = Integer.valueOf(2131230968);
    category = RestoreCategory.RECORDINGS;
    Pair2 recordingsEntry = new Pair2(category, iconRes);
    iconRes = Integer.valueOf(2131231115);
    category = RestoreCategory.SETTINGS;
    Pair2 settingsEntry = new Pair2(category, iconRes);
    // VIDEOS takes photosIconRes, not the SETTINGS id that iconRes still holds.
    category = RestoreCategory.VIDEOS;
    Pair2 videosEntry = new Pair2(category, photosIconRes);
    iconRes = Integer.valueOf(2131231140);
    category = RestoreCategory.WALLPAPER;
    Pair2 wallpaperEntry = new Pair2(category, iconRes);
    iconRes = Integer.valueOf(2131231143);
    category = RestoreCategory.WIFI_CREDENTIALS;
    Pair2 wifiCredentialsEntry = new Pair2(category, iconRes);
    // The size must equal the number of assignments below; a slot left unfilled would stay null.
    Pair2[] entries = new Pair2[24];
    entries[0] = accessibilitySettingsEntry;
    entries[1] = alarmsEntry;
    entries[2] = appsEntry;
    entries[3] = appDataEntry;
    entries[4] = calendarsEntry;
    entries[5] = callLogsEntry;
    entries[6] = consentEntry;
    entries[7] = contactsEntry;
    entries[8] = documentsEntry;
    entries[9] = downloadsEntry;
    entries[10] = filesAndFoldersEntry;
    entries[11] = homeScreenLayoutEntry;
    entries[12] = messagesEntry;
    entries[13] = mmsEntry;
    entries[14] = musicEntry;
    entries[15] = notesEntry;
    entries[16] = passwordsEntry;
    entries[17] = photosEntry;
    entries[18] = photosAndVideosEntry;
    entries[19] = recordingsEntry;
    entries[20] = settingsEntry;
    entries[21] = videosEntry;
    entries[22] = wallpaperEntry;
    entries[23] = wifiCredentialsEntry;
    // Each category appears once in the array, so no key is given two ids.
    ICON_RES_BY_CATEGORY = CollectionUtils2.toMap(entries);
  }
}
