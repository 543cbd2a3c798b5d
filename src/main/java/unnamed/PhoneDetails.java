package unnamed;

/**
 * A raw contact's phone details, as RawContactData holds them beside its NameDetails (unset until read).
 */
// guess: only RawContactData names it, as a field nothing sets or reads; no file shows its members
public final class PhoneDetails {
}
