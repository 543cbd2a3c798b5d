/*
 * Fixed catalog of consent rows, each built from a title string, a matching tagline string and a
 * drawable in the app's resources. The fifteen lettered items, A through O, are created once
 * during class initialization and shared. The named constants that follow are no new objects: each
 * is the very same instance as one lettered item, taken in letter order, so a name and its letter
 * are both == and equal.
 */
package unnamed;

public final class ConsentListItems {
  /**
   * Every item pairs a text resource with the tagline resource of the same stem.
   */
  public static final ConsentListItem CONSENT_ITEM_A = new ConsentListItem(
      R.string.consent_text_crow, R.string.consent_text_crow_tagline, R.drawable.crow);

  public static final ConsentListItem CONSENT_ITEM_B = new ConsentListItem(
      R.string.consent_text_job, R.string.consent_text_job_tagline, R.drawable.job);

  public static final ConsentListItem CONSENT_ITEM_C = new ConsentListItem(
      R.string.consent_text_vacuums, R.string.consent_text_vacuums_tagline, R.drawable.vacuums);

  public static final ConsentListItem CONSENT_ITEM_D = new ConsentListItem(
      R.string.consent_text_three_dots, R.string.consent_text_three_dots_tagline, R.drawable.more);

  public static final ConsentListItem CONSENT_ITEM_E = new ConsentListItem(
      R.string.consent_text_orange_smile, R.string.consent_text_orange_smile_tagline,
      R.drawable.smile);

  public static final ConsentListItem CONSENT_ITEM_F = new ConsentListItem(
      R.string.consent_text_checkmark, R.string.consent_text_checkmark_tagline, R.drawable.check);

  public static final ConsentListItem CONSENT_ITEM_G = new ConsentListItem(
      R.string.consent_text_gold_lock, R.string.consent_text_gold_lock_tagline, R.drawable.locked);

  public static final ConsentListItem CONSENT_ITEM_H = new ConsentListItem(R.string.consent_text_cat,
      R.string.consent_text_cat_tagline, R.drawable.cat);

  public static final ConsentListItem CONSENT_ITEM_I = new ConsentListItem(
      R.string.consent_text_sunrise, R.string.consent_text_sunrise_tagline, R.drawable.sunrise);

  public static final ConsentListItem CONSENT_ITEM_J = new ConsentListItem(
      R.string.consent_text_triangles, R.string.consent_text_triangles_tagline, R.drawable.triangle);

  public static final ConsentListItem CONSENT_ITEM_K = new ConsentListItem(R.string.consent_text_bird,
      R.string.consent_text_bird_tagline, R.drawable.bird);

  public static final ConsentListItem CONSENT_ITEM_L = new ConsentListItem(
      R.string.consent_text_devices, R.string.consent_text_devices_tagline, R.drawable.computer);

  /**
   * Items A and M both use the crow drawable, so equals and hashCode tell them apart only by their
   * string resources.
   */
  public static final ConsentListItem CONSENT_ITEM_M = new ConsentListItem(
      R.string.consent_text_adapt_home, R.string.consent_text_adapt_home_tagline, R.drawable.crow);

  public static final ConsentListItem CONSENT_ITEM_N = new ConsentListItem(
      R.string.consent_text_music, R.string.consent_text_music_tagline, R.drawable.music);

  public static final ConsentListItem CONSENT_ITEM_O = new ConsentListItem(
      R.string.consent_text_commute, R.string.consent_text_commute_tagline, R.drawable.commute);

  // The rows of the settings that a restore syncs (RestoreChoiceUtils.getSettingsToSync), one per
  // catalog item, in the order both are declared.
  public static final ConsentListItem SCANNING = CONSENT_ITEM_A;
  /**
   * Each name here, like SCANNING before it, only aliases the next letter in sequence, so adding
   * or reordering lettered items shifts nothing unless these lines change too.
   */
  public static final ConsentListItem DIALER = CONSENT_ITEM_B;
  public static final ConsentListItem QUICK_SHARE = CONSENT_ITEM_C;
  public static final ConsentListItem FIND_MY_DEVICE = CONSENT_ITEM_D;
  public static final ConsentListItem GOOGLE_APP = CONSENT_ITEM_E;
  public static final ConsentListItem RESTORE = CONSENT_ITEM_F;
  public static final ConsentListItem EL_CAPITAN = CONSENT_ITEM_G;
  public static final ConsentListItem PNVR_REACHABILITY = CONSENT_ITEM_H;
  public static final ConsentListItem SAFETY_HUB = CONSENT_ITEM_I;
  public static final ConsentListItem PIXEL_AGENT = CONSENT_ITEM_J;
  public static final ConsentListItem PLAY_BIO_AUTH = CONSENT_ITEM_K;
  public static final ConsentListItem LOCATION_MODE = CONSENT_ITEM_L;
  /**
   * Takes item M, whose strings are the adapt_home pair and whose icon is shared with item A, so
   * it equals no other name in this list.
   */
  public static final ConsentListItem CELLULAR_DATA = CONSENT_ITEM_M;
  public static final ConsentListItem LSKF_NOTICE = CONSENT_ITEM_N;
  public static final ConsentListItem USAGE_REPORTING = CONSENT_ITEM_O;
}
