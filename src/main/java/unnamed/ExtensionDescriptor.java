package unnamed;

/** Describes the extensions a task config is read with (Extensions.DEFAULT). guess: no file shows a member. */
public final class ExtensionDescriptor {
}
