/*
 * Converts onboarding values to and from PersistableBundle, with the integer id given at
 * construction choosing the value kind: node references, node references with a numeric id,
 * activity results, self-converting objects, bitmaps, or Unit. encode switches on that id to write
 * a bundle, and parseBundle switches on the same id to rebuild a value. The keys written in one
 * encode branch must therefore match the keys read in the parseBundle branch with that id.
 * writeBundle, readBundle and createHelper pass the instance itself on to BundleCodecs or to a
 * PersistableBundleWrapper. Bitmap decoding shares a cache of weak references keyed by the encoded
 * string, guarded by PersistableBitmap.CACHE_LOCK.
 */
package unnamed;
import kotlin.Unit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.PersistableBundle;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;

import java.util.Base64;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.List;

public final class BundleCodec implements BundleCodec2, ValueCodec {
    /**
     * The number passed in picks the switch branch. For example, id 0 writes through nodeToBundle
     * and reads a NodeRef back through nodeFromBundle.
     */
    static final BundleCodec NODE_IDENTIFIER_CODEC = new BundleCodec(0);
    /**
     * Id 4 writes the component, the node name and unr.NODE_ID, and reads a NodeRefWithId back.
     */
    static final BundleCodec NODE_CODEC = new BundleCodec(4);
    /**
     * Id 6 encodes through the value's own toPersistableBundle, but decodes by wrapping the raw
     * bundle in a BundleTask instead of rebuilding the original type.
     */
    public static final BundleCodec CONVERTIBLE_CODEC = new BundleCodec(6);
    /**
     * Id 8 matches no case, so it takes the default branches: Unit encodes to an empty bundle, and
     * any bundle decodes to Unit.INSTANCE.
     */
    public static final BundleCodec UNIT_CODEC = new BundleCodec(8);
    /**
     * Id 2 encodes a NodeIdentifier through asNodeRef and decodes with nodeFromBundle, the same
     * reader as id 0.
     */
    public static final BundleCodec NODE_REF_CODEC = new BundleCodec(2);
    /**
     * Id 3 first turns the value into a NodeRefWithId through asNodeRefWithId, then writes it like
     * id 4.
     */
    public static final BundleCodec NODE_REF_EXTRA_CODEC = new BundleCodec(3);
    /**
     * Id 5 stores an activity result code plus an optional Intent.
     */
    public static final BundleCodec RESULT_CODEC = new BundleCodec(5);

    /**
     * Fixed for the life of the instance and read by every switch below. Any value other than 0 to
     * 7 takes the default (Unit) branch.
     */
    private final int codecId;

    public BundleCodec(int codecId) {
        this.codecId = codecId;
    }

    @Override
    public PersistableBundle encode(Object value) {
        // Branches that return directly skip the shared return at the end. A value whose type does
        // not fit the id fails its cast with ClassCastException.
        final PersistableBundle bundle;
        switch (this.codecId) {
            case 0:
                bundle = BundleCodec.nodeToBundle((NodeIdentifier) value);
                break;
            case 1:
                throw null;
            case 2:
                final NodeIdentifier componentId = (NodeIdentifier) value;
                // getClass() is used only to throw NullPointerException early on a null value.
                componentId.getClass();
                return componentId.asNodeRef().toPersistableBundle();
            case 3:
                final NodeWithId nodeWithId = (NodeWithId) value;
                nodeWithId.getClass();
                NodeRefWithId nodeRefWithId = nodeWithId.asNodeRefWithId();
                return BundleCodec.nodeRefWithIdToBundle(nodeRefWithId);
            case 4:
                final NodeWithId result = (NodeWithId) value;
                bundle = BundleCodec.nodeRefWithIdToBundle(result);
                break;
            case 5:
                ActivityResult result2 = (ActivityResult) value;
                result2.getClass();
                bundle = new PersistableBundle();
                // parseBundle id 5 reads this same key. A bundle without it gives 0, the default
                // of getInt.
                bundle.putInt("par.resultCode", result2.resultCode);
                Intent data = result2.data;
                // When data is null, no par.data key is written. On decode the holder is then
                // null, and the result is rebuilt with a null intent.
                if (data != null) {
                    // The intent is wrapped in an IntentHolder under par.data. parseBundle reads it
                    // back with IntentHolder.CREATOR.
                    BundleCodecs.putConvertible(bundle, "par.data", new IntentHolder(data));
                }
                break;
            case 6:
                final PersistableConvertible unit = (PersistableConvertible) value;
                bundle = BundleCodec.toBundle(unit);
                break;
            case 7:
                final Bitmap bitmap = (Bitmap) value;
                bitmap.getClass();
                // parseBundle id 7 reads a Base64 string under the key "value" from a bundle of
                // this kind.
                bundle = new PersistableBitmap(bitmap).toPersistableBundle();
                break;
            default:
                // Reached by id 8 and any other id without its own case.
                final Unit unit2 = (Unit) value;
                bundle = BundleCodec.emptyBundle(unit2);
                break;
        }
        return bundle;
    }

