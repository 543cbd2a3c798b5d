// Stand-in for the onboarding library's lookup of a node holder's binding (the app's renamed copy), which
// SwitchTask's default kind resolves for each node of a task registry. No file shows how the binding is
// found, and no caller creates that kind.
package unnamed;

public final class ApiModelHelper0 {
  private ApiModelHelper0() {}

  // guess: written from its one caller, which asks the result for the binding (get()); the lookup is not in this code
  public static javax.inject.Provider<NodeBinding> wrap(NodeHolderImpl holder) {
    throw new UnsupportedOperationException("ApiModelHelper0.wrap is not in this code");
  }
}
