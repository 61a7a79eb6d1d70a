package unnamed;

/**
 * Holds one immutable int. As BaseViewModel's switch-map of its driver value (10), it hands each
 * driver on as a LiveData of that driver.
 */
public final class IntValueHolder implements kotlin.jvm.functions.Function1 {
    public final int value;

    public IntValueHolder(int i2) {
        this.value = i2;
    }


    @Override
    public final Object invoke(Object driver) {
        return new androidx.lifecycle.MutableLiveData(driver);
    }
}
