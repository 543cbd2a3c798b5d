/*
 * A checked exception that skips stack trace capture, which makes it cheap to create.
 */
package unnamed;

public final class SilentException extends Exception {
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this;
    }
}
