package unnamed;

/** Entry point of the proactive assistance activity component that gives the request parameters of its screens. */
public interface ProactiveNavigator {
    RequestParams2 requestParams();
}
