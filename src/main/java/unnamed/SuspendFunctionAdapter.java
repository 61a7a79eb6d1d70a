/*
 * A single Function2 that branches on variant and works on the inherited receiver, whose type
 * depends on the variant. Variant 0 reacts to a focus change of a FocusableModifierNode. Variant 1
 * starts an institution selection on an InstitutionPickerViewModel, and variant 2 checks one
 * descriptor element for an ElementTracker. Variant 3 handles an entered email on a
 * NetworkingLinkSignupViewModel, and every other value hands a function and a continuation to
 * SuspendHelpers.runWith. If the receiver does not match the variant, the cast throws
 * ClassCastException.
 */
package unnamed;

import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerViewModel;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SuspendFunctionAdapter extends ContentHolder2 implements Function2 {
    /**
     * Selects the branch that invoke takes, and is fixed at construction.
     */
    public final int variant;

    public SuspendFunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int variant) {
        this.variant = variant;
        super(arity, receiver, owner, name, signature, flags, extraFlags);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        UnitValue unit = Unit.INSTANCE;
        Object target = this.receiver;
        switch(variant) {
            case 0: {
                FocusStatus previous = (FocusStatus)first;
                FocusStatus current = (FocusStatus)second;
                FocusableModifierNode node = (FocusableModifierNode)target;
                // Nothing happens while the node is detached, or when the focused state did not
                // change, for example when previous and current are both focused.
                if(node.isAttached) {
                    boolean focused = ((FocusStatusValue)current).isFocused();
                    if(focused != ((FocusStatusValue)previous).isFocused()) {
                        Function1 onFocusChanged = node.onFocusChanged;
                        if(onFocusChanged != null) {
                            // The callback receives the new focused state before any other effect
                            // runs.
                            onFocusChanged.invoke(focused);
                        }

                        if(focused) {
                            // On gaining focus, a coroutine is launched in the node's scope and a
                            // handle is collected into flowState. If a handle was found, it is
                            // acquired and kept as pinnedHandle so the focus-loss branch can
                            // release it.
                            SharedUtils.launch(node.coroutineScope(), null, null, new CoroutineBlock(node, null, 23), 3);
                            FlowState flowState = new FlowState();
                            SerialKindBase.collect(node, new SuspendLambdaDispatcher(19, flowState, node));
                            FlagHolder handle = (FlagHolder)flowState.element;
                            if(handle != null) {
                                handle.acquire();
                            }

                            node.pinnedHandle = handle;
                            LayoutCoordinatesNode coordinates = node.layoutCoordinates;
                            // The bounds observer is told the coordinates only when they exist and
                            // their node is attached.
                            if(coordinates != null && coordinates.node().isAttached) {
                                FocusBoundsObserver observer = node.focusBoundsObserver();
                                if(observer != null) {
                                    observer.onFocusBoundsChanged(node.layoutCoordinates);
                                }
                            }
                        }
                        else {
                            // On losing focus, the kept handle is released and cleared, and the
                            // observer receives null.
                            FlagHolder handle = node.pinnedHandle;
                            if(handle != null) {
                                handle.release();
                            }

                            node.pinnedHandle = null;
                            FocusBoundsObserver observer = node.focusBoundsObserver();
                            if(observer != null) {
                                observer.onFocusBoundsChanged(null);
                            }
                        }

                        // Runs after either branch, once for each real focus change.
                        DriverUtils.invalidateNode(node);
                        EventBus3 interactionSource = node.interactionSource;
                        if(interactionSource != null) {
                            // At most one open interaction is tracked. On gaining focus, a stale
                            // one is closed before a new OpenEvent is emitted and stored. On
                            // losing focus, the stored one is closed and cleared.
                            if(focused) {
                                OpenEvent previousInteraction = node.focusInteraction;
                                if(previousInteraction != null) {
                                    node.emitInteraction(interactionSource, new CloseEvent(previousInteraction));
                                    node.focusInteraction = null;
                                }

                                OpenEvent openEvent = new OpenEvent();
                                node.emitInteraction(interactionSource, openEvent);
                                node.focusInteraction = openEvent;
                            }
                            else {
                                OpenEvent previousInteraction = node.focusInteraction;
                                if(previousInteraction != null) {
                                    node.emitInteraction(interactionSource, new CloseEvent(previousInteraction));
                                    node.focusInteraction = null;
                                }
                            }
                        }
                    }
                }

                // Variants 0, 1 and 3 return Unit.
                return unit;
            }
            case 1: {
                InstitutionItem institution = (InstitutionItem)first;
                boolean booleanValue = (Boolean)second;
                Intrinsics.checkNotNullParameter(institution, "p0");
                InstitutionPickerViewModel model = (InstitutionPickerViewModel)target;
                // The state is set to SELECTING before SelectInstitutionTask starts with the
                // institution and the flag. The task's outcome is mapped to
                // PickerStateProperties.SELECT_RESULT.
                model.setState(PickerStateReducers.SELECTING);
                StateExecution.execute(model, new SelectInstitutionTask(model, booleanValue, institution, null), PickerStateProperties.SELECT_RESULT);
                return unit;
            }
            case 2: {
                TypeDescriptor descriptor = (TypeDescriptor)first;
                int intValue = ((Number)second).intValue();
                Intrinsics.checkNotNullParameter(descriptor, "p0");
                ElementTracker tracker = (ElementTracker)target;
                boolean required;
                // The result is true only when the element is not optional and its descriptor is
                // nullable. For example, a non-optional nullable element gives true, and an
                // optional one gives false whatever its nullability. The result is stored on the
                // tracker and also returned, boxed.
                if(!descriptor.isElementOptional(intValue) && descriptor.getElementDescriptor(intValue).isNullable()) {
                    required = true;
                }
                else {
                    required = false;
                }

                tracker.isTransparent = required;
                return required;
            }
            case 3: {
                String email = (String)first;
                Continuation continuation = (Continuation)second;
                NetworkingLinkSignupViewModel model = (NetworkingLinkSignupViewModel)target;
                NetworkingLinkSignupViewModel.Companion companion = NetworkingLinkSignupViewModel.Companion;
                // The entered email is always recorded first. A non-null email is logged and
                // starts a lookup task whose job goes into lookupJob; a null email switches the
                // state to EmailClearedUpdate instead.
                model.setState(new com.stripe.android.financialconnections.features.networkinglinksignup.EmailEnteredUpdate(email));
                if(email != null) {
                    model.logger.debug("VALID EMAIL ADDRESS " + email + ".");
                    model.lookupJob.set(StateExecution.execute(model, new ViewModelTask(model, email, null, 5), com.stripe.android.financialconnections.features.networkinglinksignup.EmailLookupProperty.INSTANCE));
                }
                else {
                    model.setState(com.stripe.android.financialconnections.features.networkinglinksignup.EmailClearedUpdate.INSTANCE);
                }

                return unit;
            }
            case 4: {
                Function1 function = (Function1)first;
                Continuation continuation = (Continuation)second;
                // Variant 4 and the default branch make the same call and return its result
                // unchanged.
                return SuspendHelpers.runWith((SuspendTarget)target, function, continuation);
            }
            default: {
                Function1 function = (Function1)first;
                Continuation continuation = (Continuation)second;
                return SuspendHelpers.runWith((SuspendTarget)target, function, continuation);
            }
        }
    }
}
