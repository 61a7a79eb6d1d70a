/*
 * Coroutine body that sends one EldEvent's coordinates to the repository's location update, unless
 * a load is in progress. variant picks the source: 0 uses the event's longitude and latitude, and
 * any other value uses the phone longitude and latitude. invoke builds a fresh copy through create
 * and runs it at once. The body returns Unit without suspending.
 */
package unnamed;

import eld.jalvomex.database.entity.EldEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SyncEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
	public final int variant;
	public final LogEditorViewModel controller;
	public final EldEvent event;
	
	public SyncEventCoroutine( final LogEditorViewModel controller, final EldEvent event, final Continuation continuation, final int variant ) {
        super( 2, continuation );
		this.variant = variant;
		this.controller = controller;
		this.event = event;
    }
	
	@Override
	public final Object invoke( final Object coroutineScope, final Object completion ) {		
		// Both branches are identical; create carries variant over, so the copy runs the same
		// branch of invokeSuspend.
		switch(variant)
		{
			case 0:
				return ( (SyncEventCoroutine)this.create( (Continuation)completion, (CoroutineScope)coroutineScope ) ).invokeSuspend( Unit.INSTANCE );
			default:
				return ( (SyncEventCoroutine)this.create( (Continuation)completion, (CoroutineScope)coroutineScope ) ).invokeSuspend( Unit.INSTANCE );
		}
	}
	
	@Override
	public final Continuation create( final Continuation continuation, final Object value ) {
		// Attaches the completion to a new instance with the same view model, event and variant
		// group; the scope argument is not kept.
		switch(variant)
		{
			case 0:
			{
				final EldEvent event = this.event;
				return new SyncEventCoroutine( this.controller, event, continuation, 0 );
			}
			default:
			{
				final EldEvent event = this.event;
				return new SyncEventCoroutine( this.controller, event, continuation, 1 );
			}
		}
	}
	
	@Override
    public final Object invokeSuspend( final Object result ) {
		final int variant = this.variant;
		final Unit instance = Unit.INSTANCE;
		final BaseViewModel controller = this.controller;
		final EldEvent event = this.event;
		switch(variant)
		{
			case 0:
			{
				final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure( result );
				final UiState result2 = (UiState)controller.driverDao.chainedDataTwo.getValue();
				// A null state counts as not loading, so the update also runs before any state is
				// published; while loading, the event is dropped.
				if ( result2 == null || !result2.isLoading() ) {
					final DataTransferRepository driverDao = controller.driverDao;
					final String longitude = event.getLongitude();
					Intrinsics.checkNotNullExpressionValue( longitude, "getLongitude(...)" );
					// Coordinates are stored as strings: a null fails the Intrinsics check, and
					// text such as "abc" throws NumberFormatException, which escapes
					// invokeSuspend.
					final Double n = new Double( Double.parseDouble( longitude ) );
					final String latitude = event.getLatitude();
					Intrinsics.checkNotNullExpressionValue( latitude, "getLatitude(...)" );
					// updateLocation takes longitude first, then latitude.
					driverDao.updateLocation( n, new Double( Double.parseDouble( latitude ) ) );
				}
				return instance;
			}
			default:
			{
				final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure( result );
				final UiState result3 = (UiState)controller.driverDao.chainedDataTwo.getValue();
				if ( result3 == null || !result3.isLoading() ) {
					final DataTransferRepository driverDao2 = controller.driverDao;
					// Same checks and parsing as variant 0, but on the phone-reported coordinates.
					final String longitudePhone = event.getLongitudePhone();
					Intrinsics.checkNotNullExpressionValue( longitudePhone, "getLongitudePhone(...)" );
					final Double n2 = new Double( Double.parseDouble( longitudePhone ) );
					final String latitudePhone = event.getLatitudePhone();
					Intrinsics.checkNotNullExpressionValue( latitudePhone, "getLatitudePhone(...)" );
					driverDao2.updateLocation( n2, new Double( Double.parseDouble( latitudePhone ) ) );
				}
				return instance;
			}
		}
    }
}
