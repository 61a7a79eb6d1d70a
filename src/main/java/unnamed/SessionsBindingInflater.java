/*
 * Singleton function reference that inflates the sessions subfragment layout and binds its
 * required child views into a SubfragmentSessionsBinding. invoke takes the inflater, parent and
 * attach flag, and inflates without attaching. It then looks up each child by id in a fixed order,
 * nesting each lookup under the previous success. The first missing view ends the search and
 * raises a NullPointerException naming that view's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tz.co.hosannahighertech.messagekit.dialogs.DialogsList;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SessionsBindingInflater extends FunctionReferenceImpl implements Function3 {
   /**
    * The arity 3, owner class, method name and JVM signature passed here describe the referenced
    * inflate method to FunctionReferenceImpl.
    */
   public static final SessionsBindingInflater INSTANCE = new SessionsBindingInflater(3, SubfragmentSessionsBinding.class, "inflate",
         "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalvomex/messenger/databinding/SubfragmentSessionsBinding;",
         0);

   @Override
   public final Object invoke(Object var1, Object var2, Object var3) {
      LayoutInflater inflater = (LayoutInflater) var1;
      ViewGroup parent = (ViewGroup) var2;
      boolean attachToParent = (Boolean) var3;
      // Inflating with attachToParent false and adding the view manually keeps the returned view
      // as the layout's own root, which the ConstraintLayout cast below relies on.
      View view = inflater.inflate(com.jalvomex.eld.R.layout.subfragment_sessions, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      // id always holds the id of the view being looked up, so after a failed lookup it names the
      // missing one; for example, if center_image is absent, id is center_image when the exception
      // is built.
      int id = com.jalvomex.eld.R.id.btn_dismiss_network_warning;
      ImageButton dismissButton = (ImageButton) ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.btn_dismiss_network_warning);
      if (dismissButton != null) {
         id = com.jalvomex.eld.R.id.center_image;
         ImageView centerImage = (ImageView) ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.center_image);
         if (centerImage != null) {
            id = com.jalvomex.eld.R.id.center_message;
            LinearLayout centerMessage = (LinearLayout) ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.center_message);
            if (centerMessage != null) {
               id = com.jalvomex.eld.R.id.center_progress_bar;
               ProgressBar centerProgressBar = (ProgressBar) ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.center_progress_bar);
               if (centerProgressBar != null) {
                  id = com.jalvomex.eld.R.id.center_text;
                  TextView centerText = (TextView) ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.center_text);
                  if (centerText != null) {
                     id = com.jalvomex.eld.R.id.createNewSessionButton;
                     FloatingActionButton createButton = (FloatingActionButton) ViewBindings.findChildViewById(view,
                           com.jalvomex.eld.R.id.createNewSessionButton);
                     if (createButton != null) {
                        id = com.jalvomex.eld.R.id.dialogListSessions;
                        DialogsList dialogsList = (DialogsList) ViewBindings.findChildViewById(view,
                              com.jalvomex.eld.R.id.dialogListSessions);
                        if (dialogsList != null) {
                           // The root is the inflated view itself, not a looked-up child, so it
                           // needs no null check.
                           ConstraintLayout root = (ConstraintLayout) view;
                           id = com.jalvomex.eld.R.id.tv_top_bar_no_internet;
                           AppCompatTextView noInternetBar = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                 com.jalvomex.eld.R.id.tv_top_bar_no_internet);
                           if (noInternetBar != null) {
                              // Reached only when all eight child lookups succeed.
                              return new SubfragmentSessionsBinding(root, dismissButton, centerImage, centerMessage, centerProgressBar, centerText, createButton, dialogsList, noInternetBar);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the numeric id into its resource name for the message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public SessionsBindingInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
