/*
 * A Compose function taking a Composer and changed flags, whose kind picks one of eleven bodies (0
 * to 9, anything else the default) that render the captured content. Most bodies hand the content
 * to a render helper with flags computed by spreadBits in place of the caller's flags; others skip
 * the whole group when the flags and composer allow. Kind 6 also emits a layout node itself, sets
 * its measure policy, local map, composite key and modifier, then runs the content inside it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda4 extends FunctionBase implements Function2
{
    /**
     * Fixed at construction; selects the switch branch on every call.
     */
    public final int kind;
    public final ComposeComposer content;

    public ComposeContentLambda4(ComposeComposer content, int kind)
    {
        // Arity 2: the composer and the changed flags.
        super( 2 );
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2)
    {
        switch ( kind )
        {
            case ( 0 ):
            {
                Composer composer = (Composer) arg1;
                ( (Number) arg2 ).intValue();
                int spread = CollectionKt.spreadBits( 7 );
                ContentHost.render( content, composer, spread );
                return Unit.INSTANCE;
            }

            case ( 1 ):
            {
                Composer composer = (Composer) arg1;
                int intValue = ( (Number) arg2 ).intValue();
                // The body runs only when impl.N, given the low flag bit and whether the low two
                // bits differ from 2, returns true; otherwise the group is skipped. Flags 2 give
                // group 0 and skip false.
                boolean skip = ( ( intValue & 3 ) != 2 );
                int group = ( intValue & 1 );
                ComposerImpl impl = (ComposerImpl) composer;
                if ( impl.N( group, skip ) )
                {
                    DelegatingFactory alphaLocal = Defaults.defaultValue;
                    long contentColor = ( (ColorConstants) impl.consume( ContentColorLocal.local ) ).value;
                    // Alpha is 1.0 when the content luminance is above 0.5 on a light palette or
                    // below 0.5 on a dark one, else 0.87; for example, luminance 0.1 on a light
                    // palette gives 0.87.
                    StringResolver.provideLocal( alphaLocal.provides( ( ( (ColorPalette) impl.consume( ColorPaletteLocal.local ) ).isLight() ? ColorUtils.luminance( contentColor ) > 0.5 : ColorUtils.luminance( contentColor ) < 0.5 ) ? 1.0f : 0.87f ),
                                      content,
                                      impl,
                                      8 );
                } else
                {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case ( 2 ):
            {
                Composer composer = (Composer) arg1;
                ( (Number) arg2 ).intValue();
                int spread = CollectionKt.spreadBits( 7 );
                CollectionKt.provideScope( content, composer, spread );
                return Unit.INSTANCE;
            }

            case ( 3 ):
            {
                Composer composer = (Composer) arg1;
                ( (Number) arg2 ).intValue();
                int spread = CollectionKt.spreadBits( 7 );
                CharIterators.renderContent( content, composer, spread );
                return Unit.INSTANCE;
            }

            case ( 4 ):
            {
                Composer composer = (Composer) arg1;
                int intValue = ( (Number) arg2 ).intValue();
                boolean skip = ( ( intValue & 3 ) != 2 );
                int group = ( intValue & 1 );
                ComposerImpl impl = (ComposerImpl) composer;
                if ( impl.N( group, skip ) )
                {
                    NavTraversal.RenderContent( content, impl, 0 );
                } else
                {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case ( 5 ):
            {
                Composer composer = (Composer) arg1;
                ( (Number) arg2 ).intValue();
                // Unlike its neighbours, this branch passes spreadBits(1).
                int spread = CollectionKt.spreadBits( 1 );
                NavTraversal.RenderContent( content, composer, spread );
                return Unit.INSTANCE;
            }

            case ( 6 ):
            {
                Composer composer = (Composer) arg1;
                int intValue = ( (Number) arg2 ).intValue();
                boolean skip = ( ( intValue & 3 ) != 2 );
                int group = ( intValue & 1 );
                ComposerImpl impl = (ComposerImpl) composer;
                if ( impl.N( group, skip ) )
                {
                    // The measure policy is remembered from END arrangement and the default
                    // horizontal alignment.
                    ContentStateCache cache = ContentStateCacheFactory.remember( Alignment.END_ARRANGEMENT,
                                                                                  DefaultOptions.horizontalAlignment,
                                                                                  impl,
                                                                                  0 );
                    int hash = CompositionKeyHelper.currentCompositeKeyHash( impl );
                    CompositionScope scope = impl.getCurrentCompositionLocalMap();
                    Combiner modifier = CollectionUtils2.materializeModifier( ModifierCompanion.INSTANCE, impl );
                    ComposeNodeCompanion.Companion.getClass();
                    StaticValueProvider ctor = NodeConstants.LAYOUT_NODE_CONSTRUCTOR;
                    // The node is created only while the composer is inserting, otherwise the
                    // existing node is reused; either way it must exist before the setters below
                    // apply to it.
                    impl.startReusableNode();
                    if ( impl.inserting )
                    {
                        impl.createNode( ctor );
                    } else
                    {
                        impl.useNode();
                    }
                    ComposeUpdaters.set( NodeConstants.SET_MEASURE_POLICY, impl, cache );
                    ComposeUpdaters.set( NodeConstants.SET_DENSITY, impl, scope );
                    NodeUpdateBlock block = NodeConstants.SET_COMPOSITE_KEY_UPDATE;
                    // The composite key hash is written only on insert or when it differs from the
                    // remembered value, avoiding redundant updates.
                    if ( impl.inserting || !Intrinsics.areEqual( impl.rememberedValue(), hash ) )
                    {
                        EventTypeUtils.updateCompositeKeyHash( hash, impl, hash, block );
                    }
                    ComposeUpdaters.set( NodeConstants.SET_MODIFIER, impl, modifier );
                    Integer integer = 6;
                    // The content runs inside the new node, receiving the scope object and the
                    // constant flags 6.
                    content.invoke( ComposeShape.INSTANCE, impl, integer );
                    impl.p( true );
                } else
                {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case ( 7 ):
            {
                Composer composer = (Composer) arg1;
                ComposerImpl impl;
                // Masking with 0xb keeps bits 0, 1 and 3; only when that equals 2 and the composer
                // reports skipping is the group skipped, so flags 2 may skip while flags 3 always
                // run. The cast happens only after the mask test passes.
                if ( ( ( (Number) arg2 ).intValue() & 0xb ) == 2 && ( impl = (ComposerImpl) composer ).getSkipping() )
                {
                    impl.skipToGroupEnd();
                } else
                {
                    Integer integer = 6;
                    content.invoke( composer, integer );
                }
                return Unit.INSTANCE;
            }

            case ( 8 ):
            {
                Composer composer = (Composer) arg1;
                ( (Number) arg2 ).intValue();
                int spread = CollectionKt.spreadBits( 7 );
                ConvertKt.renderContent( content, composer, spread );
                return Unit.INSTANCE;
            }

            case ( 9 ):
            {
                Composer composer = (Composer) arg1;
                ComposerImpl impl;
                // Same skip rule as kind 7.
                if ( ( ( (Number) arg2 ).intValue() & 0xb ) == 2 && ( impl = (ComposerImpl) composer ).getSkipping() )
                {
                    impl.skipToGroupEnd();
                } else
                {
                    Integer integer = 6;
                    content.invoke( composer, integer );
                }
                return Unit.INSTANCE;
            }

            default:
            {
                Composer composer = (Composer) arg1;
                ( (Number) arg2 ).intValue();
                int spread = CollectionKt.spreadBits( 7 );
                // Takes every kind above 9.
                Locals.provide( content, composer, spread );
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The marker argument is ignored; the result matches the two-argument constructor.
     */
    public ComposeContentLambda4(ComposeComposer content, int marker, int kind)
    {
        super( 2 );
        this.kind = kind;
        this.content = content;
    }
}
