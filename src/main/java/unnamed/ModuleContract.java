package unnamed;

/** Marks the stateless modules that dialogs are built with. */
public interface ModuleContract extends Event {
}
