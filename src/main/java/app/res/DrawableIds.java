/*
 * Four drawable id ints, set once in the static block, so other classes read them at run time
 * rather than inlining them.
 */
package app.res;

public final class DrawableIds {
  public static final int id7f020001;
  public static final int id7f020002;
  public static final int id7f02000d;
  public static final int id7f02000e;

  static {
    id7f020001 = 2130837505;
    id7f020002 = 2130837506;
    id7f02000d = 2130837517;
    id7f02000e = 2130837518;
  }
}
