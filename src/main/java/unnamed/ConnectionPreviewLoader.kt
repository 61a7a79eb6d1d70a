package unnamed

import eld.jalvomex.screenfragments.connecttruck.connectionpreview.ConnectionPreviewEditorFragment

class ConnectionPreviewLoader (
    val caseIndex: Int,
    val lifecycleOwner: LifecycleProvider,
    val dispatcher: DataSource2,
    val repository: Flow2,
    val fragment: ConnectionPreviewEditorFragment
) {

    /**
     * The block runs through AppUtils.runWhenStarted, so the preview is loaded only while the
     * owner is started; caseIndex picks what the block does.
     */
    suspend operator fun invoke() {
        AppUtils.runWhenStarted(
            lifecycleOwner,
            dispatcher,
            ConnectionPreviewBlock(
                repository,
                lifecycleOwner,
                null,
                fragment,
                caseIndex
            )
        )
    }
}
