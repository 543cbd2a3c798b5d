package unnamed;

import android.os.PersistableBundle;

/**
 * Turns a value into the form it is persisted in and reads it back from a PersistableBundle (the
 * onboarding library's persistable adapter, a codec in the sense of BundleCodec2): fromBundle decodes
 * a stored bundle, toPersisted encodes a value, unwrap reads the raw stored value.
 * The first commit names it PersistableAdapter in DisableStateParser, ScreenStateParser and
 * SwitchingPersistableAdapter, a name its own file (pending/unnamed/PersistableAdapter.java) gives a final
 * class: another rendering of SwitchingPersistableAdapter (the same kinds: 0 and others raw bundles, 1 and 2
 * strings) over the older names BundleDecoder/TypedCodec, which stays out as its twin.
 */
// guess: in no file as an interface; written from its three implementers (the members they override and call)
public interface PersistableValueAdapter extends BundleCodec2 {
    Object fromBundle(PersistableBundle bundle);

    /** fromBundle for an untyped argument, which must be a PersistableBundle. */
    default Object apply(Object value) {
        return fromBundle((PersistableBundle) value);
    }

    default Object toPersisted(Object value) {
        return PersistableAdapterKt.toPersisted(this, value);
    }

    /** The raw stored value; a bundle adapter keeps the bundle itself. */
    default Object unwrap(PersistableBundle bundle) {
        return bundle;
    }

    @Override
    default Object readBundle(PersistableBundle bundle) {
        return fromBundle(bundle);
    }

    @Override
    default Object writeBundle(Object value) {
        return apply(value);
    }

    @Override
    default Object parseBundle(PersistableBundle bundle) {
        return unwrap(bundle);
    }
}
