/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package renverel.sustothakun;

public final class Manifest
{
 public static final class permission
 {
  public static final java.lang.String C2D_MESSAGE = "renverel.sustothakun.permission.C2D_MESSAGE";
 }
}
