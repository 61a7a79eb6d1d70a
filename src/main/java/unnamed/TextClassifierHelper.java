/*
 * Returns the text classifier from the view's TextClassificationManager, or TextClassifier.NO_OP
 * when that service can't be obtained.
 */
package unnamed;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public abstract class TextClassifierHelper {
   public static TextClassifier getTextClassifier(TextView view) {
      TextClassificationManager manager = view.getContext().getSystemService(TextClassificationManager.class);
      TextClassifier classifier;
      if (manager != null) {
         classifier = manager.getTextClassifier();
      } else {
         classifier = TextClassifier.NO_OP;
      }

      return classifier;
   }
}
