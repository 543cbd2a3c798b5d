package unnamed;

import android.content.Context;

/** A label given by a string resource, read with the context it was made with. */
public final class StringResourceLabel {
    private final Context context;
    public final int resId;

    public StringResourceLabel(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    public final String resolveLabel(Context context) {
        return context.getString(resId);
    }

    @Override
    public final String toString() {
        return context.getString(resId);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof StringResourceLabel && ((StringResourceLabel) other).resId == resId;
    }

    @Override
    public final int hashCode() {
        return resId;
    }
}
