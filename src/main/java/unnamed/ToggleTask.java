/*
 * Zero-argument task whose kind selects one of three actions on target, driven by flag: kind 0
 * sends Unit through a keyboard session's event channel when flag is set, kind 1 calls a function
 * with the negated flag, and any other kind sets a web view state to TRUE when flag is clear.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleTask extends FunctionBase implements ComposeContentSlot
{
    public final int kind;
    public final boolean flag;
    public final Object target;

    public ToggleTask(int kind, Object target, boolean flag)
    {
        super( 0 );
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke()
    {
        switch ( kind )
        {
            case ( 0 ):
            {
                boolean shouldNotify = flag;
                Unit unit = Unit.INSTANCE;
                if ( shouldNotify )
                {
                    // Nothing is sent when getOrCreateEvents returns null.
                    ChannelOrNull events = ( (SoftKeyboardSession) target ).getOrCreateEvents();
                    if ( events != null )
                    {
                        ( (EventChannel) events ).send( unit );
                    }
                }
                return unit;
            }

            case ( 1 ):
            {
                ( (Function1) (FunctionBase) target ).invoke( Boolean.valueOf( flag ^ true ) );
                return Unit.INSTANCE;
            }

            default:
            {
                if ( ( flag == false ) )
                {
                    ( (WebViewState) target ).setValue( Boolean.TRUE );
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Shorthand that fixes kind at 1.
     */
    public ToggleTask(Function1 block, boolean flag)
    {
        super( 0 );
        this.kind = 1;
        this.target = (FunctionBase) block;
        this.flag = flag;
    }
}
