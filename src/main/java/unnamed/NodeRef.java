/*
 * A node identifier that can also be stored as a PersistableBundle.
 */
package unnamed;

public interface NodeRef extends NodeIdentifier, PersistableConvertible {
}
