/*
 * Adapts raw PersistableBundle values for one of two raw codecs, chosen by caseId: 0 and any value
 * other than 1 or 2 use RawBundleCodec and pass the bundle through unchanged, while 1 and 2 use
 * RawStringCodec and turn the bundle into a string. fromPersistableBundle and toRawValue hand this
 * adapter to BundleCodecs. typeToken describes the chosen codec's rawFromPersistableBundle method,
 * bound to the delegate. Equality and hashing are both computed from typeToken(), so adapters
 * compare by the codec function they describe rather than by identity.
 */
package unnamed;

import android.os.PersistableBundle;

public final class PersistableAdapter implements BundleDecoder, TypedCodec {
    private final int caseId;
    /**
     * Bound into the token that typeToken() builds, so it takes part in equals and hashCode only
     * through that token.
     */
    final Object delegate;

    public PersistableAdapter(Object delegate, int caseId) {
        this.caseId = caseId;
        this.delegate = delegate;
    }

    @Override
    public final Object fromPersistableBundle(PersistableBundle bundle) {
        // All four branches make the same call; what differs between cases reaches BundleCodecs
        // through the adapter itself, not through this switch.
        switch (caseId) {
            case 0:
                PersistableAdapter pa0 = this;
                return BundleCodecs.decode(pa0, bundle);
            case 1:
                PersistableAdapter pa1 = this;
                return BundleCodecs.decode(pa1, bundle);
            case 2:
                PersistableAdapter pa2 = this;
                return BundleCodecs.decode(pa2, bundle);
            default:
                PersistableAdapter pa3 = this;
                return BundleCodecs.decode(pa3, bundle);
        }
    }

    @Override
    public final Object toRawValue(Object value) {
        // As in fromPersistableBundle, every branch passes this adapter and the value unchanged to
        // BundleCodecs.encode.
        switch (caseId) {
            case 0:
                PersistableAdapter pa0 = this;
                return BundleCodecs.encode(pa0, value);
            case 1:
                PersistableAdapter pa1 = this;
                return BundleCodecs.encode(pa1, value);
            case 2:
                PersistableAdapter pa2 = this;
                return BundleCodecs.encode(pa2, value);
            default:
                PersistableAdapter pa3 = this;
                return BundleCodecs.encode(pa3, value);
        }
    }

    /**
     * A new BoundFunctionRef is built on every call and bound to the delegate. The descriptor
     * string is a JVM method signature, e.g. (Landroid/os/PersistableBundle;)Ljava/lang/String; is
     * a method taking a PersistableBundle and returning a String.
     */
    @Override
    public final TypeToken typeToken() {
        Object delegate;
        switch (caseId) {
            case 0:
                delegate = this.delegate;
                return new BoundFunctionRef(
                        1,
                        delegate,
                        RawBundleCodec.class,
                        "rawFromPersistableBundle",
                        "rawFromPersistableBundle(Landroid/os/PersistableBundle;)Landroid/os/PersistableBundle;",
                        0);
            case 1:
                delegate = this.delegate;
                return new BoundFunctionRef(
                        1,
                        delegate,
                        RawStringCodec.class,
                        "rawFromPersistableBundle",
                        "rawFromPersistableBundle(Landroid/os/PersistableBundle;)Ljava/lang/String;",
                        0);
            case 2:
                delegate = this.delegate;
                return new BoundFunctionRef(
                        1,
                        delegate,
                        RawStringCodec.class,
                        "rawFromPersistableBundle",
                        "rawFromPersistableBundle(Landroid/os/PersistableBundle;)Ljava/lang/String;",
                        0);
            default:
                delegate = this.delegate;
                return new BoundFunctionRef(
                        1,
                        delegate,
                        RawBundleCodec.class,
                        "rawFromPersistableBundle",
                        "rawFromPersistableBundle(Landroid/os/PersistableBundle;)Landroid/os/PersistableBundle;",
                        0);
        }
    }

    @Override
    public final Object fromRawValue(PersistableBundle value) {
        // Cases 0 and default return the bundle unchanged, matching the
        // PersistableBundle-returning signature in their token; 1 and 2 convert it with
        // RawStringCodec.fromBundle, matching the String-returning one.
        switch (caseId) {
            case 0:
                return value;
            case 1:
                return RawStringCodec.fromBundle(value);
            case 2:
                return RawStringCodec.fromBundle(value);
            default:
                return value;
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        switch (caseId) {
            case 0:
                // Any object that is both a BundleDecoder and a TypedCodec can compare equal, not
                // only another PersistableAdapter; null fails the instanceof checks and yields
                // false.
                if (other instanceof BundleDecoder && other instanceof TypedCodec) {
                    TypedCodec o2 = (TypedCodec) other;
                    TypeToken tt1 = this.typeToken();
                    TypeToken tt2 = o2.typeToken();
                    result = StringUtils2.equal(tt1, tt2);
                } else {
                    result = false;
                }
                break;
            case 1:
                if (other instanceof BundleDecoder && other instanceof TypedCodec) {
                    TypedCodec o3 = (TypedCodec) other;
                    TypeToken tt1 = this.typeToken();
                    TypeToken tt2 = o3.typeToken();
                    result = StringUtils2.equal(tt1, tt2);
                } else {
                    result = false;
                }
                break;
            case 2:
                if (other instanceof BundleDecoder && other instanceof TypedCodec) {
                    TypedCodec o4 = (TypedCodec) other;
                    TypeToken tt1 = this.typeToken();
                    TypeToken tt2 = o4.typeToken();
                    result = StringUtils2.equal(tt1, tt2);
                } else {
                    result = false;
                }
                break;
            default:
                if (other instanceof BundleDecoder && other instanceof TypedCodec) {
                    TypedCodec o5 = (TypedCodec) other;
                    TypeToken tt1 = this.typeToken();
                    TypeToken tt2 = o5.typeToken();
                    result = StringUtils2.equal(tt1, tt2);
                } else {
                    result = false;
                }
                break;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Computed from the same token that equals compares, so each call builds a fresh
        // BoundFunctionRef before hashing it.
        int result;
        switch (caseId) {
            case 0:
                TypeToken tt0 = this.typeToken();
                result = tt0.hashCode();
                break;
            case 1:
                TypeToken tt1 = this.typeToken();
                result = tt1.hashCode();
                break;
            case 2:
                TypeToken tt2 = this.typeToken();
                int h2 = tt2.hashCode();
                result = h2;
                break;
            default:
                TypeToken tt3 = this.typeToken();
                result = tt3.hashCode();
                break;
        }
        return result;
    }
}
