package unnamed;

import android.content.DialogInterface;

/**
 * A dialog button of a screen; the kind names the action. Kind 1: the documents screen's storage
 * rationale was read, so the permission is requested.
 */
public final class FragmentClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public FragmentClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.kind == 1) {
            ((DocsFragment) this.target).attachmentPicker.launch(RequestIds.getStoragePermission());
        }
    }
}
