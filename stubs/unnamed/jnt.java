// Stand-in for a Play services Nearby Connections option parcel, under the code's obfuscated name: the list
// of entries (service filters or advertised options) that advertising and discovery options carry.
package unnamed;

import java.util.List;

public final class jnt {
    public final List<?> a;

    public jnt(List<?> entries) {
        this.a = entries;
    }
}
