// Stand-in for the Google Photos backup API's exception: the Photos app's backup service failed a call
// (the stand-in client never reaches that service, so nothing here throws it).
package unnamed;

public class BackupServiceException extends Exception {
    public BackupServiceException(String message) {
        super(message);
    }
}
