/*
 * Holds the static array ids with one int entry; final fixes the reference, not the entry.
 */
package app.styles;

public final class StyleIds {

  public static final int[] ids = new int[] {2130969360};
}
