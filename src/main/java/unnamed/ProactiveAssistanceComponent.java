/*
 * Gives access to the ProactiveAssistancePeer held by a component.
 */
package unnamed;

public interface ProactiveAssistanceComponent {
    ProactiveAssistancePeer getPeer();
}
