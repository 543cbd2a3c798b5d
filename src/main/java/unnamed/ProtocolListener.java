/*
 * Declares no members of its own beyond those of ProtocolCallbacks.
 */
package unnamed;

public interface ProtocolListener extends ProtocolCallbacks {}
