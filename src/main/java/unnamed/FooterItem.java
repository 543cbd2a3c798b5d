/*
 * Marker object that the summary adapter returns for its extra last position; it is drawn as an
 * empty view and is never enabled.
 */
package unnamed;

final class FooterItem {
  public FooterItem() {}
}
