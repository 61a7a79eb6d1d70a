package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A toast with its own colours: the message in textColor on a backgroundColor box, with rounded
 * corners when rounded is set. Set the fields and the message, then build() and show().
 */
public final class CustomToast {
    public final Context context;
    public boolean rounded;
    public int backgroundColor;
    public int textColor;
    public int duration;
    public String message;
    public Toast toast;

    public CustomToast(Context context) {
        this.context = context;
    }

    /** duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). */
    public final void setMessage(int textColor, int duration, String message) {
        this.textColor = textColor;
        this.duration = duration;
        this.message = message;
    }

    public final void build() {
        float density = this.context.getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);
        TextView text = new TextView(this.context);
        text.setText(this.message);
        text.setTextColor(this.textColor);
        text.setGravity(Gravity.CENTER);
        text.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(this.backgroundColor);
        if (this.rounded) {
            background.setCornerRadius(padding);
        }
        text.setBackground(background);
        Toast toast = new Toast(this.context);
        toast.setDuration(this.duration);
        toast.setView(text);
        this.toast = toast;
    }

    public final void show() {
        if (this.toast == null) {
            build();
        }
        this.toast.show();
    }
}
