package unnamed;

public final class FlavorStatesSupplier implements Provider {
   private final Provider2 firstFlag;
   private final Provider2 fifthFlag;
   private final Provider2 sixthFlag;
   private final Provider2 fourthFlag;
   private final Provider2 secondFlag;
   private final Provider2 thirdFlag;

   public FlavorStatesSupplier(Provider2 first, Provider2 second, Provider2 third, Provider2 fourth, Provider2 fifth, Provider2 sixth) {
      this.firstFlag = first;
      this.secondFlag = second;
      this.thirdFlag = third;
      this.fourthFlag = fourth;
      this.fifthFlag = fifth;
      this.sixthFlag = sixth;
   }

   /**
    * All six flags are read afresh on each call and passed to FlavorFlags in argument order, first
    * to sixth. Each Provider2 must be a DeviceFlagSwitch, or the cast throws ClassCastException.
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
