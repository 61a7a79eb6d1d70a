/*
 * Dialog fragment that asks for a phone number and passes the chosen number to the host
 * LoadBordActivity through saveLoadNumber. onAttach takes the listener from the host activity, or
 * from the parent fragment when there is no activity. onCreateDialog reads an optional default
 * number from the arguments and builds the view. onClick saves either the typed number or the
 * default. show refuses to add a second dialog under the same tag.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;

import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.loadbord.LoadBordActivity;

public class PhoneNumberDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Set in onAttach; onCreateDialog takes the builder's context from it, so onAttach must run
     * first.
     */
    public LayoutInflater inflater;
    /**
     * Cast to LoadBordActivity in onClick; it is cleared in onDetach.
     */
    public PhoneDialogListener listener;
    public String defaultPhone;
    /**
     * Assigned in onCreateDialog and read in onClick.
     */
    public AppCompatEditText phoneField;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        try {
            Activity activity = getActivity();
            listener = (PhoneDialogListener) (activity == null ? getParentFragment() : activity);
        } catch (ClassCastException e) {
            // A host that is not a PhoneDialogListener fails attachment with this message.
            throw new ClassCastException("Main activity must implement Listener");
        }
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            // With an empty field, a non-empty default is saved and the dialog closes. With no
            // default, a warning is shown and the dialog stays open. Otherwise the typed text is
            // saved; for example, an empty field with default "5551234" saves "5551234".
            case R.id.call_back:
                if (phoneField.getText() == null || phoneField.getText().toString().isEmpty()) {
                    if (defaultPhone != null && !defaultPhone.isEmpty()) {
                        ((LoadBordActivity) listener).saveLoadNumber(defaultPhone);
                        dismiss();
                        break;
                    }
                }

                if ((phoneField.getText() == null || phoneField.getText().toString().isEmpty())) {
                    LoadBordActivity loadBordActivity = ((LoadBordActivity) listener);
                    String titleDialogError = loadBordActivity.getString(R.string.warning);
                    String bodyErrorDialog = loadBordActivity.getString(R.string.empty_phone_fields);
                    String closeBtn = loadBordActivity.getString(R.string.cancel);
                    // Shown through the activity's fragment manager, so the warning appears on top
                    // of this dialog, which stays open.
                    MessageDialogFragment2.newInstance("emptyChoose", titleDialogError, bodyErrorDialog, closeBtn, null, null, closeBtn
                    ).show(loadBordActivity.getSupportFragmentManager(), "SimpleDialogOptions");

                } else {
                    ((LoadBordActivity) listener).saveLoadNumber(phoneField.getText().toString());
                    dismiss();
                }
                break;
            case R.id.cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("defaultPhoneNumber"))
            defaultPhone = bundle.getString("defaultPhoneNumber");

        // Cancelability is restored from the saved "cancelable" flag when present; otherwise the
        // dialog cannot be cancelled.
        if (savedInstanceState != null && savedInstanceState.containsKey("cancelable")) {
            setCancelable(savedInstanceState.getBoolean("cancelable"));
        } else {
            setCancelable(false);
        }

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(inflater.getContext());
        @SuppressLint("InflateParams") View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_alert_phone_number, null, false);
        TextView firstMessage = view.findViewById(R.id.messageFirstLine);
        TextView anotherMessage = view.findViewById(R.id.messageAnother);
        ImageView imageIcon = view.findViewById(R.id.phone_image);
        imageIcon.setImageResource(R.drawable.ic_load_board_call_back_black);
        phoneField = view.findViewById(R.id.phone_number_field);
        PhoneNumberTextWatcher phoneWatch = new PhoneNumberTextWatcher();
        phoneWatch.editText = phoneField;
        // Input is capped at 15 characters; the watcher is bound to the same field.
        phoneField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        phoneField.addTextChangedListener(phoneWatch);
        Button cancelBtn = view.findViewById(R.id.cancel);
        Button callBtn = view.findViewById(R.id.call_back);
        builder.setView(view);
        Dialog dialog = builder.create();

        if (firstMessage != null) {
            if (defaultPhone == null || defaultPhone.isEmpty()) {
                firstMessage.setText(R.string.write_your_number);
            } else {
                // With a default number, the first line shows HTML text formatted with a color
                // value and the number.
                CharSequence someNumber = Html.fromHtml(getString(R.string.choose_phone_number_first, getContext().getResources().getColor(R.color.load_board_status_any), defaultPhone));
                firstMessage.setText(someNumber);
            }
        }
        if (callBtn != null)
            callBtn.setOnClickListener(this);
        if (cancelBtn != null)
            cancelBtn.setOnClickListener(this);

        return dialog;
    }

    @Override
    public final void show(@NonNull FragmentManager manager, String tag) {
        // A null or empty tag falls back to "DialogPhoneNumber"; if a fragment already has that
        // tag, nothing is shown.
        if (tag == null || tag.isEmpty())
            tag = "DialogPhoneNumber";

        PhoneNumberDialog prev = (PhoneNumberDialog) manager.findFragmentByTag(tag);
        if (prev == null)
            super.show(manager, tag);
    }
}
