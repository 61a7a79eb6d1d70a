/*
 * Forwards each value to the holder's target, the holder being cast to EmittingViewHolderState;
 * mode 0 replaces null with NullValue.SENTINEL, and any other mode passes values unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorWrapper constructor(hu: ViewHolderState, mode: Int) : FlowCollector<Any?> {


    private val mode = mode
    private val holder = hu


    override suspend fun emit(value: Any?) {

        when(mode){
            0->{
                    // null is forwarded as a marker value
                    (this.holder as EmittingViewHolderState).target.emit(value ?: NullValue.SENTINEL)
                }
            else->{
                    (this.holder as EmittingViewHolderState).target.emit(value)
                }
        }



    }




}
