// Stand-in for setupdesign's RequireScrollMixin.OnRequireScrollStateChangedListener (the app's
// renamed copy): told whether the page still has to be scrolled before its primary action runs.
package unnamed;

public interface BooleanCallback {
  void onResult(boolean value);
}
