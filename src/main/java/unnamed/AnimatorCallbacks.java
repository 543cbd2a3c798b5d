package unnamed;

/** {@link AnimationListener} under the name the action bar's visibility listener implements. */
public interface AnimatorCallbacks extends AnimationListener {}
