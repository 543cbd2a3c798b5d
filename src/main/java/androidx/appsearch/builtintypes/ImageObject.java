/*
 * Image document holding tags, URL, caption and thumbnail bytes on top of the Thing fields.
 * Equality covers those four fields. The constructor copies the tag list but stores the thumbnail
 * array reference as given, and equals and hashCode both treat the thumbnail by content so they
 * stay consistent.
 */
package androidx.appsearch.builtintypes;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ImageObjectBuilder;

public class ImageObject extends Thing {
    private final List tags;
    private final String url;
    private final String caption;
    private final byte[] thumbnail;

    public ImageObject(ImageObjectBuilder builder) {
        super(builder);
        // Copying detaches this object from later changes to the builder's list; builder.tags must
        // not be null.
        this.tags = new ArrayList(builder.tags);
        this.url = builder.url;
        this.caption = builder.caption;
        this.thumbnail = builder.thumbnail;
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageObject)) {
            return false;
        }
        ImageObject imageObject = (ImageObject) other;
        // url and caption may be null here, and Arrays.equals compares thumbnails byte by byte,
        // with two null arrays counting as equal.
        if (!(this.tags.equals(imageObject.tags) && Objects.equals(this.url, imageObject.url) && Objects.equals(this.caption, imageObject.caption) && Arrays.equals(this.thumbnail, imageObject.thumbnail))) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode gives equal byte contents equal hashes, matching equals; a null
        // thumbnail hashes as 0.
        return Objects.hash(new Object[]{this.tags, this.url, this.caption, Integer.valueOf(Arrays.hashCode(this.thumbnail))});
    }
}
