/*
 * Component interface with one method that supplies the TrampolineActivityPeer.
 */
package unnamed;

public interface TrampolineActivityComponent {

  TrampolineActivityPeer peer();
}
