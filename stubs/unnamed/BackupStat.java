// Stand-in for Play services' backup stats entry, under the name the code gives it: one backed-up
// package of a device backup and the bytes its data takes.
package unnamed;

public class BackupStat {
    public final String packageName;
    public final long sizeBytes;

    public BackupStat(String packageName, long sizeBytes) {
        this.packageName = packageName;
        this.sizeBytes = sizeBytes;
    }
}
