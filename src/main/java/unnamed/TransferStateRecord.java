package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import java.util.ArrayList;

/**
 * The saved state of one fragment transaction (androidx.fragment's BackStackRecordState) under the name
 * TransferStateParcel (the saved back stack) gives it: its operations, the fragments they name, their lifecycle
 * bounds, and the transaction's name, index, transition, breadcrumbs and shared elements, as a parcel carries them.
 */
// guess: written from androidx's parcel layout; no file of the app reads a member of it
public final class TransferStateRecord implements Parcelable {
    public static final Parcelable.Creator<TransferStateRecord> CREATOR = new Parcelable.Creator<TransferStateRecord>() {
        @Override
        public TransferStateRecord createFromParcel(Parcel in) {
            return new TransferStateRecord(in);
        }

        @Override
        public TransferStateRecord[] newArray(int size) {
            return new TransferStateRecord[size];
        }
    };

    final int[] ops;
    final ArrayList<String> fragmentWhos;
    final int[] oldMaxLifecycleStates;
    final int[] currentMaxLifecycleStates;
    final int transition;
    final String name;
    final int index;
    final int breadCrumbTitleRes;
    final CharSequence breadCrumbTitleText;
    final int breadCrumbShortTitleRes;
    final CharSequence breadCrumbShortTitleText;
    final ArrayList<String> sharedElementSourceNames;
    final ArrayList<String> sharedElementTargetNames;
    final boolean reorderingAllowed;

    TransferStateRecord(Parcel in) {
        ops = in.createIntArray();
        fragmentWhos = in.createStringArrayList();
        oldMaxLifecycleStates = in.createIntArray();
        currentMaxLifecycleStates = in.createIntArray();
        transition = in.readInt();
        name = in.readString();
        index = in.readInt();
        breadCrumbTitleRes = in.readInt();
        breadCrumbTitleText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        breadCrumbShortTitleRes = in.readInt();
        breadCrumbShortTitleText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        sharedElementSourceNames = in.createStringArrayList();
        sharedElementTargetNames = in.createStringArrayList();
        reorderingAllowed = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeIntArray(ops);
        dest.writeStringList(fragmentWhos);
        dest.writeIntArray(oldMaxLifecycleStates);
        dest.writeIntArray(currentMaxLifecycleStates);
        dest.writeInt(transition);
        dest.writeString(name);
        dest.writeInt(index);
        dest.writeInt(breadCrumbTitleRes);
        TextUtils.writeToParcel(breadCrumbTitleText, dest, 0);
        dest.writeInt(breadCrumbShortTitleRes);
        TextUtils.writeToParcel(breadCrumbShortTitleText, dest, 0);
        dest.writeStringList(sharedElementSourceNames);
        dest.writeStringList(sharedElementTargetNames);
        dest.writeInt(reorderingAllowed ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
