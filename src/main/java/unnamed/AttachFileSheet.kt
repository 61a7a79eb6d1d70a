/*
 * Runs a modal bottom sheet where the user picks an attachment: a gallery photo, a camera scan,
 * one or more documents, or a map location. The chosen content is copied into files private to the
 * app, and their absolute paths go to the parent fragment manager as one fragment result, after
 * which the sheet dismisses itself. onViewCreated registers every result launcher and wires the
 * layouts, and selectAttachType then drives each flow. The AttachViewModel holds the state that
 * outlives a recreated view: the current attach type, the pending camera Uri, selected items and
 * the scanner-permission retry flag.
 */
package unnamed

import com.scanlibrary.CustomCameraSettings
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.material.bottomsheet.BottomSheetBehavior

import com.jalvomex.eld.R

import java.io.File
import java.io.FileOutputStream

/**
 * Inflates two layouts. The sheet content is returned as the fragment view, and the bottom menu is
 * attached straight to the dialog's container so it stays pinned while the sheet moves.
 */
class AttachFileSheet : ModalDialogFragment() {

    /**
     * Bottom menu layout. It is inflated without a parent, so it has no layout params until
     * onViewCreated gives it FrameLayout params with bottom gravity. Like sheetBinding, it is
     * nulled in onDestroyView, so every later !! access needs a live view.
     */
    private var binding: AttachSheetBinding? = null
    private var sheetBinding: BottomSheetDialogAttachFileBinding? = null
    private var topViewHeight: Int =0
    private var toolbarHeight: Int =0
    /**
     * The last type handled by selectAttachType, used to ignore a repeat of the same type. It
     * starts empty, so the first call with any type always goes through.
     */
    private var selectedType: String = ""
    val viewModel by viewModels<AttachViewModel>()
    private lateinit var galleryLauncher: ActivityResultLauncher<Intent>
    private lateinit var getFilesLauncher: ActivityResultLauncher<Intent>
    private lateinit var cameraPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var readPermissionLauncher: ActivityResultLauncher<String>
    lateinit var captureLauncher: ActivityResultLauncher<Uri>
    private lateinit var settingsLauncher: ActivityResultLauncher<IntentSenderRequest>
    private lateinit var writePermissionLauncher: ActivityResultLauncher<String>
    private lateinit var readPermission: String

    /**
     * Static flag shared by every instance. It is read once per view creation to show or hide
     * btnLocation, so it has to be set before the sheet's view is created.
     */
    companion object{
        var scannerVisible: Boolean = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Android 13 replaced the broad external-storage read permission with per-media
        // permissions, so images need READ_MEDIA_IMAGES there.
        readPermission = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        } else {
            android.Manifest.permission.READ_MEDIA_IMAGES
        }

        val mainView = LayoutInflater.from(requireContext()).inflate(
            R.layout.bottom_sheet_dialog_attach_file, container, false
        )

        sheetBinding = BottomSheetDialogAttachFileBinding.bind(mainView)

        binding = AttachSheetBinding.bind(
            LayoutInflater.from(requireContext())
                .inflate(R.layout.bottom_sheet_bottom_menu, null, false)
        )

