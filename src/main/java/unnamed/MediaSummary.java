/*
 * Tallies the media items of an import by outcome and kind. It has nine int counters plus nested
 * live photo and burst counters, with equality, hash and toString built from all of them.
 */
package unnamed;

final class MediaSummary {
    public int deleted;

    public int hidden;

    public int fileNotAvailable;

    public int exportFailed;

    public int exportUntransferrable;

    public int exportInaccessible;

    public int photos;

    public int videos;

    public int screenshots;

    /**
     * Both nested counter objects are final and are changed in place; their own equals and
     * hashCode feed the ones below.
     */
    public final LivePhotoStats livePhotos;

    public final BurstStats burst;
    public MediaSummary() {
        livePhotos = new LivePhotoStats();
        burst = new BurstStats();
        deleted = 0;
        hidden = 0;
        fileNotAvailable = 0;
        exportFailed = 0;
        exportUntransferrable = 0;
        exportInaccessible = 0;
        photos = 0;
        videos = 0;
        screenshots = 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaSummary)) {
            return false;
        }
        MediaSummary other = (MediaSummary) obj;
        // All nine counters are compared first, then the nested objects through
        // StringUtils2.areEqual.
        return this.deleted == other.deleted && this.hidden == other.hidden && this.fileNotAvailable == other.fileNotAvailable && this.exportFailed == other.exportFailed && this.exportUntransferrable == other.exportUntransferrable && this.exportInaccessible == other.exportInaccessible && this.photos == other.photos && this.videos == other.videos && this.screenshots == other.screenshots && StringUtils2.areEqual(this.livePhotos, other.livePhotos) && StringUtils2.areEqual(this.burst, other.burst);
    }

    public final int hashCode() {
        // Each field is folded in with a factor of 31, in declaration order, so two summaries with
        // the same counts in different fields hash differently.
        return (((((((((((((((((((this.deleted * 31) + this.hidden) * 31) + this.fileNotAvailable) * 31) + this.exportFailed) * 31) + this.exportUntransferrable) * 31) + this.exportInaccessible) * 31) + this.photos) * 31) + this.videos) * 31) + this.screenshots) * 31) + this.livePhotos.hashCode()) * 31) + this.burst.hashCode();
    }

    public final String toString() {
        return "MediaSummary(deleted=" + this.deleted + ", hidden=" + this.hidden + ", fileNotAvailable=" + this.fileNotAvailable + ", exportFailed=" + this.exportFailed + ", exportUntransferrable=" + this.exportUntransferrable + ", exportInaccessible=" + this.exportInaccessible + ", photos=" + this.photos + ", videos=" + this.videos + ", screenshots=" + this.screenshots + ", livePhotos=" + this.livePhotos + ", burst=" + this.burst + ")";
    }
}
