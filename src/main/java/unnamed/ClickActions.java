package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentManager;

/** kind 2: the payment page's pay: the order's payment goes to the billing service. */
public final class ClickActions implements View.OnClickListener {
    public final int kind;

    public ClickActions(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 2) {
            throw new IllegalStateException("No click action of kind " + kind);
        }
        BaseStoreFragment page = FragmentManager.findFragment(view);
        page.storeCallBack.pay();
    }
}
