/*
 * A ProviderFailureException that carries only a detail message, passed unchanged to its
 * superclass.
 */
package unnamed;

public final class MessageException extends ProviderFailureException {

	public MessageException(String messageDetail) {
		super(messageDetail);
	}
}
