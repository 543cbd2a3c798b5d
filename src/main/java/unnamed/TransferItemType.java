/*
 * Pairs each transfer outcome with a title string resource and an icon resource, where 0 means
 * none. TransferSummaryAdapter shows only the category label when the title is 0 and tints only
 * non-zero icons.
 */
package unnamed;

public enum TransferItemType {
  ESIM_ACTIVATING(2131755495, 0),
  TO_BE_INSTALLED(2131623952, 0),
  ESIM_COPIED(2131755496, 2131230978),
  COPIED(0, 2131230978),
  PARTIAL(2131755503, 2131230900),
  ICLOUD_NOT_COPIED(2131755501, 2131230900),
  NOT_COPIED(2131755502, 2131230935),
  ESIM_NOT_COPIED(2131755497, 2131230935);

  final int titleRes;
  final int iconRes;

  TransferItemType(int titleRes, int iconRes) {
    this.titleRes = titleRes;
    this.iconRes = iconRes;
  }
}
