/*
 * Creates MP4 box objects by type code: "moov" gives a MovieBox, "mvhd" a MovieHeaderBox, and any
 * other code a GenericBox.
 */
package unnamed;

public final class BoxFactory extends AbstractBoxFactory {
    public static final BoxFactory INSTANCE;

    @Override
    public final Mp4Box createBox(String str) {
        return StringUtils2.areEqual(str, "moov") ? new MovieBox() : StringUtils2.areEqual(str, "mvhd") ? new MovieHeaderBox() : new GenericBox(str);
    }

    static {
        INSTANCE = new BoxFactory();
    }
}
