package unnamed;

import android.view.View;

/**
 * Click handlers chosen by kind. Kind 7: the back arrow of the trucks screen in MainActivity's
 * toolbar, handled as the back key (MainActivity asks the screen's allowsBack first). Kind 2 is
 * the password toggle of the copied text-input library code (PasswordToggleDelegate), which stays
 * out of the build.
 */
public final class TrucksBackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public TrucksBackClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 7:
                ((TrucksFragment) this.target).requireActivity().onBackPressed();
                return;
            default:
                throw new IllegalArgumentException("TrucksBackClickListener kind " + this.kind);
        }
    }
}
