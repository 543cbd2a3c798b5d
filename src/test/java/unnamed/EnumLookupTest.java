package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Test;

/** Repeated enum fields read as constants; numbers this build does not know fall back per enum. */
public class EnumLookupTest {
    @Test
    public void unknownNumbersReadAsTheEnumsFallback() {
        assertEquals(List.of(RepeatedDay.REPEATED_DAY_NEVER, RepeatedDay.REPEATED_DAY_SUNDAY, RepeatedDay.UNRECOGNIZED),
                new EnumListAdapter<>(List.of(1, 8, 42), SettingsRecord.DAY_MAP));
        EnumLookup flavors = new EnumLookup(1);
        assertEquals(OptInFlavorType.OS_MEDIA, flavors.a(4));
        assertEquals(OptInFlavorType.UNRECOGNIZED, flavors.a(9));
        // Closed (proto2) enums fall back to their unspecified value instead.
        assertEquals(OptInFlavor.OPT_IN_FLAVOR_UNSPECIFIED, new EnumLookup(6).a(9));
        assertEquals(SearchAdsLimit.SEARCH_ADS_LIMITED_FOR_EDTREK, new EnumLookup(20).a(1));
    }
}
