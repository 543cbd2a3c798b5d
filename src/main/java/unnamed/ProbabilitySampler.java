package unnamed;

/** Decides whether one metric event is sampled. */
public interface ProbabilitySampler {
}
