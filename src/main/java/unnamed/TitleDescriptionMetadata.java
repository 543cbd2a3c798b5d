package unnamed;

import android.content.Context;
import android.os.PersistableBundle;

// guess: the loading screen's description of a restore session (StartRestoreTask.restoreSession,
// built by ResourceSupplier kind 17): a title and a description, each a string resource, and a
// third int whose meaning is in no file (12 at the only call site), kept as given.
public final class TitleDescriptionMetadata implements DescriptiveMetadata {
    public final StringResourceLabel title;
    public final StringResourceLabel description;
    public final int flags;

    public TitleDescriptionMetadata(StringResourceLabel title, StringResourceLabel description, int flags) {
        this.title = title;
        this.description = description;
        this.flags = flags;
    }

    @Override
    public String resolveLabel(Context context) {
        return title.resolveLabel(context);
    }

    @Override
    public PersistableBundle toPersistableBundle() {
        PersistableBundle bundle = new PersistableBundle();
        bundle.putInt("title", title.resId);
        bundle.putInt("description", description.resId);
        bundle.putInt("flags", flags);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleDescriptionMetadata)) {
            return false;
        }
        TitleDescriptionMetadata other = (TitleDescriptionMetadata) obj;
        return title.resId == other.title.resId && description.resId == other.description.resId && flags == other.flags;
    }

    @Override
    public int hashCode() {
        return (title.resId * 31 + description.resId) * 31 + flags;
    }

    @Override
    public String toString() {
        return "DescriptiveMetadata(title=" + title + ", description=" + description + ")";
    }
}
