package unnamed;

/** An entry of the 32-entry table that ResourceWrapper's byte[] constructor makes (its cache); empty until set. */
// guess: written from that one array creation; no file shows its members
public final class Slot {
}
