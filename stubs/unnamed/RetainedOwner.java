// Stand-in for the owner a Hilt retained component is built for, under the name the code gives it:
// the component builders (ActivityComponents, ModuleComponents) only hold one.
package unnamed;

public interface RetainedOwner {
}
