/*
 * Exposes the NotesAppSelectorFragmentPeer held by an implementing object.
 */
package unnamed;

public interface HasNotesAppSelectorPeer {
    NotesAppSelectorFragmentPeer getNotesAppSelectorPeer();
}
