/*
 * Creates a new box object for a four-character MP4 box type, so a reader can build the matching
 * node for each box it meets. Each call returns a fresh instance.
 */
package unnamed;

public final class Mp4BoxFactory extends AbstractBoxFactory {
    public static Mp4BoxFactory instance = null;

    /**
     * Types are compared as exact, case-sensitive strings, in order. A null or unmatched type
     * never yields null: it falls through to an UnknownBox that keeps the given type.
     */
    @Override // unnamed.BoxFactory
    public final Mp4Box createBox(String str) {
        if ("moov".equals(str)) {
            return new MovieBox();
        }
        if ("mdat".equals(str)) {
            return new MediaDataBox(0);
        }
        if ("stco".equals(str)) {
            return new ChunkOffsetBox();
        }
        if ("co64".equals(str)) {
            return new ChunkOffset64Box();
        }
        if ("udta".equals(str)) {
            return new ContainerBox("udta");
        }
        if ("meta".equals(str)) {
            return new MetaBox();
        }
        if ("ilst".equals(str)) {
            return new ContainerBox("ilst");
        }
        if ("©alb".equals(str)) {
            return new MetadataItemString("©alb");
        }
        if ("aART".equals(str)) {
            return new MetadataItemString("aART");
        }
        if ("©ART".equals(str)) {
            return new MetadataItemString("©ART");
        }
        if ("©nam".equals(str)) {
            return new MetadataItemString("©nam");
        }
        if ("©day".equals(str)) {
            return new MetadataItemString("©day");
        }
        if ("trkn".equals(str)) {
            return new TrackNumberBox();
        }
        // Any type not listed above, including null, ends here.
        return new UnknownBox(str);
    }
}
