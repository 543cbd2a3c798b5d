package unnamed;

/** The API features that PhenotypeClient reports for the phenotype service: none is required. */
public final class PhenotypeServiceFeatures {
  public static final ApiFeature[] supported = {};

  private PhenotypeServiceFeatures() {
  }
}
