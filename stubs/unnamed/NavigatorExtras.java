// Stand-in for androidx.navigation.Navigator.Extras: the extras a navigator may take
// with a navigation. TikTokXmlNavDestination holds one (always null) and compares it in equals.
package unnamed;

public interface NavigatorExtras {
}
