package unnamed;

/**
 * There is no equals or hashCode override, so two instances are equal only if they are the same
 * object. toString leaves out fileContent.
 */
public final class DeferredFile implements FileResult {
    public final Supplier3 fileContent;
    public final long fileSize;

    public DeferredFile(Supplier3 fileContent, long fileSize) {
        super();
        this.fileContent = fileContent;
        this.fileSize = fileSize;
    }

    @Override
    public String toString() {
        return "DeferredFile(fileSize=" + this.fileSize + ")";
    }
}
