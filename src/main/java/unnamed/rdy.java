package unnamed;

// guess: a source whose value SwitchSupplier2 kind 15 reads (through I()); no caller makes that kind and no
// file shows more of it.
public interface rdy {
    Object I();
}
