package unnamed;

/** The nearby binding that ServiceFactory kind 12 hands to the ContactsIdMapper it builds; no file calls a member. */
public interface NearbyWrapper {
}
