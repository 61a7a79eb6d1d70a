package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class PasswordMaskTransformation implements TransformationMethod {
   // Masks all but the last four characters, keeping the original length.
   public final CharSequence getTransformation(CharSequence source, View view) {
      CharSequence result = source;
      if (source.length() >= 9) {
         StringBuilder builder = ViewUtils2.builderOf("\u2022\u2022\u2022\u2022 ");
         builder.append(source.subSequence(source.length() - 4, source.length()));

         int padding;
         CharSequence masked;
         for(padding = source.length() - builder.length(); padding > 0; padding += -1) {
            builder.insert(0, '\u0000');
         }

         masked = builder.toString();
         result = masked;
      }

      return result;
   }

   public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
   }
}
