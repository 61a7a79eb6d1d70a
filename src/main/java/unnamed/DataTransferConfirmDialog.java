/*
 * Confirmation dialog that shows an email and a comment with cancel and confirm buttons. onAttach
 * picks the listener, onCreateDialog inflates the layout and checks each required child view in
 * turn, then restores email and comment from saved state and wires both buttons through
 * DismissClickListener. onSaveInstanceState writes the same two keys that onCreateDialog reads
 * back, so both values survive recreation. show adds nothing when a dialog of this class is
 * already registered under the tag.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

public final class DataTransferConfirmDialog extends BaseDialogFragment {
   /**
    * Text shown in the comment view; set by the constructor and replaced from saved state under
    * the key "comment".
    */
   public String comment;
   public ContactSelectBinding binding;
   /**
    * Null unless the parent fragment, or the activity when there is no parent, is a
    * DataTransferFragment; cleared again in onDetach.
    */
   public DataTransferFragment listener;
   public String email;

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // A parent fragment is preferred; the hosting activity is only the fallback.
      Object parent = this.getParentFragment();
      if (parent == null) {
         parent = this.getActivity();
      }

      this.listener = (DataTransferFragment)(parent instanceof DataTransferFragment ? (DataTransferFragment)parent : null);
   }

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      LayoutInflater inflater = LayoutInflater.from(this.getContext());
      View view = inflater.inflate(com.jalvomex.eld.R.layout.dialog_data_transfer_confirm, null, false);
      // id of the first required child view that could not be found
      int missingId = com.jalvomex.eld.R.id.cancel;
      Button cancel = (Button) ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.cancel);
      if (cancel != null) {
         // Each step sets missingId before its lookup, so the first null found leaves that id for
         // the exception at the end; for example, a missing confirm button reports the confirm id.
         missingId = com.jalvomex.eld.R.id.comment;
         TextView commentView = (TextView) ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.comment);
         if (commentView != null) {
            missingId = com.jalvomex.eld.R.id.comment_layout;
            // comment_layout is only checked for presence; the binding does not keep it.
            if ((LinearLayout) ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.comment_layout) != null) {
               missingId = com.jalvomex.eld.R.id.confirm;
               Button confirm = (Button) ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.confirm);
               if (confirm != null) {
                  missingId = com.jalvomex.eld.R.id.email;
                  TextView emailView = (TextView) ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.email);
                  if (emailView != null) {
                     missingId = com.jalvomex.eld.R.id.email_layout;
                     LinearLayout emailLayout = (LinearLayout) ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.email_layout);
                     if (emailLayout != null) {
                        // This id comes from a different R class and, like comment_layout, is only
                        // checked, not kept.
                        missingId = com.pt.sdk.R.id.title;
                        if ((TextView) ViewBindings.findChildViewById(view, com.pt.sdk.R.id.title) != null) {
                           // Binding slots as read below: first is cancel, second the comment
                           // text, third confirm, fourth the email text and fifth the email row.
                           this.binding = new ContactSelectBinding((LinearLayout) view, cancel, commentView, confirm, emailView, emailLayout, 4);
                           androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.requireContext());
                           ContactSelectBinding current = this.binding;
                           LinearLayout root;
                           if (current != null) {
                              root = (LinearLayout) current.rootView;
                           } else {
                              root = null;
                           }

                           builder.setView(root);
                           androidx.appcompat.app.AlertDialog dialog = builder.create();
                           // Saved state wins over the constructor value; Bundle.getString returns
                           // the current field when the key is absent, so a fresh dialog keeps its
                           // constructor values.
                           String restored = this.email;
                           if (savedInstanceState != null) {
                              String saved = savedInstanceState.getString("email", this.email);
                              if (saved != null) {
                                 restored = saved;
                              }
                           }

                           this.email = restored;
                           restored = this.comment;
                           if (savedInstanceState != null) {
                              String saved = savedInstanceState.getString("comment", this.comment);
                              if (saved != null) {
                                 restored = saved;
                              }
                           }

                           this.comment = restored;
                           ContactSelectBinding inflated = this.binding;
                           if (inflated != null) {
                              LinearLayout layout = (LinearLayout) inflated.fifth;
                              // The email row is hidden when email is null or blank, so "" or "  "
                              // gives GONE while any visible text gives VISIBLE.
                              boolean blank = StringExtensions.isNullOrBlank(this.email);
                              int visibility;
                              if (blank) {
                                 visibility = View.GONE;
                              } else {
                                 visibility = View.VISIBLE;
                              }

                              layout.setVisibility(visibility);
                              ((TextView) inflated.fourth).setText(this.email);
                              ((TextView) inflated.second).setText(this.comment);
                              ((Button) inflated.first).setOnClickListener(new DismissClickListener(dialog, this, 0));
                              ((Button) inflated.third).setOnClickListener(new DismissClickListener(dialog, this, 1));
                           }

                           return dialog;
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a required view is absent; the message names the resource of the id left
      // in missingId.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Clears the binding so it no longer holds the inflated views once the fragment is
      // destroyed.
      this.binding = null;
   }

   @Override
   public final void onDetach() {
      super.onDetach();
      this.listener = null;
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // These keys must match the ones read in onCreateDialog.
      outState.putString("email", this.email);
      outState.putString("comment", this.comment);
   }

   @Override
   public final void show(FragmentManager manager, String tag) {
      // A null tag falls back to the class name, so repeated calls look up the same entry.
      String dialogTag = tag;
      if (tag == null) {
         dialogTag = "DataTransferConfirmDialog";
      }

      Fragment existing = manager.findFragmentByTag(dialogTag);
      // Only a fragment of this class under the tag blocks showing; a fragment of any other type
      // under the same tag does not.
      Object dialog = existing instanceof DataTransferConfirmDialog ? existing : null;
      if (dialog == null) {
         super.show(manager, dialogTag);
      }
   }

   public DataTransferConfirmDialog(String title, String comment, String email) {
      super(0);
      this.comment = comment;
      this.email = email;
   }

   /**
    * No-argument constructor with empty strings, as the framework needs when it recreates a
    * fragment; saved state then restores email and comment.
    */
   public DataTransferConfirmDialog() {
      this("", "", "");
   }
}
