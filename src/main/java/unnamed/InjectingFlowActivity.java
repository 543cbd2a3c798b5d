/*
 * BaseFlowActivity subclass whose constructor registers an InjectionCallback built with 8.
 */
package unnamed;

public class InjectingFlowActivity extends BaseFlowActivity  {

    public InjectingFlowActivity() {
        this.ct(new InjectionCallback(this, 8));
    }

    @Override
    public void injectMembers() {
        throw null;
    }
}
