package unnamed;

public final class Constants {

  /**
   * A single static instance shared by every user of Constants.
   */
  public static final ConstantSupplier threadPool = new ConstantSupplier(2);

}
