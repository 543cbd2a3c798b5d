/*
 * A component identifier that can also be stored as a PersistableBundle.
 */
package unnamed;

public interface ComponentRef extends ComponentIdentifier, PersistableConvertible {
}
