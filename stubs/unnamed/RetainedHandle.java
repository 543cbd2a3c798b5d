// Stand-in for Hilt's SavedStateHandleHolder (the retained component's saved-state handle), under the
// name the code gives it: the component builders (ActivityComponents, ModuleComponents) only hold one.
package unnamed;

public interface RetainedHandle {
}
