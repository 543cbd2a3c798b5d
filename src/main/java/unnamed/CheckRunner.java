package unnamed;

/**
 * One runner of the periodic checks that the check scheduler is built with (SwitchingProvider2); its
 * users only keep it.
 */
public interface CheckRunner {
}
