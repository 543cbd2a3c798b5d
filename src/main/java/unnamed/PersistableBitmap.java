package unnamed;

import android.graphics.Bitmap;
import android.os.PersistableBundle;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A bitmap that is written to a PersistableBundle as Base64 PNG text under "value". Encoded texts
 * are remembered per bitmap generation, so an unchanged bitmap is compressed once.
 */
public final class PersistableBitmap implements PersistableConvertible {
    public static final Object CACHE_LOCK = new Object();
    /** Decoded bitmaps by their encoded text. */
    public static final Map<String, WeakReference<PersistableBitmap>> CACHE = new HashMap<>();
    /** The encoded text of each bitmap, with the generation id it was taken at. */
    public static final Map<Bitmap, GenerationKey> GENERATION_KEYS = Collections.synchronizedMap(new WeakHashMap<>());
    /** Reusable compression buffers; BundleCodec.recycleStream returns them. */
    public static final ArrayDeque<ByteArrayOutputStream> STREAM_POOL = new ArrayDeque<>();

    public final Bitmap bitmap;
    public final String value;
    public final int generationId;

    public PersistableBitmap(Bitmap bitmap, String value) {
        this.bitmap = bitmap;
        this.value = value;
        this.generationId = bitmap.getGenerationId();
    }

    public PersistableBitmap(Bitmap bitmap) {
        this(bitmap, encode(bitmap));
    }

    private static String encode(Bitmap bitmap) {
        int generationId = bitmap.getGenerationId();
        synchronized (CACHE_LOCK) {
            GenerationKey known = GENERATION_KEYS.get(bitmap);
            if (known != null && known.generationId == generationId) {
                return known.value;
            }
        }
        ByteArrayOutputStream stream;
        synchronized (STREAM_POOL) {
            stream = STREAM_POOL.pollFirst();
        }
        if (stream == null) {
            stream = new ByteArrayOutputStream();
        }
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                throw new IllegalStateException("PersistableBitmap: unable to encode bitmap");
            }
            String value = Base64.getEncoder().encodeToString(stream.toByteArray());
            synchronized (CACHE_LOCK) {
                GENERATION_KEYS.put(bitmap, new GenerationKey(generationId, value));
            }
            return value;
        } finally {
            BundleCodec.recycleStream(stream);
        }
    }

    @Override
    public final PersistableBundle toPersistableBundle() {
        PersistableBundle bundle = new PersistableBundle();
        bundle.putString("value", this.value);
        return bundle;
    }
}
