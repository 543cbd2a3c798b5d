package unnamed;

/** Outcome of preloading the initial consent screen: success, ineligible or error. */
public interface PreloadScreenResult {
}
