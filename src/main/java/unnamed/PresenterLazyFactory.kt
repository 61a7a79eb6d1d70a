package unnamed

import eld.jalvomex.database.EldRoomDatabase

/**
 * The truck-link presenter's lazily made helpers, by kind: 0 the events repository on the app
 * database, 2 the Bluetooth LE scan holder whose results go to the presenter. Kind 1
 * (presenterHelperLazy) is not written: nothing reads that value, so nothing shows what it holds.
 */
class PresenterLazyFactory(private val presenter: TruckLinkPresenter, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> DataTransferRepository(EldRoomDatabase.getInstance())
        2 -> BleTruckManagerHolder(presenter.getApplication(), presenter)
        else -> throw IllegalArgumentException("No presenter helper of kind $kind")
    }
}
