package unnamed;

/**
 * The D2D flow's controller as AppComponent.flowControllerProvider hands it out (resolved and
 * dropped by the D2D flow activity's injector). No file shows its members or how it is built.
 */
public interface FlowController {
}
