/*
 * Checked exception raised when an AFC response carries a different operation code than expected.
 */
package unnamed;

final class AfcException extends Exception {
	public AfcException(String message) {
		super(message);
	}
}
