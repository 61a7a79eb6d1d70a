/*
 * Enum of six keys, each holding a provider object of type AppContainer that is created when the
 * enum class initializes.
 */
package unnamed;

public enum LanguageTagKey {
  CODEPOINTS(new CodepointsKey()),
  REORDER_CODE(new ReorderCodeKey()),
  RG_KEY_VALUE(new RgKeyValueKey()),
  SCRIPT_CODE(new ScriptCodeKey()),
  SUBDIVISION_CODE(new SubdivisionCodeKey()),
  PRIVATE_USE(new PrivateUseKey());

  public final AppContainer provider;

  LanguageTagKey(AppContainer provider) {
    this.provider = provider;
  }
}
