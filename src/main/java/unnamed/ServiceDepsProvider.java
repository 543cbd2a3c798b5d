package unnamed;

public interface ServiceDepsProvider {

  // guess: ExtractionHelper is the R8-merged ActivityLauncher (ExtractionHelperFactory builds it from a context, package name and catalog)
  ActivityLauncher getServiceDeps();
}
