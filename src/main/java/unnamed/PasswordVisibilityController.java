/*
 * Toggles whether a TextView shows its password text by rewriting the view's transformation method
 * and input filter array from the enabled flag. setEnabledAndUpdate stores the flag first and then
 * rebuilds both, because transformationFor and applyFilters read it. Enabling twice neither
 * double-wraps the transformation nor adds the filter twice.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class PasswordVisibilityController extends StringResolver {
    public final TextView textView;
    /**
     * One filter instance per controller; applyFilters looks for it by identity.
     */
    public final ShowPasswordFilter filter;
    public boolean enabled;

    public PasswordVisibilityController(TextView textView) {
        this.textView = textView;
        // Starts enabled, though nothing reaches the view until setEnabledAndUpdate or
        // updateTransformation runs.
        this.enabled = true;
        this.filter = new ShowPasswordFilter(textView);
    }

    @Override
    public final void setEnabledAndUpdate(boolean enabled) {
        this.enabled = enabled;
        TextView view = this.textView;
        view.setTransformationMethod(this.transformationFor(view.getTransformationMethod()));
        view.setFilters(this.applyFilters(view.getFilters()));
    }

    @Override
    public final void updateTransformation(boolean updateSelectionAfterChange) {
        if (updateSelectionAfterChange) {
            TextView view = this.textView;
            view.setTransformationMethod(this.transformationFor(view.getTransformationMethod()));
        }
    }

    @Override
    public final InputFilter[] applyFilters(InputFilter[] filters) {
        // Disabled: removes every ShowPasswordFilter by type, not only this.filter, so [A, F, B]
        // becomes [A, B]; with none present the same array is returned.
        if (!this.enabled) {
            // remember the positions of our own filters so they can be dropped
            SparseArray<InputFilter> ownFilters = new SparseArray<>(1);

            for (int i = 0; i < filters.length; i++) {
                InputFilter item = filters[i];
                if (item instanceof ShowPasswordFilter) {
                    ownFilters.put(i, item);
                }
            }

            if (ownFilters.size() == 0) {
                return filters;
            } else {
                InputFilter[] newFilters = new InputFilter[filters.length - ownFilters.size()];
                int next = 0;

                for (int i = 0; i < filters.length; i++) {
                    if (ownFilters.indexOfKey(i) < 0) {
                        newFilters[next++] = filters[i];
                    }
                }

                return newFilters;
            }
        } else {
            // Enabled: if this exact filter is present the array is returned unchanged; otherwise
            // it is appended, so [A, B] becomes [A, B, filter]. Another ShowPasswordFilter
            // instance does not count.
            for (int i = 0; i < filters.length; i++) {
                if (filters[i] == this.filter) {
                    return filters;
                }
            }

            InputFilter[] newFilters = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, newFilters, 0, filters.length);
            newFilters[filters.length] = this.filter;
            return newFilters;
        }
    }

    @Override
    public final TransformationMethod transformationFor(TransformationMethod transformation) {
        // Enabled: an existing ShowPasswordTransformation or PasswordTransformationMethod is kept;
        // anything else, null included, is wrapped in a new ShowPasswordTransformation.
        if (this.enabled) {
            return transformation instanceof ShowPasswordTransformation
                    ? transformation : (transformation instanceof PasswordTransformationMethod ? transformation : (TransformationMethod) (new ShowPasswordTransformation(transformation)));
        } else {
            // Disabled: unwraps to the transformation saved at wrapping; other values pass
            // through.
            return transformation instanceof ShowPasswordTransformation ? ((ShowPasswordTransformation) transformation).original : transformation;
        }
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
