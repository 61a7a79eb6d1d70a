/*
 * Builds and styles a Material Snackbar from settings kept in its fields. Either constructor picks
 * the anchor view and reads theme colours. Callers then change fields or call setMessage, and show
 * creates the bar and applies position, callback, colours, alignment, typefaces and line limit.
 * The bar is kept so that dismiss and a click can close it.
 */
package unnamed;

import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

/**
 * Collects snackbar settings; show builds a Snackbar on anchorView and applies them. Clicks
 * on the bar dispatch event 3 only when actionClickable is set.
 */
public final class SnackbarHelper extends ContextWrapper implements View.OnClickListener {
   public int actionColor;
   public boolean actionClickable;
   public final Typeface actionTypeface;
   /**
    * Both gravity types are passed to styleTextView, which maps them through IndexUtils.toIndex.
    */
   public final int actionGravityType;
   /**
    * With 1 the message keeps the alignment its layout gives it; show maps any other value through
    * IndexUtils.toIndex.
    */
   public int alignment;
   public final View anchorView;
   public int backgroundColor;
   /**
    * Added to each new bar in show when it is non-null.
    */
   public BaseTransientBottomBar.BaseCallback callback;
   /**
    * Passed to Snackbar.make and set to LENGTH_SHORT by both constructors.
    */
   public int duration;
   public int gravity;
   /**
    * Applied with setMaxLines in show; the default of 1 keeps the message to one line.
    */
   public int maxLines;
   public String message;
   public int messageColor;
   public final int messageGravityType;
   public final Typeface messageTypeface;
   /**
    * The bar from the most recent show; while it is null, dismiss and onClick do nothing.
    */
   public Snackbar snackbar;

   public SnackbarHelper(View view) {
      // The context comes from the view, and its theme supplies the colours read below.
      super(view.getContext());
      this.messageGravityType = 1;
      this.actionGravityType = 2;
      this.actionClickable = false;
      // The theme colours read below replace these defaults.
      this.messageColor = Color.WHITE;
      this.actionColor = Color.YELLOW;
      this.alignment = 1;
      Typeface typeface = Typeface.DEFAULT;
      this.messageTypeface = typeface;
      this.actionTypeface = typeface;
      this.maxLines = 1;
      this.anchorView = view;
      TypedValue value = new TypedValue();
      // With resolveRefs set to true, references are followed so data holds the final colour
      // value.
      this.getTheme().resolveAttribute(com.jalvomex.eld.R.attr.colorAccent, value, true);
      this.backgroundColor = value.data;
      value = new TypedValue();
      this.getTheme().resolveAttribute(com.jalvomex.eld.R.attr.colorControlNormal, value, true);
      this.messageColor = value.data;
      // Message and action share one colour from colorControlNormal.
      this.actionColor = value.data;
      this.duration = Snackbar.LENGTH_SHORT;
      this.gravity = Gravity.BOTTOM;
   }

   public SnackbarHelper(FragmentActivity activity) {
      super(activity);
      this.messageGravityType = 1;
      this.actionGravityType = 2;
      this.actionClickable = false;
      this.messageColor = Color.WHITE;
      this.actionColor = Color.YELLOW;
      this.alignment = 1;
      Typeface typeface = Typeface.DEFAULT;
      this.messageTypeface = typeface;
      this.actionTypeface = typeface;
      this.maxLines = 1;
      // The anchor is the first child of the activity's content frame. Before setContentView that
      // frame has no child, so the anchor is null and show later throws IllegalStateException.
      this.anchorView = ((ViewGroup)activity.findViewById(android.R.id.content)).getChildAt(0);
      TypedValue value = new TypedValue();
      this.getTheme().resolveAttribute(com.jalvomex.eld.R.attr.colorAccent, value, true);
      this.backgroundColor = value.data;
      value = new TypedValue();
      this.getTheme().resolveAttribute(com.jalvomex.eld.R.attr.colorControlNormal, value, true);
      this.messageColor = value.data;
      this.actionColor = value.data;
      this.duration = Snackbar.LENGTH_SHORT;
      this.gravity = Gravity.BOTTOM;
   }

