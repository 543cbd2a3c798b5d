/*
 * An identifiable item that is told whenever its position changes.
 */
package unnamed;

public interface PositionListener extends IdentifiableItem {
    void onPositionChanged(int position);
}
