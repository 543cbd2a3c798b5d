// Stand-in for the tiktok account component's parent (the application's component); the code calls no member.
package unnamed;

public interface ParentComponent {}
