/*
 * Continuation for PlaylistImporter.importPlaylists that keeps a file and its ByteContent across
 * the suspension; resuming stores the result, flags label and re-enters importPlaylists.
 */
package unnamed;

final class SaveContinuation extends ContinuationImpl {
  final PlaylistImporter outer;
  Object result;
  int label;
  Object file;
  ByteContent state;

  public SaveContinuation(PlaylistImporter outer, Continuation c) {
    super(c);
    this.outer = outer;
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.outer.importPlaylists(null, null, this);
  }
}
