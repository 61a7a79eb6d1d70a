/*
 * Thin static wrappers that each forward one value to an Android platform setter: battery and
 * storage job constraints, font variation settings on Paint and TextPaint, StaticLayout
 * justification, and autofill importance on a TextInputLayout. No state is held.
 */
package unnamed;

import android.app.job.JobInfo;
import android.graphics.Paint;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

public abstract class CompatSetters {
  public static void setBatteryNotLowFlag(JobInfo.Builder builder, boolean batteryNotLow) {
    builder.setRequiresBatteryNotLow(batteryNotLow);
  }

  /**
   * Passing null removes any font variation settings applied to the paint earlier.
   */
  public static void clearFontVariations(Paint builtPaint) {
    builtPaint.setFontVariationSettings(null);
  }

  public static void setFontVariations(Paint textPaint, String variation) {
    textPaint.setFontVariationSettings(variation);
  }

  public static void setJustificationMode(StaticLayout.Builder builder, int justificationMode) {
    builder.setJustificationMode(justificationMode);
  }

  public static void setTextFontVariations(TextPaint textPaint, String variation) {
    textPaint.setFontVariationSettings(variation);
  }

  /**
   * Always sets the value to YES; this wrapper cannot set any other autofill importance.
   */
  public static void markImportantForAutofill(TextInputLayout textInputLayout) {
    textInputLayout.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
  }

  public static void setStorageNotLowFlag(JobInfo.Builder builder, boolean storageNotLow) {
    builder.setRequiresStorageNotLow(storageNotLow);
  }
}
