/*
 * Empty base that only gathers the component interfaces AppComponent implements.
 */
package unnamed;

public abstract class BaseComponent implements FlagSetSource, ChildComponentSource, Initializable, ServiceComponentSource, GeneratedComponent {
}
