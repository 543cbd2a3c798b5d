package unnamed;

/**
 * Supplies the entry point of a service's dependency-injection component.
 */
public interface ServiceEntryProvider {
  ServiceEntry createServiceEntry();
}
