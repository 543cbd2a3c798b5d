package unnamed;

/** Owns an iOS migration session; the notification dispatcher reports back to it. */
public interface MigrationOwner {}
