/*
 * LabeledConfig holds a label, payload, enabled flag, level, connection options, peer info and
 * device. Equality and hashing use all seven fields, and writeToParcel writes them as numbered
 * fields 1 to 7. Reading goes through the shared CREATOR, whose kind 2 branch reads the same
 * numbers back into the seven-argument constructor, so the field numbering here and in that branch
 * must stay in step.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

import java.util.Objects;

public final class LabeledConfig extends ParcelBase {
    /**
     * Kind 2 makes the dispatcher build a LabeledConfig; any other kind number would produce a
     * different class.
     */
    public static final Parcelable.Creator<LabeledConfig> CREATOR = new ParcelCreatorDispatcher(2);
    public int level;
    public String label;
    public ParcelablePayload config;
    public boolean enabled;
    public ConnectionOptions options;
    public PeerInfo extras;
    public DctDevice device;

    public LabeledConfig(String string, ParcelablePayload config, boolean enabled, int level, ConnectionOptions connectionOptions, PeerInfo peerInfo, DctDevice device) {
        this.label = string;
        this.config = config;
        this.enabled = enabled;
        this.level = level;
        this.options = connectionOptions;
        this.extras = peerInfo;
        this.device = device;
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = true;
        if (this != object) {
            // Objects.equals boxes enabled and level, so they compare by value, and a field that
            // is null on both sides counts as equal.
            if (!(object instanceof LabeledConfig) || !Objects.equals(this.label, ((LabeledConfig) object).label) || !Objects.equals(this.config, ((LabeledConfig) object).config) || !Objects.equals(this.enabled, ((LabeledConfig) object).enabled) || !Objects.equals(this.level, ((LabeledConfig) object).level) || !Objects.equals(this.options, ((LabeledConfig) object).options) || !Objects.equals(this.extras, ((LabeledConfig) object).extras) || !Objects.equals(this.device, ((LabeledConfig) object).device)) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.label, this.config, this.enabled, this.level, this.options, this.extras, this.device);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // endWrite needs the position returned by beginWrite to close the block, so every field
        // write must sit between these two calls.
        int intHeader = ComparatorUtils.beginWrite(parcel, 20293);
        ComparatorUtils.writeString(parcel, 1, this.label, false);
        ComparatorUtils.writeParcelable(parcel, 2, this.config, flags, false);
        ComparatorUtils.writeBoolean(parcel, 3, this.enabled);
        ComparatorUtils.writeInt(parcel, 4, this.level);
        ComparatorUtils.writeParcelable(parcel, 5, this.options, flags, false);
        ComparatorUtils.writeParcelable(parcel, 6, this.extras, flags, false);
        ComparatorUtils.writeParcelable(parcel, 7, this.device, flags, false);
        ComparatorUtils.endWrite(parcel, intHeader);
    }

    /**
     * Leaves every reference field null and enabled false.
     */
    public LabeledConfig() {
        level = 0;
    }
}
