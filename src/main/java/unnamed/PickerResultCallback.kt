/*
 * Handles results for the attach-file sheet, with the branch number telling which launcher the
 * result came from. Branches 0, 3 and the default receive permission grants as Booleans, 4
 * receives the scanner's Boolean, 1 and 5 receive an ActivityResult, and 2 receives a nullable
 * Parcelable. Accepted files reach the sheet as Uri lists through sendFilePathsResult. A grant
 * starts the next launcher: branch 0 starts the read permission, the default starts the camera
 * permission, and 5 starts the write permission. A denial without rationale calls
 * onPermissionDenied, while one with rationale only dismisses the dialog.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalvomex.eld.R

/**
 * Each branch casts result to the type it expects; a result of another type throws at the cast.
 */
class PickerResultCallback(val sheet: AttachFileSheet, val branch: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        val fragment = sheet
        when (branch) {
            0 -> {
                if (result as Boolean) {
                    val launcher = fragment.readPermissionLauncher
                    val permission = fragment.readPermission
                    launcher.launch(permission, null)
                } else if (!fragment.requireActivity()
                        .shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")
                ) {
                    // Rationale is false here, which covers a "don't ask again" denial, so the
                    // sheet's denied handling runs instead of just closing the dialog.
                    fragment.onPermissionDenied()
                } else {
                    val dialog: Dialog? = fragment.dialog
                    dialog?.dismiss()
                }
                return
            }

            1 -> {
                val activityResult = result as ActivityResult
                val list = ArrayList<Uri>()
                val resultCode = activityResult.resultCode
                val intent: Intent? = activityResult.data
                // -1 is Activity.RESULT_OK. A multi-item pick arrives in clipData and a single
                // pick in intent.data.
                if (resultCode == -1 && intent != null) {
                    if (intent.clipData != null) {
                        val clipData: ClipData = intent.clipData!!
                        val itemCount = clipData.itemCount
                        // Each item is measured in MB, and only items of 50 MB or less are kept.
                        // For example, picks of 10 MB and 80 MB send a one-item list and show one
                        // size toast. The list is sent even when every item was rejected.
                        for (index in 0 until itemCount) {
                            val uri: Uri = clipData.getItemAt(index).uri
                            val sizeMb = fragment.getFileSizeMb(uri)
                            if (sizeMb <= 50L) {
                                list.add(clipData.getItemAt(index).uri)
                            } else if (sizeMb > 50L) {
                                Toast.makeText(
                                    fragment.requireContext(),
                                    R.string.max_file_size_error,
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                Toast.makeText(
                                    fragment.requireContext(),
                                    R.string.error_try_again,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        fragment.sendFilePathsResult(list)
                    } else {
                        // Throws if the intent carries neither clipData nor data.
                        val data: Uri = intent.data!!
                        val sizeMb = fragment.getFileSizeMb(data)
                        if (sizeMb <= 50L) {
                            val data1: Uri = intent.data!!
                            fragment.sendFilePathsResult(
                                arrayListOf(data1)
                            )
                        } else if (sizeMb > 50L) {
                            Toast.makeText(
                                fragment.requireContext(),
                                R.string.max_file_size_error,
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                fragment.requireContext(),
                                R.string.error_try_again,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
                return
            }

            2 -> {
                val parcelable = result as Parcelable?
                if (parcelable != null) {
                    // The Uri is rebuilt from the Parcelable's string form rather than cast.
                    val uri: Uri = Uri.parse(parcelable.toString())
                    fragment.sendFilePathsResult(arrayListOf(uri))
                }
                return
            }

            3 -> {
                // On camera denial the dialog is hidden first; the rationale check then decides
                // between onPermissionDenied and dismissing it.
                if (!(result as Boolean)) {
                    val dialog: Dialog? = fragment.dialog
                    dialog?.hide()
                    if (!fragment.requireActivity()
                            .shouldShowRequestPermissionRationale("android.permission.CAMERA")
                    ) {
                        fragment.onPermissionDenied()
                    } else {
                        val currentDialog: Dialog? = fragment.dialog
                        currentDialog?.dismiss()
                    }
                } else if (fragment.sheetViewModel().scanState.useScanner) {
                    val viewModel = fragment.sheetViewModel()
                    val uri = fragment.createImageUri()
                    val scanState = viewModel.scanState
                    scanState.photoUri = uri
                    val scannerLauncher = fragment.openScannerLauncher
                    scannerLauncher.launch("", null)
                } else {
                    // Without the scanner, the camera grant reveals the sheet's container and
                    // coordinator and then wires its controls.
                    val binding = fragment.binding!!
                    binding.container.visibility = View.VISIBLE
                    val sheetBinding = fragment.sheetBinding!!
                    (sheetBinding.coordinator as CoordinatorLayout).visibility = View.VISIBLE
                    // 2 is Configuration.ORIENTATION_LANDSCAPE; in landscape the sheet is forced
                    // open and gets a state callback.
                    if (fragment.resources.configuration.orientation == 2) {
                        val expandBinding = fragment.sheetBinding!!
                        val parent = (expandBinding.coordinator as CoordinatorLayout).parent as View
                        BottomSheetBehavior.from(parent).state = BottomSheetBehavior.STATE_EXPANDED
                        val callbackBinding = fragment.sheetBinding!!
                        val parent1 = (callbackBinding.coordinator as CoordinatorLayout).parent as View
                        BottomSheetBehavior.from(parent1).addBottomSheetCallback(
                            PickerBottomSheetCallback(
                                fragment,
                                1
                            )
                        )
                    }
                    val closeBinding = fragment.binding!!
                    // PickerClickListener indexes 0 to 5 go to close, camera, gallery, file, scan
                    // and the toolbar's navigation button.
                    closeBinding.closeButton.setOnClickListener(PickerClickListener(fragment, 0))
                    val dialog: Dialog? = fragment.dialog
                    dialog?.setOnCancelListener(PickerCancelListener(0, fragment))
                    val cameraBinding = fragment.binding!!
                    cameraBinding.cameraButton.setOnClickListener(PickerClickListener(fragment, 1))
                    val galleryBinding = fragment.binding!!
                    galleryBinding.galleryButton.setOnClickListener(PickerClickListener(fragment, 2))
                    val fileBinding = fragment.binding!!
                    fileBinding.fileButton.setOnClickListener(PickerClickListener(fragment, 3))
                    val scanBinding = fragment.binding!!
                    scanBinding.scanButton.setOnClickListener(PickerClickListener(fragment, 4))
                    // Both observers are bound to the view's lifecycle owner, so LiveData stops
                    // delivering to them once the view is destroyed.
                    val files = fragment.sheetViewModel().scanState.files as MutableLiveData<Any?>
                    val viewLifecycleOwner = fragment.viewLifecycleOwner
                    val filesObserver = PickerOwnerObserver(fragment, 0)
                    files.observe(
                        viewLifecycleOwner,
                        ObserverAdapter(3, filesObserver)
                    )
                    val results = fragment.sheetViewModel().results.value as MutableLiveData<Any?>
                    val resultsOwner = fragment.viewLifecycleOwner
                    val resultsObserver = PickerOwnerObserver(fragment, 1)
                    results.observe(
                        resultsOwner,
                        ObserverAdapter(3, resultsObserver)
                    )
                    val toolbarBinding = fragment.sheetBinding!!
                    (toolbarBinding.toolbar as Toolbar).setNavigationOnClickListener(PickerClickListener(fragment, 5))
                    // Runs last, after every listener and observer is attached, with whatever
                    // permission the view model holds as pending.
                    fragment.showPermissionDialog(fragment.sheetViewModel().pendingPermission)
                }
                return
            }

            4 -> {
                if (result as Boolean) {
                    // Reads the Uri stored before the scanner launched; the cast throws if none
                    // was stored.
                    val uri = fragment.sheetViewModel().scanState.photoUri as Uri
                    fragment.sendFilePathsResult(arrayListOf(uri))
                }
                return
            }

            5 -> {
                val activityResult = result as ActivityResult
                // The ActivityResult's code and data are not read; this branch always requests the
                // write permission.
                val launcher = fragment.writePermissionLauncher
                launcher.launch("android.permission.WRITE_EXTERNAL_STORAGE", null)
                return
            }

            else -> {
                // A read denial follows the same hide-then-rationale path as the camera branch,
                // while a grant requests the camera permission.
                if (!(result as Boolean)) {
                    val dialog: Dialog? = fragment.dialog
                    dialog?.hide()
                    val activity: Activity = fragment.requireActivity()
                    val permission = fragment.readPermission
                    if (!activity.shouldShowRequestPermissionRationale(permission)) {
                        fragment.onPermissionDenied()
                    } else {
                        val currentDialog: Dialog? = fragment.dialog
                        currentDialog?.dismiss()
                    }
                } else {
                    val launcher = fragment.cameraPermissionLauncher
                    launcher.launch("android.permission.CAMERA", null)
                }
                return
            }
        }
    }
}
