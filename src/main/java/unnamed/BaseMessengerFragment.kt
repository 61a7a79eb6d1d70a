/*
 * Base for messenger screens that own a view binding and share a ChatViewModel. On attach it
 * requires the host activity to be a MessengerCallback and a HostActivity, then gives the view
 * model's repository new message and session API clients. onCreateView inflates the subclass's
 * binding, runs the subclass hook and returns the root. onViewCreated then runs onBound on that
 * binding, and onDestroyView drops it. The navigation helpers guard against repeated or misplaced
 * moves to the chat, chat options and file preview destinations.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.mivolix.ui.MivoLix
import com.jalvomex.eld.R
import eld.jalvomex.activityforms.host.HostActivity

abstract class BaseMessengerFragment<B : ViewBinding> : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; read it through binding.
     */
    private var absBinding: B? = null
    lateinit var msgrCallback: MessengerCallback

    /**
     * Created lazily on first access. The store and the creation extras both come from one shared
     * owner lazy, so they resolve against the same owner, while the factory is produced
     * separately.
     */
    val mViewModel: ChatViewModel by run {
        val factoryProducer = { LazyFactoryWithOwner(2, this).invoke() as ViewModelProvider.Factory }
        val ownerLazy = lazy(OwnerProvider(0, this))
        ViewModelLazy(
            ChatViewModel::class,
            ViewModelStoreSupplier(ownerLazy, 0) as () -> ViewModelStore,
            factoryProducer,
            ViewModelStoreSupplier(ownerLazy, 1) as () -> CreationExtras
        )
    }

    /** Inflates this screen's binding: (inflater, container, attachToParent) -> binding. */
    abstract fun getBindingInflater(): Function3<*, *, *, *>

    /**
     * Throws IllegalStateException when read before the view is inflated or after onDestroyView.
     */
    val binding: B
        get() = absBinding ?: throw IllegalStateException("Fragment not bound")

    /**
     * Called from onCreateView with the newly inflated binding, before the root view is returned.
     */
    open fun onCreateView(viewBinding: B, savedInstanceState: Bundle?) {}

    /**
     * Runs from onViewCreated with the binding as receiver, after the root view has been created.
     */
    open fun B.onBound(savedInstanceState: Bundle?) {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the hosting activity does not implement MessengerCallback.
        msgrCallback = requireActivity() as MessengerCallback
        // Reading the property here creates the view model if it does not exist yet.
        val viewModel = mViewModel
        // The messenger callback is expected to be the HostActivity
        msgrCallback as HostActivity
        // Fresh chat API clients are built on every attach and replace the repository's
        // messageApi and sessionApi on the shared view model.
        val service = AppContainer.createApi(false, true).create(ChatRepositoryApi::class.java)
        viewModel.repository.messageApi = service
        viewModel.repository.sessionApi = AppContainer.createApi(false, true).create(ApiService::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflater gets attachToParent false so the fragment manager adds the root itself; a
        // null result leaves absBinding null, skips the hook and returns null.
        @Suppress("UNCHECKED_CAST")
        absBinding = (getBindingInflater() as Function3<LayoutInflater, ViewGroup?, Boolean, Any?>)(inflater, container, false) as B?
        absBinding?.let { onCreateView(it, savedInstanceState) }
        return absBinding?.root
    }

    override fun onDestroyView() {
        // Cleared before super so the binding no longer holds the destroyed view hierarchy.
        absBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.onBound(savedInstanceState)
    }

    fun navigateToChat(args: Bundle?) {
        val currentDestination = NavHostFragment.findNavController(this).currentDestination
        // Skips navigation when the chat is already current, so repeated calls do not stack a
        // second chat destination; a null destination still navigates.
        if (currentDestination == null || currentDestination.id != R.id.chatFragment) {
            NavHostFragment.findNavController(this).navigate(R.id.chatFragment, args)
        }
    }

    fun navigateToFilesPreview(
        foList: ArrayList<FileItem>,
        position: Int,
        callback: FilesCallback
    ) {
        val args = bundleOf(
            Pair("filesList", foList),
            Pair("position", position),
            Pair("hideActionBar", true),
            Pair("canSaveAndShareImage", true)
        )
        AppContainer.findNavController(this).navigate(R.id.mivoLix, args)
        // The callback is stored only when the slot is empty, so an earlier callback stays in
        // place on later calls.
        if (MivoLix.sharedLiveData == null) {
            MivoLix.sharedLiveData = callback
        }
    }

    fun openChatOptions(args: Bundle?) {
        val currentDestination = NavHostFragment.findNavController(this).currentDestination
        // Does nothing when there is no current destination or when it is not the chat screen.
        currentDestination ?: return
        if (currentDestination.id == R.id.chatFragment) {
            NavHostFragment.findNavController(this).navigate(R.id.chatOptionsFragment, args)
        }
    }

    fun showNoInternetDialog(){
        val fragmentManager = childFragmentManager
        val title = getString(R.string.error)
        val message = getString(R.string.msg_error_no_internet)
        (fragmentManager.findFragmentByTag("NotificationDialog") as DialogFragment?)?.dismiss()
        // Title and message are set on NotificationDialog itself rather than on the instance, so
        // they are assigned before show; any dialog already under the same tag is dismissed first,
        // so only one is shown.
        NotificationDialog.title = title
        NotificationDialog.message = message
        NotificationDialog().show(fragmentManager, "NotificationDialog")
    }
}