        // Only the sheet layout becomes the fragment view; binding's root is added to the dialog
        // in onViewCreated instead.
        return sheetBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sheetBinding = null
        binding = null
    }

    override fun onResume() {
        super.onResume()

        val sheetBinding = sheetBinding!!

        // Scanner and file both leave for other screens. When the sheet resumes after either one,
        // it falls back to the photo tab.
        if (viewModel.attachType == "scanner" || viewModel.attachType == "file") {
            selectAttachType("photo")
        }

        // Landscape always shows the toolbar. In portrait, the toolbar shows only when the sheet
        // is expanded, and otherwise the top view shows, the same rule the bottomSheetCallback
        // applies when the state changes.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            sheetBinding.bottomSheetToolbar.visibility = View.VISIBLE
            sheetBinding.topView.visibility = View.GONE
            return
        }

        // The sheet root's parent is the view that carries the BottomSheetBehavior.
        val sheetBehavior =
            BottomSheetBehavior.from(sheetBinding.root.parent as View)
        if (sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBinding.bottomSheetToolbar.visibility = View.VISIBLE
            sheetBinding.topView.visibility = View.GONE
            return
        }

        sheetBinding.bottomSheetToolbar.visibility = View.GONE
        sheetBinding.topView.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding!!

        binding.btnLocation.visibility = if (scannerVisible) View.VISIBLE else View.GONE

        // With multiple selection the picked documents arrive in clipData, and a single pick
        // arrives in data. A result without an Intent returns early. An Intent with neither
        // clipData nor data still sends an empty list and dismisses.
        getFilesLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data ?: return@registerForActivityResult
            val uris = ArrayList<Uri>()
            val clipData = data.clipData
            if (clipData != null) {
                for (i in 0 until clipData.itemCount) {
                    uris.add(clipData.getItemAt(i).uri)
                }
            } else {
                data.data?.let { uris.add(it) }
            }
            sendFilePathsResult(uris.mapTo(ArrayList()) { it.getFilePath(requireContext()) })
        }

        // Fires when the app details screen, opened from the permission dialog, returns. If the
        // camera was refused for the scanner, the scanner path is tried again, which asks for the
        // camera permission once more.
        settingsLauncher =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
                if (viewModel.scannerPermissionRequested) {
                    viewModel.scannerPermissionRequested = false
                    selectAttachType("scanner")
                }
            }

        cameraPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
                if (granted) {
                    selectAttachType("scanner")
                    return@registerForActivityResult
                }

                // The flag lets settingsLauncher know the scanner was waiting. A false rationale
                // result after a denial means the system will not show the prompt again, so the
                // user is offered the settings screen instead.
                viewModel.scannerPermissionRequested = true
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(), android.Manifest.permission.CAMERA
                    )
                ) {
                    showPermissionDialog()
                }
            }

        // TakePicture writes into viewModel.photoUri, which must be set before this launcher runs,
        // because the success branch dereferences it with !!. On failure the empty placeholder is
        // deleted through the content resolver and the Uri cleared, so nothing is left behind.
        captureLauncher =
            registerForActivityResult(ActivityResultContracts.TakePicture()) { saved: Boolean ->
                if (saved) {
                    viewModel.run {
                        val photoUri = photoUri!!
                        sendFilePathsResult(arrayListOf(photoUri.getFilePath(requireContext())))
                        this.photoUri = null
                    }
                    return@registerForActivityResult
                }

                val capturedPhoto = viewModel.photoUri ?: return@registerForActivityResult

                requireContext().contentResolver.delete(capturedPhoto, null, null)
                viewModel.photoUri = null
            }

        // A single gallery pick. It is added to selectedItems only for the length of the send,
        // then the list is cleared.
        galleryLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val uri = result.data?.data ?: return@registerForActivityResult

                viewModel.run {
                    selectedItems.add(uri)
                }

                viewModel.attachType = "photo"

                sendFilePathsResult(arrayListOf(uri.getFilePath(requireContext())))

                viewModel.selectedItems.clear()
            }

        // On a denial, one more request goes through ActivityCompat with request code 0. That
        // result is delivered to the activity, not to this launcher.
        readPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                if (it) {
                    return@registerForActivityResult
                }

                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(readPermission),
                    0
                )
            }

        writePermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                if (it) {
                    return@registerForActivityResult
                }

                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    0
                )
            }

        val sheetBinding = sheetBinding!!

        topViewHeight = sheetBinding.topView.layoutParams.height
        toolbarHeight = sheetBinding.bottomSheetToolbar.layoutParams.height

        val windowManager = requireActivity().getSystemService(
            Context.WINDOW_SERVICE
        ) as WindowManager

        val containerLayoutParams = sheetBinding.bottomSheetFragmentContainer.layoutParams

        // Usable screen height without navigation bar and display cutout
        val displayHeight =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) windowManager.currentWindowMetrics.bounds.height() - windowManager.currentWindowMetrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout()
            ).run {
                // Top plus bottom insets are subtracted from the window height. For example,
                // bounds of 2400 px with an 80 px cutout on top and a 126 px navigation bar below
                // give 2194 px.
                top + bottom
            }
            else windowManager.defaultDisplay.height

        // The child fragment container gets the full usable height, so the embedded gallery or map
        // fills the screen when the sheet is expanded.
        containerLayoutParams.height = displayHeight

        CustomCameraSettings.assignScanSettings(requireContext())

        // Registered on childFragmentManager with the same key that showPermissionDialog uses. It
        // is tied to viewLifecycleOwner, so it goes away with the view. A cancel does nothing and
        // leaves scannerPermissionRequested set.
        childFragmentManager.setFragmentResultListener(
            "TwoOptionDialog", viewLifecycleOwner
        ) { _, args ->
            val isConfirmed = args.getBoolean("isConfirmed", false)

            if (!isConfirmed) {
                return@setFragmentResultListener
            }

            val context = requireContext()

            // Both branches build the same package:<name> Uri for the app details screen.
            val packageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Uri.fromParts("package", context.packageName, null)
            } else {
                Uri.parse("package:" + context.packageName)
            }

            val settingsIntent = Intent(
                "android.settings.APPLICATION_DETAILS_SETTINGS", packageUri
            )

            // The settings Intent is wrapped in an immutable PendingIntent, so it can go through
            // the IntentSender launcher, whose callback runs when the user comes back.
            settingsLauncher.launch(
                IntentSenderRequest.Builder(
                    PendingIntent.getActivity(context, 0, settingsIntent, PendingIntent.FLAG_IMMUTABLE)
                ).build()
            )
        }

        // Both layouts start hidden while the storage permission is requested below.
        binding.root.visibility = View.GONE
        sheetBinding.root.visibility = View.GONE

        // Below Android 11 the write permission is requested; from Android 11 on, the read
        // permission chosen in onCreateView is requested.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            writePermissionLauncher.launch(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        } else {
            readPermissionLauncher.launch(readPermission)
        }

        // If the dialog has no view with that id, the menu is simply not added.
        dialog?.run {
            val bottomSheetContainer = findViewById<FrameLayout>(R.id.container)
            binding.root.run {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.BOTTOM
                }
            }
            bottomSheetContainer?.addView(binding.root)
        }

        val bottomSheetBehavior = BottomSheetBehavior.from(
            sheetBinding.root.parent as View
        )

        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
    }

    /**
     * Ignores a repeat of the current type, then resets all four tabs to the plain color and hides
     * their circles before highlighting one. Photo embeds a new GalleryFragment, scanner requests
     * the camera permission, file opens the system document picker, and location embeds the map
     * when Play services are available. Any other string only updates selectedType,
     * viewModel.attachType and the reset tabs.
     */
    fun selectAttachType(attachType: String) {
        if (selectedType == attachType) {
            return
        }

        selectedType = attachType
        viewModel.attachType = attachType

        val binding = binding!!

        listOf(
            binding.tvPhoto, binding.tvScanner, binding.tvFile, binding.tvLocation
        ).forEach {
            it.setTextColor(requireContext().getColor(R.color.text_color))
        }

        listOf(
            binding.circlePhoto, binding.circleScanner, binding.circleFile, binding.circleLocation
        ).forEach {
            it.visibility = View.INVISIBLE
        }

        if (attachType == "photo") {
            binding.circlePhoto.visibility = View.VISIBLE
            binding.tvPhoto.setTextColor(requireContext().getColor(R.color.yellow_photo))

            // Photo and location set shouldClearMemory to false, and scanner sets it to true.
            viewModel.attachState.shouldClearMemory = false
            viewModel.attachType = "photo"

            viewModel.run {
                toolbarTitle.value = getString(R.string.title_attach_photo)
            }

            // Each call replaces the container content with a new GalleryFragment under the same
            // tag.
            childFragmentManager.beginTransaction().run {
                replace(R.id.bottom_sheet_fragment_container, GalleryFragment(),
                    "galleryFragmentTag")
                commit()
            }

            return
        }

        if (attachType == "scanner") {
            binding.circleScanner.visibility = View.VISIBLE
            binding.tvScanner.setTextColor(requireContext().getColor(R.color.green_scanner))

            viewModel.attachState.shouldClearMemory = true

            cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)

            viewModel.attachType = "scanner"

            return
        }

        if (attachType == "file") {
            binding.circleFile.visibility = View.VISIBLE
            binding.tvFile.setTextColor(requireContext().getColor(R.color.cyan_file))

            val types = arrayOf(
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "application/pdf",
                "text/plain"
            )

            val filesIntent = Intent().setType("*/*").setAction(Intent.ACTION_OPEN_DOCUMENT)
            filesIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            // Multiple selection makes the picker return its documents in clipData, which
            // getFilesLauncher reads first.
            filesIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            filesIntent.putExtra(Intent.EXTRA_MIME_TYPES, types)
            filesIntent.addCategory(Intent.CATEGORY_OPENABLE)
            filesIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION.or(
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
            getFilesLauncher.launch(filesIntent)

            viewModel.attachType = "file"

            return
        }

        if (attachType != "location")
            return

        // Location depends on Google Play services. Any result other than SUCCESS shows a toast
        // and leaves the location tab un-highlighted.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                requireContext(), GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
            ) == ConnectionResult.SUCCESS
        ) {
            binding.circleLocation.visibility = View.VISIBLE
            binding.tvLocation.setTextColor(requireContext().getColor(R.color.red_geo))
            viewModel.attachState.shouldClearMemory = false
            // Location data is reset to an all-null MapLocationData on each selection.
            viewModel.attachState.locationData.value = MapLocationData(null, null, null)

            // An existing map fragment is kept, so its state survives. A new one gets this sheet
            // through its sheetBinding property.
            if (childFragmentManager.findFragmentByTag("mapFragmentTag") == null) {
                childFragmentManager.beginTransaction().run {
                    replace(
                        R.id.bottom_sheet_fragment_container,
                        LocationMapFragment().apply { sheetBinding = this@AttachFileSheet },
                        "mapFragmentTag"
                    )
                    commit()
                }
            }

            viewModel.attachType = "location"
            viewModel.toolbarTitle.value = getString(R.string.location)

            return
        }

        Toast.makeText(context, R.string.google_play_unavailable, Toast.LENGTH_SHORT).run {
            show()
        }
    }

    /**
     * A new empty file in the app's cache for the camera to write the photo into, as a content Uri
     * of the app's FileProvider ("<package>.provider", which shares the cache folder).
     */
    fun getCameraUri(): Uri {
        val context = requireContext()
        // createTempFile adds random digits between the prefix and suffix and creates the empty
        // file on disk, which FileProvider can only share from a configured folder.
        val file = File.createTempFile("photo_", ".jpg", context.cacheDir)
        return FileProvider.getUriForFile(context, context.packageName + ".provider", file)
    }

    /**
     * Returns the size in whole megabytes, truncated by integer division; for example, 5,500,000
     * bytes / 1,048,576 gives 5. It returns -1 when the query gives no cursor. The first row is
     * read without checking that it exists.
     */
    fun getFileSizeMb(uri: Uri): Long {
        requireContext().contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)
            .use { cursor ->
                return if (cursor != null) {
                    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                    cursor.moveToFirst()
                    cursor.getLong(sizeIndex) / (1024 * 1024)
                } else -1
            }
    }

    /**
     * The dialog is configured through static fields on TwoOptionDialogFragment before it is shown; its
     * result comes back through the listener registered in onViewCreated.
     */
    fun showPermissionDialog() {
        TwoOptionDialogFragment.title = getString(R.string.permission_required)
        TwoOptionDialogFragment.message = getString(R.string.provide_permissions)
        TwoOptionDialogFragment.positiveText = getString(R.string.open_settings)
        TwoOptionDialogFragment.negativeText = getString(R.string.cancel)
        // This tag matches the fragment result key that onViewCreated listens on, so the confirm
        // answer reaches that listener.
        TwoOptionDialogFragment.tag = "TwoOptionDialog"
        TwoOptionDialogFragment().show(childFragmentManager, "TwoOptionDialog")
    }

    /**
     * The result is posted to the parent under attachDialogsTag, with the path list under
     * filesPathsTag. The view model is cleared and the dialog dismissed only after that, so the
     * parent's listener still gets the paths.
     */
    fun sendFilePathsResult(filePaths: ArrayList<String>) {
        parentFragmentManager.setFragmentResult("attachDialogsTag", bundleOf("filesPathsTag" to filePaths))
        viewModel.clearAfterDismissed()
        dialog?.dismiss()
    }

    /**
     * Copies the content behind this Uri into a new file in the app's files folder named
     * pick_<millis><random>.jpg, and returns its absolute path. If the resolver returns no stream,
     * the file stays empty and its path is still returned.
     */
    private fun Uri.getFilePath(context: Context): String {
        val contentResolver = context.contentResolver
        val filesDir = context.filesDir
        val file = File.createTempFile("pick_${System.currentTimeMillis()}", ".jpg", filesDir).also {
            it.createNewFile()
            it.deleteOnExit()
        }

        val outputStream = FileOutputStream(file)
        val inputStream = contentResolver.openInputStream(this)

        // use closes both streams, even if the copy throws.
        outputStream.use { out -> inputStream?.use { it.copyTo(out) } }

        return file.absolutePath
    }

    /**
     * An empty temporary file in the activity's cache folder, shared as a content Uri under the
     * authority com.jalvomex.eld, which is the form TakePicture needs to write into.
     */
    fun createPhotoUri(): Uri {
        var pickerFile = File.createTempFile(
            "tmp_photo", ".jpg", requireActivity().cacheDir
        )
        pickerFile.createNewFile()
        pickerFile.deleteOnExit()

        return FileProvider.getUriForFile(
            requireActivity().applicationContext, "com.jalvomex.eld", pickerFile
        )
    }

    /**
     * Only expanded and collapsed change the layout. Dragging, settling and other states leave the
     * toolbar and top view as they are, and sliding changes nothing.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(
            bottomSheet: View,
            newState: Int
        ) {
            val sheetBinding = sheetBinding!!

            if (newState == BottomSheetBehavior.STATE_EXPANDED)  {
                sheetBinding.bottomSheetToolbar.visibility = View.VISIBLE
                sheetBinding.topView.visibility = View.GONE
            }

            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                sheetBinding.bottomSheetToolbar.visibility = View.GONE
                sheetBinding.topView.visibility = View.VISIBLE
            }
        }

        override fun onSlide(
            bottomSheet: View,
            slideOffset: Float
        ) {

        }

    }
}
