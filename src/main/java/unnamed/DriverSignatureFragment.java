/*
 * Screen where a driver draws a signature that is saved as a PNG and handed to the view model for
 * upload. onCreateView builds the view binding, and onViewCreated, onSaveInstanceState and
 * saveSignature all read it, so they depend on onCreateView having run first. When the screen is
 * editable the save and clear buttons get click handlers; saveSignature writes the drawing to a
 * per-driver file in the app's external pictures folder, then passes the file's Uri and the driver
 * id to the view model. The message view's visibility is carried across recreation through the
 * saved-state bundle, and the view model's status LiveData is observed while the view lives.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.driversignature.DrawingView;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import kotlin.io.CloseableKt;

public final class DriverSignatureFragment extends BaseViewModelFragment {
    /**
     * Set only in onCreateView; every reader throws an uninitialized-property error while it is
     * still null.
     */
    public LayoutBinding binding;

    public final Lazy titleLazy = LazyKt.lazy(new DefaultProvider(22));
    /**
     * Each Lazy computes its value on the first getValue and returns the cached value afterwards;
     * the two FragmentLazyInitializer instances differ only in their second argument.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new FragmentLazyInitializer(this, 0));
    public final Lazy settingsLazy = LazyKt.lazy(new DefaultProvider(23));
    public final Lazy isEditableLazy = LazyKt.lazy(new FragmentLazyInitializer(this, 1));

    @Override
    public String getScreenName() {
        return (String) titleLazy.getValue();
    }

    @Nullable
    @Override
    public MenuProviderConfig createMenuProvider() {
        // A menu provider is returned only when the screen is not editable; an editable screen
        // gets no menu from here.
        boolean isEditable = (Boolean) this.isEditableLazy.getValue();
        if (!isEditable) {
            MenuActionCallback menuCallback = new MenuActionCallback(11, this);
            Integer menuRes = R.menu.menu_signature;
            return new MenuProviderConfig(menuRes, menuCallback, null, 4);
        } else {
            return null;
        }
    }

    public final DriverSignatureViewModel getViewModel() {
        return (DriverSignatureViewModel) viewModelLazy.getValue();
    }

    /**
     * Builds the target file in the app's external pictures directory, e.g. driver id 42 gives
     * driver-signature-42.png. createNewFile's result is ignored, so an existing file of that name
     * is reused and later overwritten. An IOException is logged and yields null, while a missing
     * context or directory makes checkNotNull throw NullPointerException, which is not caught
     * here.
     */
    public final File createSignatureFile() {
        SettingsVal.Driver driver = (SettingsVal.Driver) settingsLazy.getValue();
        Long driverId = driver.getDriverId();
        String fileName;
        if (driverId != null) {
            StringBuilder builder = new StringBuilder("driver-signature-");
            fileName = builder.append(driverId).append(".png").toString();
        } else {
            fileName = null;
        }

        Context context = this.getAttachedContext();
        File externalFilesDir;
        if (context != null) {
            externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        } else {
            externalFilesDir = null;
        }

        try {
            Intrinsics.checkNotNull(externalFilesDir);
            String parent = externalFilesDir.getAbsolutePath();
            File result = new File(parent, fileName);
            result.createNewFile();

            return result;
        } catch (IOException fileEx) {
            AppLogger.INSTANCE.logError(fileEx);
        }
        return null;
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_driver_signature, container, false);
        // Children are looked up one at a time and id always holds the one being checked, so when
        // a lookup fails the exception at the end names the first missing view.
        int id = R.id.button_fragment_driver_signature_clear;
        AppCompatButton buttonFragmentDriverSignatureClear = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (buttonFragmentDriverSignatureClear != null) {
            id = R.id.button_fragment_driver_signature_save;
            AppCompatButton buttonFragmentDriverSignatureSave = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (buttonFragmentDriverSignatureSave != null) {
                id = R.id.textView_driver_signature_message;
                TextView textViewDriverSignatureMessage = (TextView) ViewBindings.findChildViewById(view, id);
                if (textViewDriverSignatureMessage != null) {
                    id = R.id.viewDraw;
                    DrawingView viewDraw = (DrawingView) ViewBindings.findChildViewById(view, id);
                    if (viewDraw != null) {
                        binding = new LayoutBinding((ConstraintLayout) view, buttonFragmentDriverSignatureClear, buttonFragmentDriverSignatureSave,
                                textViewDriverSignatureMessage, viewDraw, 0);
                        Intrinsics.checkNotNullExpressionValue((ConstraintLayout) view, "getRoot(...)");
                        return (ConstraintLayout) view;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        LayoutBinding binding1 = binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Only the message view's visibility is saved; onViewCreated restores it from the same
        // key.
        outState.putInt("bundle-key-empty-view-visibility-state", ((TextView) binding1.secondaryView).getVisibility());
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        setTitle(R.string.caps_settings_driver_signature);

        LayoutBinding binding;
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        AppCompatButton buttonFragmentDriverSignatureClear = (AppCompatButton) binding.labelView;
        AppCompatButton buttonFragmentDriverSignatureSave = (AppCompatButton) binding.primaryView;
        DrawingView viewDraw = (DrawingView) binding.extraView;

        // The touch listener shares the binding; the drawing view is forced visible, enabled,
        // cache-enabled and redrawn on every view creation.
        DrawingTouchListener listener = new DrawingTouchListener(3, binding);
        viewDraw.setOnTouchListener(listener);
        viewDraw.setVisibility(View.VISIBLE);
        viewDraw.setDrawingCacheEnabled(true);
        viewDraw.setEnabled(true);
        viewDraw.invalidate();

        // In read-only mode both buttons are removed from the layout and get no click handlers.
        if ((Boolean) this.isEditableLazy.getValue()) {
            buttonFragmentDriverSignatureSave.setOnClickListener(new ViewClickHandler2(13, this));
            buttonFragmentDriverSignatureClear.setOnClickListener(new ViewClickHandler2(14, binding));
        } else {
            buttonFragmentDriverSignatureSave.setVisibility(View.GONE);
            buttonFragmentDriverSignatureClear.setVisibility(View.GONE);
        }

        // The key check means a fresh start keeps the layout's own visibility; the VISIBLE default
        // applies only if the key maps to something other than an int.
        if (savedInstanceState != null && savedInstanceState.containsKey("bundle-key-empty-view-visibility-state")) {
            LayoutBinding savedBinding = this.binding;
            if (savedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                savedBinding = null;
            }

            ((TextView) savedBinding.secondaryView).setVisibility(
                    savedInstanceState.getInt("bundle-key-empty-view-visibility-state", View.VISIBLE));
        }

        MutableLiveData statusLiveData = this.getViewModel().statusLiveData;
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        LambdaAdapter statusCallback = new LambdaAdapter(13, this);
        // Observing with the view's lifecycle owner detaches the observer when the view is
        // destroyed, so a recreated view does not leave a second live observer behind.
        statusLiveData.observe(lifecycleOwner, new ObserverAdapter(5, statusCallback));
    }

    public final void saveSignature() {
        LayoutBinding binding;

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        DrawingView viewDraw = (DrawingView) binding.extraView;
        // Fewer than 10 recorded touch events counts as empty: 9 events shows the warning dialog,
        // 10 goes on to save.
        if (viewDraw.touchEvents.size() < 10) {
            DialogFactory.create(this.getString(R.string.warning), this.getString(R.string.your_signature_is_empty))
                    .show(this.getParentFragmentManager(), "DialogMessage");
        } else {
            // Nothing happens while the status is still null or the view model reports LOADING, so
            // a save pressed during that state is ignored.
            if (this.getViewModel().statusLiveData.getValue() != null) {
                Object status = this.getViewModel().statusLiveData.getValue();
                Intrinsics.checkNotNull(status);

                if (ResourceStatus.LOADING != ((UiState) status).status) {
                    File file;
                    try {
                        file = this.createSignatureFile();

                        try {
                            // A null file from createSignatureFile makes this constructor throw
                            // NullPointerException, which the outer handler logs without
                            // uploading.
                            FileOutputStream fos = new FileOutputStream(file);
                            try {
                                // The bitmap written is a monochrome copy of the drawing; PNG is
                                // lossless, so compress ignores the 90 quality value.
                                LayoutBinding binding1 = this.binding;
                                if (binding1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    binding1 = null;
                                }

                                ((DrawingView) binding1.extraView).toMonochromeBitmap()
                                        .compress(Bitmap.CompressFormat.PNG, 90, fos);
                            } catch (Throwable writeEx) {
                                // On a write failure the stream is closed with that failure kept
                                // as primary and then rethrown; on success it is closed just
                                // below.
                                CloseableKt.closeFinally(fos, writeEx);
                                throw writeEx;
                            }
                            fos.close();
                        } catch (IOException ioEx) {
                            // An IOException from opening or writing only prints a stack trace and
                            // returns, so no upload starts.
                            ioEx.printStackTrace();
                            return;
                        }

                        // Runs only after the write succeeds, so the view model is told about a
                        // complete file.
                        SettingsVal.Driver driver = (SettingsVal.Driver) settingsLazy.getValue();
                        Long driverId = driver.getDriverId();
                        // Without a driver id the file stays on disk but is not uploaded; the id
                        // is sent as its decimal string, e.g. 42 becomes "42".
                        if (driverId != null) {
                            long uid = driverId.longValue();
                            this.getViewModel().uploadSignature(Uri.fromFile(file), String.valueOf(uid));
                        }
                    } catch (Exception reportEx) {
                        AppLogger.INSTANCE.logError(reportEx);
                    }
                }
            }
        }
    }

    @Override
    public void onBundleResult(@Nullable String target, @Nullable String message, @Nullable Bundle bundle) {
        // Only a result whose target equals the localized error string closes the activity; every
        // other result is ignored.
        if (Intrinsics.areEqual(target, this.getString(R.string.error))) {
            this.finishActivity();
        }
    }
}
