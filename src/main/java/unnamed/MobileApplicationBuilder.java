// Written for the build: builder state of an AppSearch MobileApplication (only the Thing fields).
package unnamed;

public class MobileApplicationBuilder extends ThingBuilder {}
