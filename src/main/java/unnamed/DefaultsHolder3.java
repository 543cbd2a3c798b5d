/*
 * Holds a constant default index of zero, assigned in the static initializer.
 */
package unnamed;

public final class DefaultsHolder3 
{
    public static final int DEFAULT_INDEX;
    
    static 
    {
        DEFAULT_INDEX = 0;
        new IndexedDefaults(0);
    }

}
