/*
 * Radio button that reads its tint attributes at construction and can tint the button from theme
 * colors. An explicit tint from attribute 0 is applied straight away. Attribute 1 only records the
 * request for theme colors, which onAttachedToWindow applies if no tint list has been set by then.
 * The theme tint list is built once and cached, and turning theme colors off sets the tint to
 * null.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class MaterialRadioButton extends BaseRadioButton {

  /**
   * Rows pair with the colors array by index: enabled and checked, enabled and unchecked, disabled
   * and checked, disabled and unchecked.
   */
  public static final int[][] STATE_TINT_STATES = {
    {
      android.R.attr.state_enabled, android.R.attr.state_checked
    }, {
      android.R.attr.state_enabled, -android.R.attr.state_checked
    }, {
      -android.R.attr.state_enabled, android.R.attr.state_checked
    }, {
      -android.R.attr.state_enabled, -android.R.attr.state_checked
    }
  };

  public ColorStateList materialThemeTintList;

  public boolean useMaterialThemeColors;

  public MaterialRadioButton(Context context, AttributeSet attrs) {
    super(
        ko6.j0(context, attrs, com.jalvomex.eld.R.attr.radioButtonStyle, com.jalvomex.eld.R.style.Widget_MaterialComponents_CompoundButton_RadioButton),
        attrs);
    Context themedContext = getContext();
    int[] extraIndices = new int[0];
    TypedArray attributes = StyledAttributes.obtain(themedContext, attrs, Styleables.MATERIAL_RADIO_BUTTON, com.jalvomex.eld.R.attr.radioButtonStyle, com.jalvomex.eld.R.style.Widget_MaterialComponents_CompoundButton_RadioButton, extraIndices);
    if (attributes.hasValue(0)) {
      setButtonTintList(ContextGuard.getColorStateList(
         themedContext,
         attributes,
         0));
    }
    useMaterialThemeColors = attributes.getBoolean(1, false);
    // The typed array is recycled once both values have been read, and it must not be used after
    // this.
    attributes.recycle();
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    // Built on first use and cached in materialThemeTintList, so later calls return the same list.
    if (this.materialThemeTintList == null) {
      int[] colors = new int[4];
      int colorControlActivated = CollectionKt.getThemeColor(this, com.jalvomex.eld.R.attr.colorControlActivated);
      int colorOnSurface = CollectionKt.getThemeColor(this, com.jalvomex.eld.R.attr.colorOnSurface);
      int colorSurface = CollectionKt.getThemeColor(this, com.jalvomex.eld.R.attr.colorSurface);
      // Checked and enabled uses colorControlActivated with factor 1.0 against colorSurface;
      // unchecked and enabled uses colorOnSurface at 0.54; both disabled states use colorOnSurface
      // at 0.38.
      colors[0] = CollectionKt.blendColor(colorSurface, 1.0F, colorControlActivated);
      colors[1] = CollectionKt.blendColor(colorSurface, 0.54F, colorOnSurface);
      colors[2] = CollectionKt.blendColor(colorSurface, 0.38F, colorOnSurface);
      colors[3] = CollectionKt.blendColor(colorSurface, 0.38F, colorOnSurface);
      materialThemeTintList = new ColorStateList(STATE_TINT_STATES, colors);
    }
    return materialThemeTintList;
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // An explicit tint set before attachment takes precedence over the theme colors.
    if (useMaterialThemeColors && getButtonTintList() == null)
    {
      setUseMaterialThemeColors(true);
    }
  }

  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    if (useMaterialThemeColors)
    {
      setButtonTintList(getMaterialThemeColorsTintList());
      return;
    } else
    {
      setButtonTintList(null);
      return;
    }
  }
}
