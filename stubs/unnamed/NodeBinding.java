// Stand-in for the onboarding library's binding of a task registry's node (the app's renamed copy): the
// node it binds, whose ref keys the registry's node map (SwitchTask's default kind).
package unnamed;

public interface NodeBinding {
  NodeIdentifier node();
}
