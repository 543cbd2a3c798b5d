/*
 * Lets an implementer hand out its SharedComponent through a single accessor.
 */
package unnamed;

public interface SharedComponentProvider {
    SharedComponent sharedComponent();
}
