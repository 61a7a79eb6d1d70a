/*
 * Non-cancelable dialog that shows a progress bar in a transparent window with no dimming. The
 * binding is created lazily and set as the content in onStart. There, an optional colour string
 * from uiCustomization tints the spinner.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LoadingDialog extends Dialog {
    public final ValueStore uiCustomization;
    public final Lazy binding;

    public LoadingDialog(Context context, ValueStore uiCustomization) {
        super(context);
        this.uiCustomization = uiCustomization;
        this.binding = LazyKt.lazy(new IndexedProvider(20, this));

        setCancelable(false);

        Window window = getWindow();
        if (window != null) {
            // Flag 2 is FLAG_DIM_BEHIND, so the screen behind the dialog is not darkened.
            window.clearFlags(2);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        setContentView(((ProgressBinding) binding.getValue()).root);

        ProgressBar progressBar = ((ProgressBinding) binding.getValue()).progressBar;

        ValueStore valueStore = uiCustomization;
        if (valueStore != null) {
            String accentColor = valueStore.name;
            // A null store or a null name keeps the default tint. A value such as "#FF8800" is
            // accepted, while a string Color.parseColor cannot read throws
            // IllegalArgumentException.
            if (accentColor != null) {
                progressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor(accentColor)));
            }
        }
    }
}
