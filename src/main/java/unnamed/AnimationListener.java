package unnamed;

/** {@link AnimatorCallback} under the name the animation setters take. */
public interface AnimationListener extends AnimatorCallback {}
