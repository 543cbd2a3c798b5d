/*
 * A marker with no state; CloudAppAdapter treats any instance in its list as a header and draws it
 * as an empty view.
 */
package unnamed;

final class HeaderMarker {
    public HeaderMarker() {
    }

    public HeaderMarker(int i) {
    }
}
