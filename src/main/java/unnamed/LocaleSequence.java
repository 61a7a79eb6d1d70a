/*
 * Locales read by index, with size, emptiness, array and language-tag forms.
 */
package unnamed;

import java.util.Locale;

public interface LocaleSequence {
  String toLanguageTags();
  
  Object toArray();
  
  Locale get(int paramInt);
  
  boolean isEmpty();
  
  int size();
}
