/*
 * Implemented by the host activity and invoked by HotspotClickListener in nonzero modes.
 */
package unnamed;

/** Hotspot actions callbacks. */
public interface HotspotActions {
  void onHotspotAction();
}
