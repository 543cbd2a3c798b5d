/*
 * An immutable pair of an int icon type code and an optional drawable resource id. It compares by
 * value on both fields and prints a name for the type code.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class AppItemConfig {
    public final int iconType;
    public final Integer drawableRes;
    public AppItemConfig(int iconType, Integer drawableRes) {
        super();
        this.iconType = iconType;
        this.drawableRes = drawableRes;
    }
    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof AppItemConfig) && this.iconType == ((AppItemConfig) other).iconType && Intrinsics.areEqual(this.drawableRes, ((AppItemConfig) other).drawableRes));
    }
    /**
     * A null drawableRes hashes as 0, so iconType 2 with no drawable gives 2 * 31 + 0 = 62.
     */
    @Override
    public final int hashCode() {
        int iconTypeHash = ((this.drawableRes == null) ? 0 : this.drawableRes.hashCode());
        return this.iconType * 31 + iconTypeHash;
    }
    /**
     * Only codes 1 to 3 get names. Zero, negative numbers and every other code print as NONE, so
     * different unknown codes look the same in the output.
     */
    @Override
    public final String toString() {
        String iconTypeName;
        switch (this.iconType) {
            case 1:
                iconTypeName = "WORKSPACE";
                break;
            case 2:
                iconTypeName = "SEARCH";
                break;
            case 3:
                iconTypeName = "SINGLE";
                break;
            default:
                iconTypeName = "NONE";
                break;
        }
        return "AppItemConfig(iconType=" + iconTypeName + ", drawableRes=" + this.drawableRes + ')';
    }
}
