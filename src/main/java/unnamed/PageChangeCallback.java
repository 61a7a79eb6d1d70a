package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.jalvomex.eld.databinding.FragmentFilesPreviewBinding;
import com.mivolix.ui.MivoLix;

/**
 * Page change callback of the file preview (MivoLix): when a page is selected, the preview's title
 * shows that file's name and the position is kept as the current one.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final MivoLix fragment;
    public final FragmentFilesPreviewBinding binding;

    public PageChangeCallback(MivoLix fragment, FragmentFilesPreviewBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        fragment.setCurrentPosition(position);
        if (position >= 0 && position < fragment.files.size()) {
            FileItem item = fragment.files.get(position);
            if (item.name != null) {
                fragment.setToolbarTitle(item.name);
            }
        }
    }
}
