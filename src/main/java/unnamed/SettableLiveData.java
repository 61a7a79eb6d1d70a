package unnamed;

public class SettableLiveData extends androidx.lifecycle.b {
    public SettableLiveData() {
        super();
    }

    public SettableLiveData(Object obj) {
        super(obj);
    }
}
