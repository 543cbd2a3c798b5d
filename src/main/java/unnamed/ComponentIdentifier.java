/*
 * Names a component through its component string, package, subcomponent and identity string.
 */
package unnamed;

public interface ComponentIdentifier {
    ComponentRef asComponentRef();
    String getNodeComponent();
    String getNodePackage();
    String getSubcomponent();
    String identity();
}
