package unnamed;

/**
 * Source of the registered components that the device- and UI-scoped configuration tasks look
 * keys up in (TaskFunction kinds 7 and 12); provided by the component graph.
 */
public interface ComponentSource {}
