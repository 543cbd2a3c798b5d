/*
 * Checked exception that wraps a SQLException cause and carries an integer code.
 */
package unnamed;

import android.database.SQLException;

public final class RestoreDatabaseException extends Exception {
    public final int code;

    public RestoreDatabaseException(SQLException cause, int code) {
        super(cause);
        this.code = code;
    }
}
