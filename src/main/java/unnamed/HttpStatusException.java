/*
 * Checked backup error that also keeps an HTTP status, which toString appends on its own indented
 * line after the usual text.
 */
package unnamed;

public final class HttpStatusException extends CloudBackupException {
    public final int httpStatus;

    public HttpStatusException(String str, int i) {
        super(str);
        this.httpStatus = i;
    }

    @Override
    public final String toString() {
        return super.toString() + "\n\thttp status : " + this.httpStatus;
    }
}
