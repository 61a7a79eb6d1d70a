/*
 * Adapts a function with a fixed number of parameters plus a continuation into a three-argument
 * suspend entry point that receives a ValueCollector, an array of values and a completion
 * continuation. invoke builds a fresh instance for each call, stores the collector and array in
 * its fields and runs invokeSuspend. invokeSuspend unpacks the array, calls the function and emits
 * the function's result to the collector. caseIndex picks the arity: 0 passes three values, 1
 * passes five, and any other value passes two. label records where a suspension happened, so a
 * later resume continues at the right step.
 */
package unnamed

/**
 * Suspend lambda that calls [function] with the collected values and emits its result to [flowCollector].
 */
class SuspendCallLambda : SuspendLambdaBase, ThreeArgFunction {
    /**
     * Resume point: 0 before the call, 1 after the function suspended, 2 after emit suspended.
     * Resuming with any other value throws IllegalStateException.
     */
    @JvmField var label: Int = 0
    /**
     * Keeps the collector across a suspension of the function call; it is cleared to null just
     * before emitting.
     */
    @JvmField var flowCollector: ValueCollector? = null
    /**
     * Needs at least three entries for case 0, five for case 1 and two otherwise, or indexing
     * throws; arguments!! also throws if invoke never set it.
     */
    @JvmField var arguments: Array<Any?>? = null
    @JvmField val caseIndex: Int
    /**
     * Cast only when run, to FourArgFunction, SixArgFunction or ThreeArgFunction by caseIndex, so
     * a mismatched function fails with ClassCastException at that point.
     */
    @JvmField val function: Any?

    constructor(completion: ContinuationRef, function: LambdaFunction, caseIndex: Int) : super(3, completion) {
        this.caseIndex = caseIndex
        this.function = function
    }

    /**
     * caseIndex 2 falls into the else branches of invoke and invokeSuspend, so this constructor
     * always selects the two-value call.
     */
    constructor(function: ThreeArgFunction, completion: ContinuationRef) : super(3, completion) {
        caseIndex = 2
        this.function = function
    }

    /**
     * Each call works on a new instance and leaves this one's label and fields untouched; the
     * first resume value passed in is Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val collector = p1 as ValueCollector
        val values = p2 as Array<Any?>
        val completion = p3 as ContinuationRef
        when (caseIndex) {
            0 -> {
                val lambda = SuspendCallLambda(completion, function as LambdaFunction, 0)
                lambda.flowCollector = collector
                lambda.arguments = values
                return lambda.invokeSuspend(UnitType.INSTANCE)
            }
            1 -> {
                val lambda = SuspendCallLambda(completion, function as LambdaFunction, 1)
                lambda.flowCollector = collector
                lambda.arguments = values
                return lambda.invokeSuspend(UnitType.INSTANCE)
            }
            else -> {
                val lambda = SuspendCallLambda(function as ThreeArgFunction, completion)
                lambda.flowCollector = collector
                lambda.arguments = values
                return lambda.invokeSuspend(UnitType.INSTANCE)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        when (caseIndex) {
            0 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val collector: ValueCollector?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        CoroutineUtils.throwOnFailure(value)
                        return UnitType.INSTANCE
                    }
                    // Resuming at label 1: value is the function's result and is emitted below,
                    // using the collector saved in the field before suspending.
                    collector = flowCollector
                    CoroutineUtils.throwOnFailure(value)
                } else {
                    CoroutineUtils.throwOnFailure(value)
                    collector = flowCollector
                    val values = arguments!!
                    val first = values[0]
                    val second = values[1]
                    val third = values[2]
                    // The field and label are written before the call, so a COROUTINE_SUSPENDED
                    // return can later resume at label 1 with the collector intact.
                    flowCollector = collector
                    label = 1
                    value = (function as FourArgFunction).invoke(first, second, third, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Label 2 is set before emit, so a suspended emit resumes straight to completion;
                // the local already holds the collector, so the field is released.
                flowCollector = null
                label = 2
                if (collector!!.emit(value, this) === suspended) {
                    return suspended
                }
                return UnitType.INSTANCE
            }
            // Same steps as case 0, but five values go to a six-argument function.
            1 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val collector: ValueCollector?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        CoroutineUtils.throwOnFailure(value)
                        return UnitType.INSTANCE
                    }
                    collector = flowCollector
                    CoroutineUtils.throwOnFailure(value)
                } else {
                    CoroutineUtils.throwOnFailure(value)
                    collector = flowCollector
                    val values = arguments!!
                    val first = values[0]
                    val second = values[1]
                    val third = values[2]
                    val fourth = values[3]
                    val fifth = values[4]
                    flowCollector = collector
                    label = 1
                    value = (function as SixArgFunction).invoke(first, second, third, fourth, fifth, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                flowCollector = null
                label = 2
                if (collector!!.emit(value, this) === suspended) {
                    return suspended
                }
                return UnitType.INSTANCE
            }
            else -> {
                // Same steps as case 0, but two values go to a three-argument function; this is
                // the branch the ThreeArgFunction constructor selects.
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val collector: ValueCollector?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        CoroutineUtils.throwOnFailure(value)
                        return UnitType.INSTANCE
                    }
                    collector = flowCollector
                    CoroutineUtils.throwOnFailure(value)
                } else {
                    CoroutineUtils.throwOnFailure(value)
                    collector = flowCollector
                    val values = arguments!!
                    val first = values[0]
                    val second = values[1]
                    flowCollector = collector
                    label = 1
                    value = (function as ThreeArgFunction).invoke(first, second, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                flowCollector = null
                label = 2
                if (collector!!.emit(value, this) === suspended) {
                    return suspended
                }
                return UnitType.INSTANCE
            }
        }
    }
}