    @Override
    public Object writeBundle(Object value) {
        // The id does not change the call here: each non-throwing branch passes this codec and the
        // value to BundleCodecs.transformValue, so any difference in behaviour comes from the
        // instance passed.
        return switch (this.codecId) {
            case 0 -> BundleCodecs.transformValue(this, value);
            case 1 -> throw null;
            case 2 -> BundleCodecs.transformValue(this, value);
            case 3 -> BundleCodecs.transformValue(this, value);
            case 4 -> BundleCodecs.transformValue(this, value);
            case 5 -> BundleCodecs.transformValue(this, value);
            case 6 -> BundleCodecs.transformValue(this, value);
            case 7 -> BundleCodecs.transformValue(this, value);
            default -> BundleCodecs.transformValue(this, value);
        };
    }

    @Override
    public Object readBundle(PersistableBundle data) {
        // Like writeBundle, each non-throwing branch passes this codec and the bundle to
        // BundleCodecs.decodeBundle.
        return switch (this.codecId) {
            case 0 -> BundleCodecs.decodeBundle(this, data);
            case 1 -> throw null;
            case 2 -> BundleCodecs.decodeBundle(this, data);
            case 3 -> BundleCodecs.decodeBundle(this, data);
            case 4 -> BundleCodecs.decodeBundle(this, data);
            case 5 -> BundleCodecs.decodeBundle(this, data);
            case 6 -> BundleCodecs.decodeBundle(this, data);
            case 7 -> BundleCodecs.decodeBundle(this, data);
            default -> BundleCodecs.decodeBundle(this, data);
        };
    }

    @Override
    public BundleConverter createHelper() {
        // A new wrapper around this codec is built on each call; nothing is cached.
        return switch (this.codecId) {
            case 0 -> new PersistableBundleWrapper(this);
            case 1 -> throw null;
            case 2 -> new PersistableBundleWrapper(this);
            case 3 -> new PersistableBundleWrapper(this);
            case 4 -> new PersistableBundleWrapper(this);
            case 5 -> new PersistableBundleWrapper(this);
            case 6 -> new PersistableBundleWrapper(this);
            case 7 -> new PersistableBundleWrapper(this);
            default -> new PersistableBundleWrapper(this);
        };
    }

