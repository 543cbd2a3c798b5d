/*
 * Unchecked error raised when a cursor's backing process has died.
 */
package unnamed;

public final class CursorProcessDiedException extends RuntimeException {
    public CursorProcessDiedException() {
        super("The process backing this cursor has died");
    }
}