   /**
    * Sets gravity and clears padding first. A gravityType whose index is outside 0 to 3 returns
    * without touching the compound drawables.
    */
   public static void styleTextView(TextView textView, int gravityType, int gravity) {
      textView.setGravity(gravity);
      textView.setCompoundDrawablePadding(0);
      int position = IndexUtils.toIndex(gravityType);
      if (position != 0) {
         if (position != 1) {
            if (position != 2) {
               if (position != 3) {
                  return;
               }

               textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
               textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
         } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
         }
      } else {
         textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
      }

   }

   public final void dismiss() {
      Snackbar current = this.snackbar;
      // Before the first show there is no bar, so nothing happens.
      if (current != null) {
         current.dismiss();
      }

   }

   /**
    * Registered on the bar view only when actionClickable is set; a click dismisses the current
    * bar.
    */
   @Override
   public final void onClick(View view) {
      Snackbar bar = this.snackbar;
      if (bar != null) {
         bar.dismiss();
      }

   }

   /**
    * Only stores values; nothing changes on screen until the next show.
    */
   public final void setMessage(int color, int alignment, String message) {
      this.message = message;
      this.messageColor = color;
      this.alignment = alignment;
   }

   public final void show() {
      View view = this.anchorView;
      // Without an anchor view, show throws IllegalStateException instead of making a bar.
      if (view != null) {
         Snackbar created = Snackbar.make(view, this.message, this.duration);
         // The bar is stored before styling so dismiss and onClick reach this bar.
         this.snackbar = created;
         BaseTransientBottomBar.BaseCallback listener = this.callback;
         if (listener != null) {
            created.addCallback(listener);
         }

         // Only TOP and CENTER_VERTICAL change the layout params; any other gravity, such as the
         // default BOTTOM, keeps the bar's own placement.
         if (this.gravity == Gravity.TOP) {
            ViewGroup.LayoutParams params = this.snackbar.getView().getLayoutParams();
            // The bar's params are CoordinatorLayout params when the bar sits in a
            // CoordinatorLayout; otherwise they are cast to FrameLayout params.
            if (params instanceof CoordinatorLayout.LayoutParams) {
               ((CoordinatorLayout.LayoutParams)params).gravity = Gravity.TOP;
            } else {
               ((FrameLayout.LayoutParams)params).gravity = Gravity.TOP;
            }

            // Setting the params back makes the view lay out again with the new gravity.
            this.snackbar.getView().setLayoutParams(params);
         }

         if (this.gravity == Gravity.CENTER_VERTICAL) {
            ViewGroup.LayoutParams params = this.snackbar.getView().getLayoutParams();
            if (params instanceof CoordinatorLayout.LayoutParams) {
               ((CoordinatorLayout.LayoutParams)params).gravity = Gravity.CENTER_VERTICAL;
            } else {
               ((FrameLayout.LayoutParams)params).gravity = Gravity.CENTER_VERTICAL;
            }

            this.snackbar.getView().setLayoutParams(params);
         }

         View layout = this.snackbar.getView();
         if (this.actionClickable) {
            layout.setOnClickListener(this);
         }

         // Both text views are looked up by id inside the bar's own layout.
         TextView messageView = (TextView)layout.findViewById(com.jalvomex.eld.R.id.snackbar_text);
         TextView actionView = (TextView)layout.findViewById(com.jalvomex.eld.R.id.snackbar_action);
         messageView.setTextColor(this.messageColor);
         switch (this.alignment) {
            case 0:
               throw null;
            case 1:
               break;
            default:
               // Example: a toIndex result of 1, 2 or 3 selects start, end or centre, and any
               // other result leaves the alignment unchanged.
               int position = IndexUtils.toIndex(this.alignment);
               if (position != 1) {
                  if (position != 2) {
                     if (position == 3) {
                        messageView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                     }
                  } else {
                     messageView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                  }
               } else {
                  messageView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
               }
         }

         actionView.setTextColor(this.actionColor);
         layout.setBackgroundColor(this.backgroundColor);
         messageView.setTypeface(this.messageTypeface);
         actionView.setTypeface(this.actionTypeface);
         messageView.setMaxLines(this.maxLines);
         // The message is centred vertically and the action is fully centred, each through
         // styleTextView with its own gravity type.
         styleTextView(messageView, this.messageGravityType, Gravity.CENTER_VERTICAL);
         styleTextView(actionView, this.actionGravityType, Gravity.CENTER);
      } else {
         throw new IllegalStateException("View must be set");
      }
   }
}
