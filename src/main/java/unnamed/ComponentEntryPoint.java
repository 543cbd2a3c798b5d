/*
 * Entry point through which a component hands out its ContactsIdMapper.
 */
package unnamed;

public interface ComponentEntryPoint {
    ContactsIdMapper getContactsIdMapper();
}
