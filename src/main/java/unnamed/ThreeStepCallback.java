/*
 * Callback interface with three no-argument hooks, one for each step.
 */
package unnamed;

public interface ThreeStepCallback {
    void onFirstStep();
    void onSecondStep();
    void onThirdStep();
}