    /**
     * Reverses nodeToBundle. For example, {cr.KEY_NODE_COMPONENT: "pkg/Cls", nr.NODE_NAME:
     * "start"} gives NodeRefImpl("pkg/Cls", "start"). A missing component or name throws
     * IllegalArgumentException.
     */
    public static final NodeRef nodeFromBundle(PersistableBundle bundle) {
        bundle.getClass();
        ComponentRef componentRef = BundleCodec.componentRefFromBundle(bundle);
        String nodeName = bundle.getString("nr.NODE_NAME");
        if (nodeName == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return BundleCodec.createNode(componentRef, nodeName);
    }

    @InternalOnboardingApi
    public static final NodeRef createNode(
        ComponentIdentifier component,
        String nodeName
    ) {
        // Only the component string of the given identifier is kept, together with the name.
        return new NodeRefImpl(component.getNodeComponent(), nodeName);
    }

    /**
     * Starts from the one-key component bundle and adds the name. nodeRefWithIdToBundle adds the
     * id on top, so all three layers share one flat bundle.
     */
    public static final PersistableBundle nodeToBundle(NodeIdentifier nodeRef) {
        nodeRef.getClass();
        PersistableBundle bundle = BundleCodec.componentRefToBundle(nodeRef);
        bundle.putString("nr.NODE_NAME", nodeRef.getNodeName());
        return bundle;
    }

    public static final ComponentRef componentRefFromBundle(PersistableBundle bundle) {
        // A bundle without this key is rejected before any parsing.
        String componentId = bundle.getString("cr.KEY_NODE_COMPONENT");
        if (componentId == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return BundleCodec.componentRefFromIdentity(componentId);
    }

    @InternalOnboardingApi
    public static final ComponentRef componentRefFromIdentity(String identity) {
        // The identity is split on ":" and the ref keeps the first piece. For example, a split of
        // "pkg/Cls:x" into ["pkg/Cls", "x"] yields "pkg/Cls". An empty split result throws
        // IllegalStateException.
        List parts = StringUtils2.split(identity, new String[]{":"}, 0);
        if (parts.isEmpty()) {
            throw new IllegalStateException(HashUtil.surround(parts, "Invalid identity ", " (not a ComponentRef)"));
        }
        return new ComponentRefImpl((String) parts.get(0));
    }

    public static final PersistableBundle componentRefToBundle(ComponentIdentifier nodeRef) {
        PersistableBundle bundle = new PersistableBundle();
        // Writes exactly one key. componentRefFromBundle and nodeFromBundle read the same key.
        bundle.putString("cr.KEY_NODE_COMPONENT", nodeRef.getNodeComponent());
        return bundle;
    }

    public static final NodeRefWithId nodeRefWithIdFromBundle(PersistableBundle bundle) {
        bundle.getClass();
        // A missing unr.NODE_ID becomes -1L, the same value NodeIdUtils treats as "no id yet".
        return BundleCodec.createNodeRef(BundleCodec.nodeFromBundle(bundle), bundle.getLong("unr.NODE_ID", -1L));
    }

    @InternalOnboardingApi
    public static final NodeRefWithId createNodeRef(
        NodeIdentifier node,
        long nodeId
    ) {
        // Copies the component and the name out of the identifier into a new NodeRefWithIdImpl
        // together with the given id.
        return new NodeRefWithIdImpl(node.getNodeComponent(), node.getNodeName(), nodeId);
    }

    public static final PersistableBundle nodeRefWithIdToBundle(NodeWithId nodeRefWithId) {
        nodeRefWithId.getClass();
        PersistableBundle bundle = BundleCodec.nodeToBundle(nodeRefWithId);
        // The id sits next to the two keys written by nodeToBundle, which is why
        // nodeRefWithIdFromBundle can reuse nodeFromBundle on the same bundle.
        bundle.putLong("unr.NODE_ID", nodeRefWithId.getNodeId());
        return bundle;
    }

    public static final PersistableBundle toBundle(PersistableConvertible convertible) {
        convertible.getClass();
        return convertible.toPersistableBundle();
    }

    @Override
    public Object parseBundle(PersistableBundle bundle) {
        // Mirror of encode: each id reads back the keys its encode branch wrote. Ids 0 and 2 both
        // return a NodeRef, and ids 3 and 4 both return a NodeRefWithId.
        return switch (this.codecId) {
            case 0 -> BundleCodec.nodeFromBundle(bundle);
            case 1 -> throw null;
            case 2 -> BundleCodec.nodeFromBundle(bundle);
            case 3 -> BundleCodec.nodeRefWithIdFromBundle(bundle);
            case 4 -> BundleCodec.nodeRefWithIdFromBundle(bundle);
            case 5 -> {
                bundle.getClass();
                // A bundle with no par.data entry yields a null holder, and the result is built
                // with a null Intent.
                IntentHolder holder = (IntentHolder) BundleCodecs.readParcelable(bundle, "par.data", IntentHolder.CREATOR);
                yield new ActivityResult(
                    bundle.getInt("par.resultCode"),
                    (holder != null) ? holder.getIntent() : null
                );
            }
            case 6 -> {
                yield new BundleTask(bundle, 5);
            }
            case 7 -> {
                // Reads the encoded string stored under "value"; without it nothing can be
                // decoded, so this throws.
                String str = bundle.getString("value");
                if (str == null) {
                    throw new IllegalStateException("PersistableBitmap has no value");
                }
                // Reuse a cached bitmap if it is still valid for this encoded value
                PersistableBitmap cachedBitmap = null;
                // A cached entry is reused only if its weak referent is still alive, its bitmap is
                // not recycled, its stored string equals this one, and the bitmap's generation id
                // still equals the one recorded. A bitmap changed since caching has a new
                // generation id, so it is decoded afresh.
                synchronized (PersistableBitmap.CACHE_LOCK) {
                    Object reference = PersistableBitmap.CACHE.get(str);
                    PersistableBitmap candidate = null;
                    if (reference != null) {
                        candidate = (PersistableBitmap) ((WeakReference) reference).get();
                    }
                    if (candidate != null) {
                        Bitmap candidateBitmap = candidate.bitmap;
                        if (!candidateBitmap.isRecycled() && StringUtils2.areEqual(candidate.value, str)
                                && candidate.generationId == candidateBitmap.getGenerationId()) {
                            cachedBitmap = candidate;
                        }
                    }
                }
                if (cachedBitmap != null) {
                    yield cachedBitmap;
                }
                // Decodes Base64 and then the image bytes. Base64 input that is not valid makes
                // the decoder throw IllegalArgumentException, and bytes that are not an image make
                // decodeByteArray return null.
                byte bytes[] = Base64.getDecoder().decode(str);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap == null) {
                    throw new IllegalStateException("PersistableBitmap: unable to decode bitmap");
                }
                final PersistableBitmap persistableBitmap = new PersistableBitmap(bitmap, str);
                synchronized (PersistableBitmap.CACHE_LOCK) {
                    // The cache holds the entry weakly, so it does not keep the bitmap alive. A
                    // later decode of the same string replaces the entry.
                    PersistableBitmap.CACHE.put(str, new WeakReference<>(persistableBitmap));
                }
                // Records the bitmap's generation id and string in GENERATION_KEYS; this put
                // happens outside CACHE_LOCK.
                PersistableBitmap.GENERATION_KEYS.put(bitmap, new GenerationKey(bitmap.getGenerationId(), str));
                yield persistableBitmap;
            }
            default -> {
                // The bundle's contents are ignored; only a null bundle throws here.
                bundle.getClass();
                yield Unit.INSTANCE;
            }
        };
    }

    public static final PersistableBundle emptyBundle(Unit bundle) {
        // The Unit argument is only null-checked; the result is a new empty bundle on each call.
        bundle.getClass();
        return new PersistableBundle();
    }

    /**
     * Streams over 65536 bytes are dropped rather than pooled, so large buffers are not kept.
     * Others are reset and added to PersistableBitmap.STREAM_POOL while it holds fewer than 4,
     * with the pool object itself as the lock. A fifth stream is discarded.
     */
    public static final void recycleStream(ByteArrayOutputStream stream) {
        if (stream.size() > 65536) {
            return;
        }
        stream.reset();
        ArrayDeque pool = PersistableBitmap.STREAM_POOL;
        synchronized (pool) {
            if (pool.size() < 4) {
                pool.addLast(stream);
            }
        }
    }
}
