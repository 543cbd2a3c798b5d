// Stand-in for the Google Calendar API's EventAttachment model: a file attached to an event, by its
// URL (and Drive file id), title and MIME type.
package unnamed;

public final class GoogleEventRecord {
    public String fileUrl;
    public String fileId;
    public String title;
    public String mimeType;

    public GoogleEventRecord() {
    }

    /** The model's no-argument constructor; the int is the compiler's unused marker. */
    public GoogleEventRecord(int unused) {
    }

    public GoogleEventRecord setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
        return this;
    }

    public GoogleEventRecord setFileId(String fileId) {
        this.fileId = fileId;
        return this;
    }

    public GoogleEventRecord setTitle(String title) {
        this.title = title;
        return this;
    }

    public GoogleEventRecord setMimeType(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }
}
