package unnamed;

/** What SwitchingProvider2 kind 12 builds from five unresolved providers. */
public final class HelpController {
    public final Provider2 first;
    public final Provider2 second;
    public final Provider2 third;
    public final Provider2 fourth;
    public final Provider2 fifth;

    public HelpController(Provider2 first, Provider2 second, Provider2 third, Provider2 fourth, Provider2 fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
