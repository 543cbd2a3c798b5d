/*
 * Picks one of several persistence behaviours by the integer kind. Kinds 1 and 2 treat a bundle as
 * holding a String through StringConverter, while kind 0 and every other value treat it as a raw
 * PersistableBundle through BundleConverter. getFunctionReference builds the reference that
 * describes the chosen converter, and equals and hashCode are both computed from that reference so
 * they stay consistent. fromBundle and toPersisted hand this adapter to PersistableAdapterKt for
 * every kind.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.FunctionReference;

import android.os.PersistableBundle;

public final class SwitchingPersistableAdapter implements PersistableValueAdapter, FunctionReferenceHolder {
    private final int kind;
    /**
     * Passed into every FunctionReferenceImpl built below, together with the converter class and
     * method signature.
     */
    final Object target;

    public SwitchingPersistableAdapter(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final FunctionReference getFunctionReference() {
        // Tracing: kind 0 reaches the last return and kind 5 the first; both name BundleConverter
        // with a PersistableBundle result. Kind 1 and kind 2 both name StringConverter with a
        // String result.
        int i = this.kind;
        if (i != 0) {
            Object obj = this.target;
            if (i != 1) {
                if (i != 2) {
                    return new FunctionReferenceImpl(1, obj, BundleConverter.class, "rawFromPersistableBundle", "rawFromPersistableBundle(Landroid/os/PersistableBundle;)Landroid/os/PersistableBundle;", 0);
                }
                return new FunctionReferenceImpl(1, obj, StringConverter.class, "rawFromPersistableBundle", "rawFromPersistableBundle(Landroid/os/PersistableBundle;)Ljava/lang/String;", 0);
            }
            return new FunctionReferenceImpl(1, obj, StringConverter.class, "rawFromPersistableBundle", "rawFromPersistableBundle(Landroid/os/PersistableBundle;)Ljava/lang/String;", 0);
        }
        Object obj = this.target;
        return new FunctionReferenceImpl(1, obj, BundleConverter.class, "rawFromPersistableBundle", "rawFromPersistableBundle(Landroid/os/PersistableBundle;)Landroid/os/PersistableBundle;", 0);
    }

    @Override // unnamed.PersistableAdapter
    public Object fromBundle(PersistableBundle persistableBundle) {
        // Every branch makes the same call, so the kind does not change which helper runs here.
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                return PersistableAdapterKt.fromBundle(this, persistableBundle);
            }
            return PersistableAdapterKt.fromBundle(this, persistableBundle);
        }
        return PersistableAdapterKt.fromBundle(this, persistableBundle);
    }

    @Override // unnamed.PersistableAdapter
    public Object toPersisted(Object t) {
        // As in fromBundle, every kind reaches the same PersistableAdapterKt.toPersisted call with
        // this adapter.
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                return PersistableAdapterKt.toPersisted(this, t);
            }
            return PersistableAdapterKt.toPersisted(this, t);
        }
        return PersistableAdapterKt.toPersisted(this, t);
    }

    @Override
    public final boolean equals(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                // The other object must implement both PersistableAdapter and
                // FunctionReferenceHolder. Anything else, null included, is unequal before any
                // reference is built.
                if (!(obj instanceof PersistableValueAdapter) || !(obj instanceof FunctionReferenceHolder)) {
                    return false;
                }
                return Intrinsics.areEqual(getFunctionReference(), ((FunctionReferenceHolder) obj).getFunctionReference());
            }
            if (!(obj instanceof PersistableValueAdapter) || !(obj instanceof FunctionReferenceHolder)) {
                return false;
            }
            return Intrinsics.areEqual(getFunctionReference(), ((FunctionReferenceHolder) obj).getFunctionReference());
        }
        if (!(obj instanceof PersistableValueAdapter) || !(obj instanceof FunctionReferenceHolder)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionReference(), ((FunctionReferenceHolder) obj).getFunctionReference());
    }

    @Override
    public final int hashCode() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                // Hashing the same reference that equals compares keeps equal adapters hashing
                // alike.
                return getFunctionReference().hashCode();
            }
            return getFunctionReference().hashCode();
        }
        return getFunctionReference().hashCode();
    }

    @Override
    public final Object unwrap(PersistableBundle o) {
        // Bundle-backed kinds pass the bundle through, string-backed kinds read the stored string
        switch (kind) {
            // The cases line up with getFunctionReference: kind 0 and the default pair with
            // BundleConverter, and kinds 1 and 2 with StringConverter. For example, kind 7 returns
            // the bundle as it is.
            case 0: {
                return o;
            }

            case 1: {
                return StringConverter.readString(o);
            }

            case 2: {
                return StringConverter.readString(o);
            }

            default: {
                return o;
            }
        }
    }
}
