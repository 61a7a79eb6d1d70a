/*
 * Three scrollbar display modes; the enum itself carries no behavior.
 */
package unnamed;

public enum ScrollbarVisibility{

    Automatic,

    Never,

    Full;



}
