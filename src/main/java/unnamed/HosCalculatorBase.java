package unnamed;

/**
 * Base of the hours-of-service rules calculators.
 */
public abstract class HosCalculatorBase {
}
