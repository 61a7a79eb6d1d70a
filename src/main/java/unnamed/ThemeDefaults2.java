/*
 * Static defaults: text styles from km8.k0 and a color scheme from one color and its 0.4-factor
 * variant.
 */
package unnamed;

public abstract class ThemeDefaults2 {
  public static final vr1 defaultTextStyles = new vr1(km8.k0);
  
  public static final xq9 defaultColorScheme;
  
  static {
    long color = uma.e(4282550004L);
    defaultColorScheme = new xq9(color, 
        gl1.b(color, 0.4F));
  }
}
