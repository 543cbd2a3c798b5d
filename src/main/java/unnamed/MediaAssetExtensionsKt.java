/*
 * Predicates that classify a MediaItem2 from its numeric kind and count fields through the
 * MediaAssetSubtype and MediaAssetType lookups.
 */
package unnamed;

public final class MediaAssetExtensionsKt {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/data/media/importer/MediaAssetExtensionsKt");

    public static final boolean isAnimated(MediaItem2 mediaGroup) {
        // getClass() here only forces a NullPointerException for a null argument.
        mediaGroup.getClass();
        // An unknown kind number yields null from forNumber, which is mapped to UNRECOGNIZED, so
        // it never counts as animated.
        MediaAssetSubtype subType = MediaAssetSubtype.forNumber(mediaGroup.kind);
        return (subType == null ? MediaAssetSubtype.UNRECOGNIZED : subType) == MediaAssetSubtype.MEDIA_ASSET_SUBTYPE_ANIMATED;
    }

    public static final boolean isVideoWithMotion(MediaItem2 mediaGroup) {
        mediaGroup.getClass();

        // count is read as the asset type number; the result is true only for a video whose
        // hasMotion flag is set.
        MediaAssetType mediaAssetType = MediaAssetType.forNumber(mediaGroup.count);
        boolean matches = true;
        if (mediaAssetType == MediaAssetType.MEDIA_ASSET_TYPE_VIDEO && mediaGroup.hasMotion) {
            return matches;
        }
        matches = false;
        return matches;
    }

    public static final boolean isPhotoOrVideo(MediaItem2 mediaGroup) {
        int count = mediaGroup.count;

        // A number that matches neither PHOTO nor VIDEO, including an unknown one, gives false.
        MediaAssetType orPhoto = MediaAssetType.forNumber(count);
        boolean matches = true;
        if (orPhoto == MediaAssetType.MEDIA_ASSET_TYPE_PHOTO) {
            return matches;
        } else {
            MediaAssetType orVideo = MediaAssetType.forNumber(count);
            if (orVideo == MediaAssetType.MEDIA_ASSET_TYPE_VIDEO) {
                return matches;
            } else {
                matches = false;
                return matches;
            }
        }

    }
}
