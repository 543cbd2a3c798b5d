package unnamed;

public final class FlavorStatesSupplier implements Provider {
   private final rpu firstFlag;
   private final rpu fifthFlag;
   private final rpu sixthFlag;
   private final rpu fourthFlag;
   private final rpu secondFlag;
   private final rpu thirdFlag;

   public FlavorStatesSupplier(rpu first, rpu second, rpu third, rpu fourth, rpu fifth, rpu sixth) {
      this.firstFlag = first;
      this.secondFlag = second;
      this.thirdFlag = third;
      this.fourthFlag = fourth;
      this.fifthFlag = fifth;
      this.sixthFlag = sixth;
   }

   /**
    * All six flags are read afresh on each call and passed to FlavorFlags in argument order, first
    * to sixth. Each rpu must be a DeviceFlagSwitch, or the cast throws ClassCastException.
    */
   @Override
   public final FlavorFlags a() {
      boolean first = ((DeviceFlagSwitch) this.firstFlag).computeFlag();
      boolean second = ((DeviceFlagSwitch) this.secondFlag).computeFlag();
      boolean third = ((DeviceFlagSwitch) this.thirdFlag).computeFlag();
      boolean fourth = ((DeviceFlagSwitch) this.fourthFlag).computeFlag();
      boolean fifth = ((DeviceFlagSwitch) this.fifthFlag).computeFlag();
      boolean sixth = ((DeviceFlagSwitch) this.sixthFlag).computeFlag();
      return new FlavorFlags(first, second, third, fourth, fifth, sixth);
   }
}
