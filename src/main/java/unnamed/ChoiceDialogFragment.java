package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * List dialog. Arguments: LIST_DIALOG = {result key (tag), title, top message, bottom message,
 * button text}, only the first two required; ADAPTER = the rows. A picked row is sent as the
 * fragment result named by the first key; with a button text the rows are only shown and the
 * button answers the host's onDialogOptionClick.
 */
public final class ChoiceDialogFragment extends BaseDialogFragment {
    public List<String> resultKeys = new ArrayList<>();
    public List<String> listItems = new ArrayList<>();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("LIST_DIALOG")) resultKeys = new ArrayList<>(Arrays.asList(args.getStringArray("LIST_DIALOG")));
            if (args.containsKey("ADAPTER")) listItems = args.getStringArrayList("ADAPTER");
        }
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        addText(root, 2);
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new MultiTypeAdapter(requireContext(), new ArrayList<Object>(listItems), this));
        root.addView(list);
        addText(root, 3);
        if (resultKeys.size() > 4 && !TextUtils.isEmpty(resultKeys.get(4))) {
            Button button = new Button(requireContext());
            button.setText(resultKeys.get(4));
            button.setOnClickListener(this::onButtonClick);
            root.addView(button);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setView(root);
        if (resultKeys.size() > 1) builder.setTitle(resultKeys.get(1));
        return builder.create();
    }

    private void addText(LinearLayout root, int index) {
        if (resultKeys.size() > index && !TextUtils.isEmpty(resultKeys.get(index))) {
            TextView text = new TextView(requireContext());
            text.setText(resultKeys.get(index));
            root.addView(text);
        }
    }

    private void onButtonClick(View view) {
        if (getActivity() instanceof DialogListener)
            ((DialogListener) getActivity()).onDialogOptionClick(resultKeys.get(0), resultKeys.get(4), getArguments());
        dismiss();
    }
}
