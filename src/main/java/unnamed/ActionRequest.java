package unnamed;

/** A request that an ActionRunner starts an action for; callers read nothing from it. */
public interface ActionRequest {}
