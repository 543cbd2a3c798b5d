package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

import java.util.Arrays;
import java.util.Objects;

/**
 * An intent that travels in a parcel or a persistable bundle: action, package, component, data
 * and flags, with its extras in {@link #extras}, which stay open to additions until
 * {@link #toIntent} makes the intent again. Extras that a persistable bundle cannot hold (parcelables)
 * are not kept.
 */
public final class IntentHolder implements Parcelable {
    public static final Parcelable.Creator<IntentHolder> CREATOR = new Parcelable.Creator<IntentHolder>() {
        @Override
        public IntentHolder createFromParcel(Parcel parcel) {
            return new IntentHolder(parcel.readPersistableBundle(IntentHolder.class.getClassLoader()));
        }

        @Override
        public IntentHolder[] newArray(int size) {
            return new IntentHolder[size];
        }
    };

    public final String action;
    public final String packageName;
    private final String component;
    private final String data;
    private final int flags;
    public final PersistableBundle extras;
    /** guess: who takes the pending intent made for this holder (TaskRunnable kind 2, which no file creates); none is set here. */
    public PendingIntentReceiver receiver;

    public IntentHolder(Intent intent) {
        this.action = intent.getAction();
        this.packageName = intent.getPackage();
        ComponentName name = intent.getComponent();
        this.component = name != null ? name.flattenToString() : null;
        this.data = intent.getDataString();
        this.flags = intent.getFlags();
        this.extras = toPersistable(intent.getExtras());
    }

    /** An empty intent, to be filled through its extras (ConsentRestoreManagerImpl). */
    public IntentHolder() {
        this(new Intent());
    }

    /** Reads what {@link #toPersistableBundle} wrote; other keys in the bundle are ignored. */
    public IntentHolder(PersistableBundle bundle) {
        this.action = bundle.getString("intent.action");
        this.packageName = bundle.getString("intent.package");
        this.component = bundle.getString("intent.component");
        this.data = bundle.getString("intent.data");
        this.flags = bundle.getInt("intent.flags");
        PersistableBundle stored = bundle.getPersistableBundle("intent.extras");
        this.extras = stored != null ? new PersistableBundle(stored) : new PersistableBundle();
    }

    static PersistableBundle toPersistable(Bundle bundle) {
        PersistableBundle result = new PersistableBundle();
        if (bundle == null) {
            return result;
        }
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String) {
                result.putString(key, (String) value);
            } else if (value instanceof Integer) {
                result.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                result.putLong(key, (Long) value);
            } else if (value instanceof Double) {
                result.putDouble(key, (Double) value);
            } else if (value instanceof Boolean) {
                result.putBoolean(key, (Boolean) value);
            } else if (value instanceof String[]) {
                result.putStringArray(key, (String[]) value);
            } else if (value instanceof int[]) {
                result.putIntArray(key, (int[]) value);
            } else if (value instanceof long[]) {
                result.putLongArray(key, (long[]) value);
            } else if (value instanceof double[]) {
                result.putDoubleArray(key, (double[]) value);
            } else if (value instanceof boolean[]) {
                result.putBooleanArray(key, (boolean[]) value);
            } else if (value instanceof PersistableBundle) {
                // A copy, so that a holder made from an intent never shares nested bundles with another.
                result.putPersistableBundle(key, toPersistable(new Bundle((PersistableBundle) value)));
            } else if (value instanceof Bundle) {
                result.putPersistableBundle(key, toPersistable((Bundle) value));
            }
        }
        return result;
    }

    public PersistableBundle toPersistableBundle() {
        PersistableBundle bundle = new PersistableBundle();
        bundle.putString("intent.action", action);
        bundle.putString("intent.package", packageName);
        bundle.putString("intent.component", component);
        bundle.putString("intent.data", data);
        bundle.putInt("intent.flags", flags);
        bundle.putPersistableBundle("intent.extras", new PersistableBundle(extras));
        return bundle;
    }

    /** The intent with the extras as they are now. */
    public Intent toIntent() {
        Intent intent = new Intent(action);
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        if (component != null) {
            intent.setComponent(ComponentName.unflattenFromString(component));
        }
        if (data != null) {
            intent.setData(Uri.parse(data));
        }
        intent.setFlags(flags);
        if (!extras.isEmpty()) {
            intent.putExtras(new Bundle(extras));
        }
        return intent;
    }

    public Intent getIntent() {
        return toIntent();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writePersistableBundle(toPersistableBundle());
    }

    private static boolean sameBundles(PersistableBundle first, PersistableBundle second) {
        if (first.size() != second.size() || !first.keySet().equals(second.keySet())) {
            return false;
        }
        for (String key : first.keySet()) {
            Object a = first.get(key);
            Object b = second.get(key);
            if (a instanceof PersistableBundle && b instanceof PersistableBundle) {
                if (!sameBundles((PersistableBundle) a, (PersistableBundle) b)) {
                    return false;
                }
            } else if (!Objects.deepEquals(a, b)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntentHolder)) {
            return false;
        }
        return sameBundles(toPersistableBundle(), ((IntentHolder) other).toPersistableBundle());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {action, packageName, component, data, flags, extras.size()});
    }

    @Override
    public String toString() {
        return "IntentHolder(" + toIntent() + ")";
    }
}
