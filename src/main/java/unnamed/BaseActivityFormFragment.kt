package unnamed

import androidx.activity.result.ActivityResult

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import eld.jalvomex.Application
import eld.jalvomex.activityforms.host.HostActivity
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

abstract class BaseActivityFormFragment : BaseFragment() {

    abstract val screenName: String
    var attachedContext: Context? = null

    /**
     * True only while the fragment is shown and still bound to an activity.
     */
    val isViewReady: Boolean
        get() = isVisible && activity != null && !isDetached

    val formActivity: BaseNavActivity?
        get() = activity as? BaseNavActivity

    open fun allowsBack(): Boolean = false

    open fun createMenuProvider(): MenuProviderConfig? = null

    open fun onMenuItemSelected(itemId: Int, result: ActivityResult?): Boolean = true

    fun invalidateMenu() {
        activity?.invalidateOptionsMenu()
    }

    fun finishActivity() {
        activity?.finish()
    }

    open fun onRefresh() {}

    open fun onBundleResult(tag: String?, requestKey: String?, result: Bundle?) {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    override fun onDetach() {
        super.onDetach()
        attachedContext = null
        val enabled = Application.enabled
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        val provider = createMenuProvider()
        if (provider != null) {
            // Tying the provider to viewLifecycleOwner removes it when the view is destroyed, so
            // recreated views do not stack providers.
            requireActivity().addMenuProvider(MenuHandler(0, provider), viewLifecycleOwner)
        }

        // Outside a BaseNavActivity no refresh is wired up, so onRefresh is never called.
        if (requireActivity() is BaseNavActivity) {
            val flow = (requireActivity() as BaseNavActivity).viewModel.configHolder.stateFlow.asSharedFlow()
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                // Collection runs only while RESUMED and restarts on each resume, so onRefresh
                // fires for the current state each time the screen resumes.
                owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    flow.collect { onRefresh() }
                }
            }
        }
    }

    fun sendEvent(code: Int, event: Any?) {
        // Events sent from a fragment hosted by any other activity are silently dropped.
        if (requireActivity() is BaseNavActivity) {
            val viewModel = (requireActivity() as BaseNavActivity).viewModel
            // Launched in the view model scope so sending survives this fragment's view being torn
            // down.
            viewModel.viewModelScope.launch {
                viewModel.sendEvent(code, event)
            }
        }
    }

    open fun onMessageReceived(tag: String?, requestKey: String?, result: Bundle?) {}

    /**
     * Shows the named screen in the hosting window: MainActivity switches its own screens,
     * HostActivity shows the screen's fragment through its forms view model.
     */
    fun showScreen(screen: String, result: Boolean) {
        when (val host = activity) {
            is LoginListener -> host.showScreen(screen, result)
            is HostActivity -> host.getFormsViewModel().openScreen(screen, null)
        }
    }

    // Declared in Kotlin so screens can name the arguments; both forward to the hosting activity.
    open fun setLoading(loading: Boolean) {
        (activity as? NavigationHost)?.setLoading(loading)
    }

    /**
     * Shows a message dialog under the given tag in the manager the screen's progress dialog is
     * shown in (the parent's), so the message takes the progress dialog's place.
     */
    fun showMessage(title: String?, message: String?, resultListener: String) {
        (activity as? NavigationHost)?.showDialogMessage(parentFragmentManager, resultListener, title, message)
    }
}
