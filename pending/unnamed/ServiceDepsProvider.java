package unnamed;

public interface ServiceDepsProvider {

  ExtractionHelper getServiceDeps();
}
