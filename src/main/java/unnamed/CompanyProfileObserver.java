package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.jalvomex.eld.R;

import java.util.Collection;

/**
 * Ticks the company profile checklist steps that the loaded lists show as done: kind 0 the drivers
 * step (img_cmp1) once the organisation's drivers are loaded and there is at least one, kind 1 the
 * trucks step (img_cmp2) once its trucks are. As with the hardware and software steps, an
 * unfinished step keeps the image set in the layout.
 */
public final class CompanyProfileObserver implements Observer {
    public final View view;
    public final int kind;

    public CompanyProfileObserver(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        UiState state = (UiState) value;
        if (state == null || state.status != ResourceStatus.SUCCESS || state.data == null) {
            return;
        }
        Object data = state.data;
        Collection items = data instanceof ListResult ? ((ListResult) data).items
                : data instanceof Collection ? (Collection) data : null;
        if (items == null || items.isEmpty()) {
            return;
        }
        ImageView image = view.findViewById(kind == 0 ? R.id.img_cmp1 : R.id.img_cmp2);
        image.setImageResource(R.drawable.ic_checkbox_checked_custom);
    }
}
