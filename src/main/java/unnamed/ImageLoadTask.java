/*
 * Runs one of two image actions for the inspection form view model, chosen by mode. Mode 0 appends
 * an empty placeholder to the images LiveData list and passes the URL to the repository through a
 * TaskDispatcher on a fresh background executor. Any other mode reads an image id from the URL's
 * imageId= parameter. It then posts a load error, or marks the id selected and republishes the
 * images, or, when the id is already selected, dispatches a repository task for that id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import androidx.lifecycle.MutableLiveData;

public final class ImageLoadTask implements Runnable {

    /**
     * Zero takes the placeholder-and-load path; every other value takes the id path.
     */
    public final int mode;

    public final InspectionFormViewModel viewModel;

    public final String url;

    public ImageLoadTask(InspectionFormViewModel viewModel, String url, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.url = url;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        String url = this.url;
        long id = 0;

        switch (mode) {
            case 0: { // Add a placeholder entry, then load the image in the background
                InspectionFormViewModel model = this.viewModel;
                MutableLiveData liveData = model.images;
                List list = (List)liveData.getValue();
                // Mutates the list held by the LiveData in place, then posts that same list so
                // observers see the new empty entry.
                list.add("");
                liveData.postValue(list);

                NodeRange listener = new NodeRange(
                        14, model, url, false
                );

                CarrierEditStore repo = model.repository;
                // Throws NullPointerException here if the repository is null, before any executor
                // is created.
                repo.getClass();

                // Every call creates its own single-thread executor, which is shut down once the
                // task is submitted.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.submit(
                        new TaskDispatcher(
                                repo, url, listener,
                                20
                        )
                );
                executor.shutdown();
                return;
            }

            default: { // Select the image whose id is given in the URL
                InspectionFormViewModel model = this.viewModel;
                model.getClass();
                try {
                    // For a URL ending "?imageId=42" the second split part is "42", so id becomes
                    // 42; with no imageId= marker the index 1 lookup throws and is caught.
                    id = Long.valueOf(url.split("imageId=")[1]);
                } catch (Exception e) {
                    // An unparsable id stays 0
                }
                // An id of 0, whether parsed or left over from a failure, is treated as a load
                // error.
                if (id == 0L) {
                    model.errorMessage.postValue(com.jalvomex.eld.R.string.load_error);
                } else if (!model.imageSelection.state.selectedIds.contains(id)) {
                    model.imageSelection.setSelected(true, id);
                    model.images.postValue(model.imageSelection.getImages());
                } else {
                    // Wraps the id in a one-element unmodifiable list, the form this
                    // TaskDispatcher constructor takes.
                    Object[] ids = new Object[]{id};
                    ArrayList arrayList = new ArrayList(1);
                    Object object = ids[0];
                    Objects.requireNonNull(object);
                    arrayList.add(object);
                    List list2 = Collections.unmodifiableList(arrayList);

                    LongBitSet listener = new LongBitSet(model, id, 3);

                    CarrierEditStore repo = model.repository;
                    repo.getClass();

                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.submit(
                            new TaskDispatcher(repo, list2, listener)
                    );
                    executor.shutdown();
                }
                return;
            }
        }
    }

}
