package unnamed;

import android.os.ParcelFileDescriptor;

/** An opened file: the descriptor that FileOpener.open got for a uri. */
public final class Handle {
    private final ParcelFileDescriptor parcelFileDescriptor;

    public Handle(ParcelFileDescriptor parcelFileDescriptor) {
        this.parcelFileDescriptor = parcelFileDescriptor;
    }

    public ParcelFileDescriptor getParcelFileDescriptor() {
        return parcelFileDescriptor;
    }
}
