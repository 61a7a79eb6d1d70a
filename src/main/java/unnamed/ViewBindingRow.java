/*
 * Data binding base for a row layout that holds a root ConstraintLayout and label, value and
 * action text views. The generated binding passes these in, and they are kept as final fields.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ViewBindingRow extends ViewDataBinding {

  public static final int DEFAULT_FLAGS;

  public final TextView action;

  public final ConstraintLayout root;

  public final TextView value;

  public final TextView label;

  static {
    DEFAULT_FLAGS = 0;
  }

  public ViewBindingRow(
      Object mBindingComponent, View view, ConstraintLayout root, TextView label, TextView value, TextView action) {
    // DEFAULT_FLAGS is always 0 and is passed as the count of local fields that the base binding
    // observes.
    super(mBindingComponent, view, DEFAULT_FLAGS);
    this.root = root;
    this.label = label;
    this.value = value;
    this.action = action;
  }
}
