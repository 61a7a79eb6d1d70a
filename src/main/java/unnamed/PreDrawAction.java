/*
 * Runs an action once, just before the view's next draw, then unregisters both of its listeners.
 * If the view is detached first, the listeners are removed and the action never runs.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawAction implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
   public final View view;
   /**
    * Re-read on each attach because a view's ViewTreeObserver can be replaced; removal falls back
    * to the view's current observer when this one is no longer alive.
    */
   public ViewTreeObserver observer;
   public final Runnable action;

   public PreDrawAction(View view, Runnable action) {
      this.view = view;
      this.observer = view.getViewTreeObserver();
      this.action = action;
   }

   public static void doOnPreDraw(View view, Runnable action) {
      if (view == null) {
         throw new NullPointerException("view == null");
      } else {
         PreDrawAction listener = new PreDrawAction(view, action);
         view.getViewTreeObserver().addOnPreDrawListener(listener);
         view.addOnAttachStateChangeListener(listener);
      }
   }

   @Override
   public final boolean onPreDraw() {
      if (this.observer.isAlive()) {
         this.observer.removeOnPreDrawListener(this);
      } else {
         this.view.getViewTreeObserver().removeOnPreDrawListener(this);
      }

      this.view.removeOnAttachStateChangeListener(this);
      this.action.run();
      // Returning true lets the pending draw go ahead.
      return true;
   }

   @Override
   public final void onViewAttachedToWindow(View v) {
      this.observer = v.getViewTreeObserver();
   }

   @Override
   public final void onViewDetachedFromWindow(View v) {
      if (this.observer.isAlive()) {
         this.observer.removeOnPreDrawListener(this);
      } else {
         this.view.getViewTreeObserver().removeOnPreDrawListener(this);
      }

      this.view.removeOnAttachStateChangeListener(this);
   }
}
