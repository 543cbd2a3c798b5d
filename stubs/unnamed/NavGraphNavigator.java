// Stand-in for androidx.navigation.NavGraphNavigator: the navigator that opens a graph's start destination.
package unnamed;

public final class NavGraphNavigator {
  /** The provider whose navigators open the graph's destinations. */
  public final NavigatorProvider a;

  public NavGraphNavigator(NavigatorProvider navigatorProvider) {
    this.a = navigatorProvider;
  }
}
