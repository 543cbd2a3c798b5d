package unnamed;

/**
 * The restore-choices processor that MultiTransportD2dMigrateServiceV2 holds as a field.
 */
// guess: no file injects, reads or calls it; the service only declares the field, so the type has
// no members of its own.
public final class RestoreChoicesProcessor {
}
