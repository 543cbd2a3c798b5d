/*
 * Holds a timestamp and a bundle of metadata entries keyed by a class's unique key. Methods that
 * change the store lock on the metadata bundle itself and refresh lastUpdate. The constructor and
 * copyFrom deep-copy nested bundles, so a store never holds nested bundles belonging to someone
 * else. Equality compares timestamps to the second and compares bundle contents through
 * BundleCompare. toPersistableBundle writes lastUpdate as epoch seconds and the metadata under
 * "bundle".
 */
package unnamed;

import android.os.PersistableBundle;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;

import java.time.Instant;

public final class OnboardingMetadataStore implements PersistableConvertible {
    public static final Pool DEFAULT_POOL = new Pool(8);

    /**
     * Both fields are public and mutable, and metadata also serves as the lock object; assigning a
     * new bundle to it would change which object the methods lock on.
     */
    public Instant lastUpdate;
    public PersistableBundle metadata;

    @InternalOnboardingApi
    public final void copyFrom(OnboardingMetadataStore other) {
        // Copies the other store's bundle through deepCopy into this store's own bundle, so the
        // stores stay independent and the bundle used for locking stays the same.
        Instant otherLastUpdate;
        PersistableBundle otherMetadata;
        // The two locks are taken one after the other, never nested. The copy is made while
        // holding the other store's lock, so a concurrent register on that store cannot change it
        // mid-copy.
        synchronized (other.metadata) {
            otherLastUpdate = other.lastUpdate;
            otherMetadata = deepCopy(other.metadata);
        }
        synchronized (this.metadata) {
            this.lastUpdate = otherLastUpdate;
            // Clears and refills the existing bundle instead of assigning a new one, so the lock
            // object stays the same.
            this.metadata.clear();
            this.metadata.putAll(otherMetadata);
        }
    }

    private final PersistableBundle deepCopy(
        PersistableBundle original
    ) {
        // putAll copies the top-level entries. Nested PersistableBundle values are then replaced
        // with recursive copies, while other values are put as they are.
        PersistableBundle copy = new PersistableBundle();
        copy.putAll(original);
        for (String key : original.keySet()) {
            Object value = original.get(key);
            if (value instanceof PersistableBundle) {
                copy.putPersistableBundle(key, deepCopy((PersistableBundle) value));
            }
        }
        return copy;
    }

    public OnboardingMetadataStore(Instant lastUpdate, PersistableBundle metadata) {
        this.lastUpdate = lastUpdate;
        // Copied so that later changes to the caller's bundle do not reach this store.
        this.metadata = deepCopy(metadata);
    }

    public OnboardingMetadataStore() {
        this(Instant.now(), new PersistableBundle());
    }

    public final boolean isEmpty() {
        // Reads the bundle without taking its lock.
        return this.metadata.isEmpty();
    }

    public final void reset() {
        synchronized (this.metadata) {
            this.lastUpdate = Instant.now();
            this.metadata.clear();
        }
    }

    public final void register(Class<?> key, ContextualKeyed key2) {
        synchronized (this.metadata) {
            this.lastUpdate = Instant.now();
            PersistableBundle persistableBundle = this.metadata;
            // A class without a unique key makes uniqueKeyOf return null, and register then throws
            // IllegalStateException. Registering the same class again overwrites its entry.
            String uniqueKey = BoolBundleReader.uniqueKeyOf(key);
            if (uniqueKey == null) {
                throw new IllegalStateException(HashUtil.surround(key, "Class ", " must be annotated with @UniqueKey"));
            }
            BundleCodecs.putConvertible(persistableBundle, uniqueKey, key2);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnboardingMetadataStore)) return false;

        OnboardingMetadataStore that = (OnboardingMetadataStore) other;

        // Sub-second parts of the instants are ignored. For example, 10.2 s and 10.9 s after the
        // epoch compare equal, and hashCode uses the same second value, so the two stay
        // consistent.
        return lastUpdate.getEpochSecond() == that.lastUpdate.getEpochSecond()
            && BundleCompare.bundlesEqual(this.metadata, that.metadata);
    }

    @Override
    public int hashCode() {
        int result = (int) lastUpdate.getEpochSecond();
        result = 31 * result + (BundleCompare.bundleHash(this.metadata));
        return result;
    }

    @Override
    public final PersistableBundle toPersistableBundle() {
        PersistableBundle bundle = new PersistableBundle();
        // Only whole seconds are stored, so a decoded store would lose the sub-second part.
        bundle.putLong("lastUpdate", this.lastUpdate.getEpochSecond());
        bundle.putPersistableBundle("bundle", this.metadata);
        return bundle;
    }

    @Override
    public String toString() {
        Instant lastUpdate = this.lastUpdate;
        String metadataString = BundleCompare.bundleToString(this.metadata);
        return "OnboardingMetadataStore{" + "lastUpdate=" + lastUpdate
                + ", metadata=" + metadataString + "}";
    }
}
