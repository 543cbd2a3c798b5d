/*
 * Returns a fixed default value chosen by kind: boolean constants, empty strings, results of
 * ClassNameLogger.i, ChecksAndDefaults.F and a, and messages built from Base64 bytes through qej.
 * Nothing is cached, so each call recomputes or reparses its value. The Base64 branches rethrow
 * runtime exceptions unchanged and wrap checked ones in RuntimeException, so a() declares no
 * checked exceptions. FlagValue's boolean constants use kinds 0, 2 and 3.
 */
package unnamed;

import android.util.Base64;

import java.util.logging.Logger;

/** Supplies the default value of a flag, selected by {@code kind}. */
public final class FlagHandler implements SupplierFunction0 {
  /**
   * Values 0 to 19 each have a case; any other value takes the default, which builds an AppContext
   * the same way as cases 16, 17 and 19.
   */
  private final int kind;

  public FlagHandler(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object a() {
    switch (kind) {
      case 0:
        return Boolean.TRUE;
      case 1:
      {
        Logger logger = ExceptionHandlerLogger.LOGGER;
        return ClassNameLogger.i("com/google/apps/tiktok/coroutines/TikTokExceptionHandlerKt");
      }
      case 2:
        // Autoboxing gives the same Boolean.FALSE object that case 3 returns.
        return false;
      case 3:
      {
        return Boolean.FALSE;
      }
      case 4:
      {
        return "";
      }
      case 5:
      {
        return ClassNameLogger.i("com/google/apps/tiktok/experiments/phenotype/PackageChangedListener");
      }
      case 6:
      {
        return "";
      }
      case 7:
      {
        try {
          // Flag 3 combines Base64.NO_PADDING and Base64.NO_WRAP, as in every decode below.
          byte[] bs = Base64.decode("CLAJ",
              3);
          return (ElapsedTimeProto)
              qej
                  .y(ElapsedTimeProto.a, bs);
        } catch (
            RuntimeException e) {
          throw e;
        } catch (
            Exception e) {
          throw new RuntimeException(e);
        }
      }
      case 8:
      {
        // Cases 8, 12 and 13 all return ChecksAndDefaults.F(), which is called again on each
        // request.
        return ChecksAndDefaults.F();
      }
      case 9:
      {
        try {
          byte[] bs = Base64.decode("", 3);
          {
            Object parsed
                = qej.y(IntListFlagValue.a, bs);
            return (IntListFlagValue) parsed;
          }
        } catch (RuntimeException e) {
          throw e;
        } catch (
            Exception e) {
          throw new RuntimeException(e);
        }
      }
      case 10:
      {
        try {
          byte[] bs = Base64.decode("CgIDBA",
              3);
          return (IntListFlagValue)
              qej.y(
                  IntListFlagValue.a, bs);
        } catch (
            RuntimeException e) {
          throw e;
        } catch (
            Exception e) {
          throw new RuntimeException(e);
        }
      }
      case 11:
      {
        try {
          byte[] bs = Base64.decode("", 3);
          return (IntListFlagValue)
              qej.y(
                  IntListFlagValue.a, bs);
        } catch (
            RuntimeException e) {
          throw e;
        } catch (
            Exception e) {
          throw new RuntimeException(e);
        }
      }
      case 12:
      {
        return ChecksAndDefaults.F();
      }
      case 13:
      {
        return ChecksAndDefaults.F();
      }
      case 14:
      {
        // Cases 14 and 15 are identical.
        return a.s();
      }
      case 15:
      {
        return a.s();
      }
      case 16:
      {
        try {
          byte[] bs = Base64.decode("",
              3);
          return (AppContext)
              qej.y(
                  AppContext.INSTANCE, bs);
        } catch (
            RuntimeException e) {
          throw e;
        } catch (
            Exception e) {
          throw new RuntimeException(e);
        }
      }
      case 17:
      {
        try {
          byte[] bs = Base64.decode("", 3);
          {
            Object parsed
                = qej.y(AppContext.INSTANCE, bs);
            return (AppContext) parsed;
          }
        } catch (
            RuntimeException e) {
          throw e;
        } catch (
            Exception e) {
          throw new RuntimeException(e);
        }
      }
      case 18:
      {
        return a.r();
      }
      case 19:
      {
        try {
          byte[] bs = Base64.decode("",
              3);
          return (AppContext)
              qej.y(
                  AppContext.INSTANCE, bs);
        } catch (
            RuntimeException e) {
          throw e;
        } catch (
            Exception e) {
          throw new RuntimeException(e);
        }
      }
      default:
        try {
          byte[] bs = Base64.decode("", 3);
          {
            Object parsed =
                qej.y(AppContext.INSTANCE, bs);
            return (AppContext) parsed;
          }
        } catch (
            RuntimeException e) {
          throw e;
        } catch (
            Exception e) {
          throw new RuntimeException(e);
        }
    }
  }
}
