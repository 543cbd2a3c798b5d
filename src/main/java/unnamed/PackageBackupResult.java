/*
 * Value describing one package's backup: its metadata record, a Deferred for its files, and an
 * optional channel of files. equals, hashCode and toString use all three fields.
 */
package unnamed;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.Deferred;
import kotlin.jvm.internal.Intrinsics;

public final class PackageBackupResult {
    public final SelectorRecord metadata;
    public final Deferred files;
    public final ReceiveChannel filesChannel;

    public PackageBackupResult(SelectorRecord metadata, Deferred files, ReceiveChannel filesChannel) {
        // A null files argument throws NullPointerException here. metadata is not checked, but
        // hashCode needs it to be non-null.
        files.getClass();
        this.metadata = metadata;
        this.files = files;
        this.filesChannel = filesChannel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PackageBackupResult) {
            PackageBackupResult backupInvocation = (PackageBackupResult) obj;
            // Deferred and channel fields are compared with their own equals, so two results match
            // only if they share equal handles.
            return Intrinsics.areEqual(this.metadata, backupInvocation.metadata) && Intrinsics.areEqual(this.files, backupInvocation.files) && Intrinsics.areEqual(this.filesChannel, backupInvocation.filesChannel);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.metadata.hashCode() * 31) + this.files.hashCode();
        ReceiveChannel channel = this.filesChannel;
        // A null filesChannel hashes as 0, so results without a channel still hash consistently.
        return (hashCode * 31) + (channel == null ? 0 : channel.hashCode());
    }

    @Override
    public final String toString() {
        return "PackageBackupResult(metadata=" + this.metadata + ", files=" + this.files + ", filesChannel=" + this.filesChannel + ")";
    }
}
