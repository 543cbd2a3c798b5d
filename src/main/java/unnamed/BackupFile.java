package unnamed;

/** One file of a cloud backup's file set: where it is and how many bytes it holds. */
public class BackupFile {
    public String path = "";
    public long size;
}
