package unnamed;

/** Builder of RestoreComponent (RestoreComponent.newBuilder); nothing calls a member of it. */
public final class RestoreComponentBuilder {
}
