/*
 * MultiTypeHolder subclass whose static flag reads the rx.just.strong-mode system property once at
 * class load and defaults to false.
 */
package unnamed;

public final class StrongModeNode extends MultiTypeHolder {
   public static final boolean STRONG_MODE_ENABLED = Boolean.valueOf(System.getProperty("rx.just.strong-mode", "false"));

   public StrongModeNode(int type, Object data) {
      super(type, data);
   }
}
