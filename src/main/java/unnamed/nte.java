// Written for the build: a listener interface with no abstract members of its own (NoOpListener
// is its shared do-nothing instance).
package unnamed;

public interface nte {}
