/*
 * Holds a fixed public table of integer ids in one static array; nothing else is declared.
 */
package unnamed;

public abstract class ThemeAttributes {
    public static final int[] sAttributeIds = {2130968690, 2130968694, 2130969392, 2130969393, 2130970285, 2130970289, 2130970314,
            2130970315, 2130970317, 2130970318, 2130970455, 2130970456, 2130970458, 2130970459, 2130970460, 2130970462,
            2130970463, 2130970464};
}
