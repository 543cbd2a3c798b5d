package unnamed;

/**
 * The USB manager's device state before the first update arrives (the initial value of the state
 * flow that OnboardingTaskSupplier's default kind builds). A stateless singleton.
 */
// guess: only OnboardingTaskSupplier names it; written on the pattern of the tree's other
// singleton states
public final class InitialDevicesState extends RestoreSetupUtils {
   public static final InitialDevicesState INSTANCE = new InitialDevicesState();

   private InitialDevicesState() {
      super((byte[]) null);
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof InitialDevicesState;
   }

   @Override
   public final int hashCode() {
      return InitialDevicesState.class.getName().hashCode();
   }

   @Override
   public final String toString() {
      return "InitialDevicesState";
   }
}
