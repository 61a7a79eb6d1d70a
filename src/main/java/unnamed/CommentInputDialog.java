/*
 * Shows a non-cancelable comment-entry dialog and reports the outcome to the hosting activity or
 * parent fragment through BundleResultListener. newInstance packs every setting into the fragment
 * arguments. onCreateDialog unpacks them, builds the view and seeds the text. onClick validates
 * the text, writes it onto the passed event and returns that event in a Bundle under "key-event".
 * The cancel paths report null text and a null Bundle. The typed text and the head view's warning
 * survive recreation through the saved-state keys.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.jalvomex.eld.R;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.DialogHeadView;
import eld.jalvomex.view.LatinEditText;

public class CommentInputDialog extends BaseDialogFragment implements View.OnClickListener {
   /**
    * Zero or less hides the character counter and adds no length filter, unless the action id is
    * one of the two fixed-limit ids handled in onCreateDialog.
    */
   public int maxLength;
   public LatinEditText inputText;
   public String positiveButtonName;
   public boolean onlyLatin;
   public EldEvent event;
   /**
    * This is the text that is validated, stored on the event and returned on accept; onClick reads
    * this field, not the edit box.
    */
   public String insertedText = "";
   public BundleResultListener listener;
   public LayoutInflater inflater;
   /**
    * Filled in onCreateDialog as [actionId, title, message, initial text, cancellable flag]; until
    * then it is empty, so the indexed reads elsewhere rely on onCreateDialog having run.
    */
   public String[] params = new String[0];
   public DialogHeadView headView;

   public static CommentInputDialog newInstance(String actionId, String fineHint, String coarseHint, String warning, EldEvent event, boolean cancellable, String positiveMsg, int maxLength, boolean onlyLatin) {

      Bundle bundle = new Bundle();
      // The cancellable flag is stored as "Y"/"N" because the array holds only strings; onCancel
      // compares index 4 ignoring case.
      String[] params = new String[]{actionId, fineHint, coarseHint, warning, cancellable ? "Y" : "N"};
      bundle.putStringArray("key-params", params);
      bundle.putParcelable("key-event", event);
      bundle.putString("key-positive-btn-name", positiveMsg);
      bundle.putInt("key-comment-max-length", maxLength);
      bundle.putBoolean("key-only-latin", onlyLatin);
      CommentInputDialog dialog = new CommentInputDialog();
      dialog.setArguments(bundle);
      return dialog;
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");

      try {
         Object activity = this.getActivity();
         // Prefers the activity as listener and falls back to the parent fragment only when there
         // is no activity; a host of the wrong type raises a ClassCastException with a clearer
         // message.
         this.listener = (BundleResultListener) (activity == null ? this.getParentFragment() : activity);
      } catch (ClassCastException e) {
         throw new ClassCastException("Main activity must implement Listener");
      }
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      // Only a dialog created with cancellable true reports the cancellation, in the same
      // null-text, null-Bundle shape as the Cancel button.
      if (this.params[4].equalsIgnoreCase("Y")) {
         this.listener.onBundleResult(this.params[0], null, null);
      }

   }

   @Override
   public final void onClick(View v) {
      switch (v.getId()) {
         case R.id.dialog_alert_accept:
            // The adverse-driving action skips all three text checks.
            if (!"adverse-driving-dialog".equals(this.params[0])) {
               String text = this.insertedText;
               if (text == null) {
                  text = "";
               }

               // The limits apply to trimmed text. For a required comment, "  ab  " trims to 2
               // characters and is rejected, while 4 to 60 trimmed characters pass. Each failure
               // shows a warning and keeps the dialog open.
               if (!this.inputText.optional && text.trim().length() < 4) {
                  this.headView.setWarningAndShow(R.string.msg_error_save_event_comment_too_short);
                  return;
               }

               if (text.trim().length() > 60) {
                  this.headView.setWarningAndShow(this.getString(R.string.msg_error_save_event_comment_too_long));
                  return;
               }

               if (EventCodeText.containsInvalidChars(text)) {
                  this.headView.setWarningAndShow(R.string.msg_error_save_event_invalid_comment);
                  return;
               }
            }

            // Runs only after validation has passed, or for the adverse-driving case. The event,
            // if any, is updated in place and also sent back in the result Bundle.
            this.inputText.commit();
            if (this.event != null) {
               this.event.setComment(this.insertedText);
            }

            Bundle result = new Bundle();
            result.putParcelable("key-event", this.event);
            this.listener.onBundleResult(this.params[0], this.insertedText, result);
            this.dismiss();
            return;
         case R.id.dialog_alert_cancel:
            this.listener.onBundleResult(this.params[0], null, null);
            this.dismiss();
            return;
         default:
            return;
      }
   }

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      Bundle bundle = this.getArguments();
      String initialValue = null;
      this.setCancelable(false);
      if (bundle != null) {
         if (bundle.containsKey("key-params")) {
            this.params = bundle.getStringArray("key-params");
         }

         if (bundle.containsKey("key-event")) {
            this.event = (EldEvent) bundle.getParcelable("key-event");
         }

         if (bundle.containsKey("key-positive-btn-name")) {
            this.positiveButtonName = bundle.getString("key-positive-btn-name");
         }

         if (bundle.containsKey("key-comment-max-length")) {
            this.maxLength = bundle.getInt("key-comment-max-length");
         }

         if (bundle.containsKey("key-only-latin")) {
            this.onlyLatin = bundle.getBoolean("key-only-latin");
         }
      }

      // A restored instance keeps the typed text and the saved warning. A fresh one starts from
      // params[3] when that is non-empty, otherwise from the event's existing comment, and has no
      // warning.
      if (savedInstanceState != null) {
         if (savedInstanceState.containsKey("key-insert-val")) {
            this.insertedText = savedInstanceState.getString("key-insert-val", "");
         }

         if (savedInstanceState.containsKey("key-text-warning")) {
            initialValue = savedInstanceState.getString("key-text-warning", "");
         }
      } else {
         if (this.params[3] != null && !this.params[3].isEmpty()) {
            this.insertedText = this.params[3];
         } else if (this.event != null && this.event.getComment() != null) {
            this.insertedText = this.event.getComment();
         }

         initialValue = null;
      }

      androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.inflater.getContext());
      View dialogView = this.inflater.inflate(R.layout.dialog_insert_message, null);
      this.headView = (DialogHeadView) dialogView.findViewById(R.id.dialog_head);
      this.headView.setTitle(this.params[1]);
      TextView countView = (TextView) dialogView.findViewById(R.id.comment_count);
      if (this.maxLength > 0) {
         countView.setVisibility(View.VISIBLE);
      }

      String coarseHint = this.params[2];
      if (coarseHint != null && !coarseHint.isEmpty()) {
         ((TextView) dialogView.findViewById(R.id.dialog_alert_msg_message)).setText(this.params[2]);
      } else {
         dialogView.findViewById(R.id.dialog_alert_msg_message).setVisibility(View.GONE);
      }

      this.inputText = (LatinEditText) dialogView.findViewById(R.id.dialog_alert_input_text);
      this.inputText.setUp();
      this.inputText.addTextChangedListener(new CommentTextWatcher(this, countView));
      this.inputText.setText(this.insertedText);
      // The adverse-driving and auto-driving-comment actions always get a required comment capped
      // at 60 characters. Other actions become required with a maxLength cap only when maxLength
      // is positive; otherwise optional is not changed here.
      if (!"adverse-driving-dialog".equals(this.params[0]) && !"update-auto-driving-comment".equals(this.params[0])) {
         if (this.maxLength > 0) {
            this.inputText.setOptional(false);
            this.inputText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.maxLength), new LatinInputFilter(true)});
         }
      } else {
         this.inputText.setOptional(false);
         this.inputText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60), new LatinInputFilter(true)});
      }

      dialogView.findViewById(R.id.dialog_alert_cancel).setOnClickListener(this);
      dialogView.findViewById(R.id.dialog_alert_accept).setOnClickListener(this);
      if (!TextUtils.isEmpty(this.positiveButtonName)) {
         ((Button) dialogView.findViewById(R.id.dialog_alert_accept)).setText(this.positiveButtonName);
      }

      this.headView.setWarningAndShow(initialValue);
      // The counter shows length/maxLength on the untrimmed text. For example, a 9-character
      // comment with maxLength 40 shows "9/40", and empty text shows "0/40".
      countView.setText(new StringBuilder()
            .append(TextUtils.isEmpty(this.insertedText) ? "0" : (Object) Integer.valueOf(this.insertedText.length()))
            .append("/")
            .append(this.maxLength)
            .toString());
      builder.setView(dialogView);
      return builder.create();
   }

   @Override
   public final void onDetach() {
      super.onDetach();
      this.listener = null;
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      outState.putString("key-insert-val", this.insertedText);
      outState.putString("key-text-warning", this.headView.getWarning());
   }

   @Override
   public final void show(FragmentManager manager, String tag) {
      // Skips showing when a fragment with this tag is already in the manager, so repeated calls
      // do not stack duplicate dialogs.
      if ((CommentInputDialog) manager.findFragmentByTag(tag) == null) {
         super.show(manager, tag);
      }

   }
}
