package unnamed;

import android.os.PersistableBundle;

import java.time.Instant;

/**
 * One class serves several codecs, chosen by codecId like BundleCodec: the pending contracts, read
 * back by the com.android.onboarding.pending.TYPE tag their bundles carry, and the onboarding
 * metadata store.
 */
public final class Pool implements ValueCodec {
    public static final Pool PARCEL = new Pool(0);
    public static final Pool ACTIVITY = new Pool(1);
    public static final Pool RESULT = new Pool(2);

    /** 0 any pending contract, 1 activity contract, 2 result contract, 8 metadata store. */
    private final int codecId;

    public Pool(int codecId) {
        this.codecId = codecId;
    }

    @Override
    public PersistableBundle encode(Object value) {
        return ((PersistableConvertible) value).toPersistableBundle();
    }

    @Override
    public Object parseBundle(PersistableBundle bundle) {
        bundle.getClass();
        switch (this.codecId) {
            case 0:
                return "TASK".equals(bundle.getString("com.android.onboarding.pending.TYPE"))
                        ? resultFromBundle(bundle)
                        : activityFromBundle(bundle);
            case 1:
                return activityFromBundle(bundle);
            case 2:
                return resultFromBundle(bundle);
            case 8:
                PersistableBundle metadata = bundle.getPersistableBundle("bundle");
                return new OnboardingMetadataStore(Instant.ofEpochSecond(bundle.getLong("lastUpdate")),
                        metadata != null ? metadata : new PersistableBundle());
            default:
                throw new IllegalStateException("No codec " + this.codecId);
        }
    }

    @Override
    public Object readBundle(PersistableBundle bundle) {
        return parseBundle(bundle);
    }

    @Override
    public Object writeBundle(Object value) {
        return parseBundle((PersistableBundle) value);
    }

    @Override
    public BundleConverter createHelper() {
        return new PersistableBundleWrapper(this);
    }

    /** Reads what PendingActivityContract.toPersistableBundle wrote (TYPE ACTIVITY). */
    public static ActivityContract activityFromBundle(PersistableBundle bundle) {
        checkType(bundle, "ACTIVITY");
        return new PendingActivityContract(new IntentHolder(bundle));
    }

    /** Reads what PendingContractTask.toPersistableBundle wrote (TYPE TASK), on a copy of the bundle. */
    public static ResultContract resultFromBundle(PersistableBundle bundle) {
        checkType(bundle, "TASK");
        return new PendingContractTask(new PersistableBundle(bundle));
    }

    private static void checkType(PersistableBundle bundle, String type) {
        String found = bundle.getString("com.android.onboarding.pending.TYPE");
        if (!type.equals(found)) {
            throw new IllegalArgumentException("Bundle holds a pending " + found + ", not " + type);
        }
    }
}
