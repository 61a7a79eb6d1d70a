/*
 * Fragment whose whole layout is a RecyclerView shown as a three-column, fixed-size grid. The view
 * binding lives from onCreateView until onDestroyView. The AttachViewModel is created lazily and
 * receives toolbar titles from updateSelectionTitle. On its first resume the fragment requests the
 * ProcessCameraProvider and registers a listener that runs on the main thread.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GalleryFragment extends Fragment {
    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated depends on it being set.
     */
    public ItemDefectBinding binding;
    /**
     * Set on the first onResume and never cleared, so the provider request and its listener are
     * registered only once per fragment instance.
     */
    public ListenableFuture<ProcessCameraProvider> subscription;
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AttachViewModel.class), new FragmentViewModelProvider(this, 0), new FragmentViewModelProvider(this, 2), new FragmentViewModelProvider(this, 1));

    public final AttachViewModel getViewModel() {
        return (AttachViewModel) viewModelLazy.getValue();
    }

    /**
     * A count of 0 shows the attach-photo title; any other count shows the selected-photos string
     * formatted with it. postValue lets this be called from a background thread.
     */
    public final void updateSelectionTitle(int count) {
        if (count == 0) {
            ((MutableLiveData) getViewModel().getToolbarTitle()).postValue(getString(com.jalvomex.eld.R.string.title_attach_photo));
        } else {
            ((MutableLiveData) getViewModel().getToolbarTitle()).postValue(getString(com.jalvomex.eld.R.string.photos_selected_of_ten_one_arg, count));
        }
    }

    @Override
    public final android.view.View onCreateView(android.view.LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        android.view.View rootView = inflater.inflate(com.jalvomex.eld.R.layout.fragment_gallery, container, false);
        // The layout's root must be a RecyclerView, or this cast fails.
        androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) rootView;
        if (rv == null) {
            throw new NullPointerException("rootView");
        }
        binding = new ItemDefectBinding(2, rv, rv);
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view hierarchy while the fragment itself may stay
        // alive.
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (subscription == null) {
            ProcessCameraProvider.Companion host = ProcessCameraProvider.Companion;
            Context requireContext = requireContext();
            subscription = ProcessCameraProvider.getInstance(requireContext);
            subscription.addListener(new TaskRunnable2(17, this), ContextCompat.getMainExecutor(requireContext()));
        }
    }

    @Override
    public final void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ItemDefectBinding binding = this.binding;
        ((androidx.recyclerview.widget.RecyclerView) binding.innerView).setHasFixedSize(true);
        ItemDefectBinding binding2 = this.binding;
        RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) binding2.innerView;
        Context context = requireContext();
        GridLayoutManager gridLayout = new androidx.recyclerview.widget.GridLayoutManager(context, 3);
        rv.setLayoutManager(gridLayout);
    }
}
