/*
 * Shows a list of file items in a swipeable pager, titles it with the current page out of the
 * total, and lets the user save or share the file on the current page. On first creation the
 * starting page, the list and the toolbar flags come from the fragment arguments; after that they
 * come from the saved state bundle, which onSaveInstanceState fills under the keys onCreate reads.
 * onViewCreated connects the pager adapter, the shared observer and the page callback, and
 * onResume then sets the title and menus. Save and share both act on the pager's current item and
 * use that item's uri string as a file path.
 */
package com.mivolix.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.jalvomex.eld.R
import com.jalvomex.eld.databinding.FragmentFilesPreviewBinding
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CallbackWrapper
import unnamed.FileItem
import unnamed.FilesCallback
import unnamed.FilesPreviewAdapter
import unnamed.FilesPreviewMenuHandler
import unnamed.FilesPreviewSharedElementCallback
import unnamed.ObserverAdapter
import unnamed.MenuHandler
import unnamed.PageChangeCallback
import unnamed.MultiTaskCoroutine

class MivoLix(): Fragment() {

    /**
     * Holds the inflated layout and is null before onCreateView and after onDestroyView, so the
     * many !! uses below hold only while the view exists.
     */
    var binding: FragmentFilesPreviewBinding? = null
    lateinit var storageLauncher: ActivityResultLauncher<Intent>
    /**
     * Exposed to Java callers as a plain field, and onCreate replaces it whole from the bundle or
     * the arguments rather than changing it in place.
     */
    @JvmField var files = arrayListOf<FileItem>()
    var menuProvider: MenuHandler? = null
    /**
     * Both launchers are registered in onCreate, which meets the rule that
     * registerForActivityResult runs before the fragment reaches STARTED.
     */
    lateinit var requestPermission: ActivityResultLauncher<String>
    var currentPosition: Int = 0
    var hideActionBar = false
    var canSaveAndShareImage = false
    /**
     * Stops repeated onResume calls from adding the same provider to the activity twice, and
     * onDestroyView clears it.
     */
    var menuProviderAdded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        storageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){

        }
        requestPermission = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            if (granted) saveFile()
        }

        // Saved state takes precedence over arguments, and the two use different keys
        // (currentItem/position, files/filesList); the !! on files relies on onSaveInstanceState
        // always storing the list, which it does.
        savedInstanceState?.let {
            hideActionBar = it.getBoolean("hideActionBar")
            currentPosition = it.getInt("currentItem")
            files = it.getParcelableArrayList<FileItem>("files")!!
            canSaveAndShareImage = it.getBoolean("canSaveAndShareImage")

        } ?: run {
            // Missing arguments fall back to defaults, so an empty bundle gives an empty list
            // starting at page 0.
            hideActionBar = arguments?.getBoolean("hideActionBar") ?: false
            currentPosition = arguments?.getInt("position") ?: 0
            files = arguments?.getParcelableArrayList<FileItem>("filesList") ?: arrayListOf()
            canSaveAndShareImage = arguments?.getBoolean("canSaveAndShareImage") ?: false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFilesPreviewBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding!!.vpGallery.removeCallbacks(Runnable {  })
        // Clearing the adapter and the binding releases the view hierarchy while the fragment
        // instance stays on the back stack. Removing the menu provider and resetting its flag lets
        // onResume add it again once the view is recreated.
        binding!!.vpGallery.adapter = null
        binding = null
        menuProvider?.let {
            requireActivity().removeMenuProvider(it)
        }
        menuProvider = null
        menuProviderAdded = false
    }

    override fun onResume() {
        super.onResume()
        // The pager position counts from zero, so with currentItem 0 and 3 files the title reads
        // 1, then the R.string.of text, then 3.
        setToolbarTitle((binding!!.vpGallery.currentItem + 1).toString() + " " + resources.getString(R.string.of) + ("" + " " + files.size))

        binding!!.topToolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }
        if (canSaveAndShareImage) {
            // Inflating only when the menu has no visible items keeps each resume from adding a
            // second copy of the save and share items.
            if(!binding!!.topToolbar.menu.hasVisibleItems()){
                binding!!.topToolbar.inflateMenu(R.menu.save_and_share)
                binding!!.topToolbar.setOnMenuItemClickListener(FilesPreviewMenuHandler(this))
            }

            // When the fragment's own toolbar is hidden, the activity's action bar is shown
            // instead, so the actions go through the activity menu via a provider that is created
            // once and added once.
            if(!binding!!.topToolbar.isVisible){
                if(menuProvider == null){
                    menuProvider = MenuHandler(1, this)
                }
                if(!menuProviderAdded){
                    menuProvider?.let {
                        requireActivity().addMenuProvider(it)
                        menuProviderAdded = true
                    }
                }

            }

        }

        updateToolbar()

    }
    fun updateToolbar() {
        // Shows the fragment toolbar and hides the activity action bar when hideActionBar is set,
        // and does the reverse otherwise; setToolbarTitle uses the same visibility to decide where
        // the title goes.
        if (hideActionBar) {
            (activity as AppCompatActivity?)?.supportActionBar?.hide()
            binding!!.topToolbar.isVisible = true
        } else {
            (activity as AppCompatActivity?)?.supportActionBar?.show()
            binding!!.topToolbar.isVisible = false
        }
        binding!!.topToolbar.navigationIcon = requireContext().getDrawable(R.drawable.ic_back_arrow)

    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("hideActionBar", hideActionBar)
        outState.putBoolean("canSaveAndShareImage", canSaveAndShareImage)
        // Reads the pager's live position while the view exists; currentPosition, which holds
        // only the starting page, is the fallback.
        outState.putInt("currentItem", binding?.vpGallery?.currentItem ?: currentPosition)
        outState.putParcelableArrayList("files", files)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateToolbar()
        setEnterSharedElementCallback(FilesPreviewSharedElementCallback(this))

        binding!!.vpGallery.adapter = FilesPreviewAdapter{ position ->
            binding?.let {
                it.vpGallery.currentItem = position
                it.vpGallery.requestLayout()
            }
        }
        (binding!!.vpGallery.adapter as FilesPreviewAdapter).submitList(files)

        // Observed with viewLifecycleOwner so the observation ends with the view, and nothing is
        // observed while the shared callback is unset.
        sharedLiveData?.liveData?.observe(
            viewLifecycleOwner, ObserverAdapter(17, CallbackWrapper(17, this, binding!!))
        )

        // Set after submitList so the target page already exists, and false jumps straight to it
        // without a scroll animation.
        binding!!.vpGallery.setCurrentItem(currentPosition, false)

        binding!!.vpGallery.registerOnPageChangeCallback(PageChangeCallback(this, binding!!))

        // Keeps one page built on each side of the current one.
        binding!!.vpGallery.offscreenPageLimit = 1

    }

    fun saveFile() {
        // Checks the current index against the list size, so an empty list gives null and the save
        // does nothing.
        val fileItem=if(files.size > binding!!.vpGallery.currentItem){
            files[binding!!.vpGallery.currentItem]
        }else null

        fileItem?.let {
            val fileName = it.name
            // The uri's string form is used as a filesystem path, so a uri string that starts with
            // a scheme fails the exists check and shows the error toast.
            val file = File(it.uri.toString())
            if(!file.exists()){
                Toast.makeText(
                    requireContext(),
                    requireContext().getString(R.string.an_error_occurred),
                    Toast.LENGTH_SHORT
                ).show()
                return@let;
            }
            // From API 30 on, the write permission is not checked at all, and the save work runs
            // on the IO dispatcher away from the main thread.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                CoroutineScope(Dispatchers.IO).launch {
                    MultiTaskCoroutine(file, fileName, this@MivoLix, null).invokeSuspend(Unit)
                }
                return@let
            }

            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // The grant result callback calls saveFile again when the permission is granted,
                // so the save resumes after the dialog.
                requestPermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                return@let
            }

            CoroutineScope(Dispatchers.IO).launch {
                MultiTaskCoroutine(file, fileName, this@MivoLix, null).invokeSuspend(Unit)
            }
        }
    }
    fun shareFile() {

        // Same index guard as saveFile, and an out-of-range or empty list leaves nothing to share.
        val fileItem=if(files.size > binding!!.vpGallery.currentItem){
            files[binding!!.vpGallery.currentItem]
        }else null
        fileItem?.let{
            try {
                val file = File(fileItem.uri.toString())
                if(file.exists()){
                    // The authority must match a FileProvider declared for the app whose paths
                    // cover this file; if not, getUriForFile throws and the catch below shows the
                    // error toast.
                    val uri: Uri = FileProvider.getUriForFile(requireContext(), "com.jalvomex.ionic.driver.provider", file)

                    val share = Intent()
                    share.action = Intent.ACTION_SEND
                    share.putExtra(Intent.EXTRA_STREAM, uri)
                    share.type = if(fileItem.type == "image") "image/*" else "*/*"
                    fileItem.name?.let{
                        val extension = ".${it.split(".").last()}"
                        share.type = when (extension) {
                            ".txt" -> "text/plain"
                            ".pdf" -> "application/pdf"
                            ".png" -> "image/png"
                            ".jpg" -> "image/jpeg"
                            ".gif" -> "image/gif"
                            ".bmp" -> "image/bmp"
                            ".doc" -> "application/msword"
                            ".docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                            ".xls" -> "application/vnd.ms-excel"
                            ".xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                            else -> "*/*"
                        }
                    }

                    val chooser = Intent.createChooser(share, null)

                    val resInfoList =
                        requireActivity().packageManager.queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY)
                    // Grants read and write access on the content uri to each package the query
                    // resolves, before the chooser starts.
                    for (resolveInfo in resInfoList) {
                        val packageName = resolveInfo.activityInfo.packageName
                        requireActivity().grantUriPermission(
                            packageName,
                            uri,
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    }
                    startActivity(chooser)
                }
            }catch (ex: Exception){
                ex.printStackTrace()
                // context can already be null if the fragment has been detached, and in that case
                // the toast is skipped.
                context?.let { ctx ->
                    Toast.makeText(
                        ctx,
                        ctx.getString(R.string.an_error_occurred),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

        }
    }

    fun setToolbarTitle(title: String) {

        // Writes to whichever bar updateToolbar left visible.
        if(binding!!.topToolbar.isVisible){
            binding!!.topToolbar.title = title
        }else{
            (requireActivity() as AppCompatActivity).supportActionBar?.title = title
        }

    }
    companion object {
        /**
         * Static, so every instance of this fragment shares one value; it is set from outside and
         * read in onViewCreated.
         */
        var sharedLiveData: FilesCallback? = null

    }
}
