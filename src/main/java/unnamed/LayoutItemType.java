/*
 * Enum of layout item kinds, with a lookup from wire number: 0 means unset, and 4 to 6 map to app,
 * folder and widget.
 */
package unnamed;

public enum LayoutItemType {
    APP, FOLDER, WIDGET, LAYOUTITEM_NOT_SET;

    /**
     * Any other number, such as 1 or 7, returns null.
     */
    public static LayoutItemType forNumber(int num) {
        LayoutItemType result = null;
        switch (num) {
            case 0 -> result = LAYOUTITEM_NOT_SET;
            case 4 -> result = APP;
            case 5 -> result = FOLDER;
            case 6 -> result = WIDGET;
        }
        return result;
    }
}
