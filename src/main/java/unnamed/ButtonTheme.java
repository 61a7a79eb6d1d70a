/*
 * Two themes map text roles to color resource ids, and DARK swaps the black and white ids of
 * LIGHT. The constructor sets only the primary, content and disabled text colors; the four mutable
 * color fields are not assigned here and start at 0.
 */
package unnamed;

import com.jalvomex.eld.R;

public enum ButtonTheme {
  LIGHT(R.color.bt_black_87, R.color.bt_white_87, R.color.bt_black_38),
  DARK(R.color.bt_white_87, R.color.bt_black_87, R.color.bt_white_38);

  public final int contentColor;
  public int surfaceColor;
  public int backgroundColor;
  public int borderColor;
  public int rippleColor;
  public final int primaryTextColor;
  public final int disabledTextColor;

  /**
   * The arguments arrive in the order primary, content, disabled, which differs from the order the
   * fields are declared in.
   */
  ButtonTheme(int primaryTextColor, int contentColor, int disabledTextColor) {
    this.primaryTextColor = primaryTextColor;
    this.contentColor = contentColor;
    this.disabledTextColor = disabledTextColor;
  }
}
