package unnamed;

/** The settings read through HotseatAppGroupsFlags. */
public interface HotseatAppGroupsFlags {
    boolean isHotseatWithAppGroupsEnabled();
}
