package unnamed;

/** AppComponent's child component (AppComponent.getAppSubcomponent, SubcomponentProvider). */
public final class ChildComponent {
    private final AppComponent appComponent;

    public ChildComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
