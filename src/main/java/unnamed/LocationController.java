package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import eld.jalvomex.backendapi.apiinterfaces.docapiinterface.AttachmentModel;
import eld.jalvomex.backendapi.apiinterfaces.docapiinterface.DocModel;

import java.util.List;

/**
 * The documents screen's pull-to-refresh (reloads the list) and the answer of its attachment
 * chooser (opens the picked attachment of the document kept in the view model's session).
 */
public final class LocationController implements SwipeRefreshLayout.OnRefreshListener, FragmentResultListener {
    public final DocsFragment fragment;

    public LocationController(DocsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.getViewModel().loadDocs();
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        DocsViewModel viewModel = this.fragment.getViewModel();
        DocModel doc = viewModel.driverState.doc;
        // ChoiceDialogFragment sends the picked row's text under this key.
        String file = result.getString("key-list-item");
        List attachments = doc != null ? doc.getAttachmentList() : null;
        if (file != null && attachments != null) {
            for (Object item : attachments) {
                AttachmentModel attachment = (AttachmentModel) item;
                if (file.equals(attachment.getFile())) {
                    String link = attachment.getDocumentLink();
                    String checkSum = attachment.getCheckSum();
                    // Same precondition as a single attachment: both link and checksum non-empty.
                    if (link != null && link.length() != 0 && checkSum != null && checkSum.length() != 0) {
                        viewModel.openDocument(link, checkSum);
                        return;
                    }
                    break;
                }
            }
        }
        viewModel.postEvent("DOC_HAS_NO_ATTACHMENTS", null);
    }
}
