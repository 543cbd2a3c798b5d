package unnamed;

import java.util.Objects;
import java.util.List;

/** A state of the export screen: the data selector, with what it shows (displayInfo), the data items, the items chosen so far and the selection. */
public final class DataSelectorState extends CustomD2DProtos {
    public final Object displayInfo;
    public final List items;
    public final List selectedItems;
    public final Object selectionState;

    public DataSelectorState(Object displayInfo, List items, List selectedItems, Object selectionState) {
        super((byte[]) null);
        this.displayInfo = displayInfo;
        this.items = items;
        this.selectedItems = selectedItems;
        this.selectionState = selectionState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataSelectorState)) {
            return false;
        }
        DataSelectorState that = (DataSelectorState) other;
        return Objects.equals(displayInfo, that.displayInfo) && Objects.equals(items, that.items) && Objects.equals(selectedItems, that.selectedItems) && Objects.equals(selectionState, that.selectionState);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(displayInfo, items, selectedItems, selectionState);
    }

    @Override
    public final String toString() {
        return "DataSelector(" + "displayInfo=" + displayInfo + ", " + "items=" + items + ", " + "selectedItems=" + selectedItems + ", " + "selectionState=" + selectionState + ")";
    }
}
