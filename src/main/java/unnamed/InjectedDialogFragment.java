package unnamed;

/** A dialog fragment that its generated Hilt base injects; the base checks this type before it injects. */
public interface InjectedDialogFragment {
}
