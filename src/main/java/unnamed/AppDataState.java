package unnamed;

import java.util.Objects;
import java.util.List;

/** A state of the export screen: the app-data screen, with the chosen items and the app-data option. */
public final class AppDataState extends CustomD2DProtos {
    public final List selectedItems;
    public final DataClassItem appDataOption;

    public AppDataState(List selectedItems, DataClassItem appDataOption) {
        super((byte[]) null);
        this.selectedItems = selectedItems;
        this.appDataOption = appDataOption;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppDataState)) {
            return false;
        }
        AppDataState that = (AppDataState) other;
        return Objects.equals(selectedItems, that.selectedItems) && Objects.equals(appDataOption, that.appDataOption);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(selectedItems, appDataOption);
    }

    @Override
    public final String toString() {
        return "AppData(" + "selectedItems=" + selectedItems + ", " + "appDataOption=" + appDataOption + ")";
    }
}
