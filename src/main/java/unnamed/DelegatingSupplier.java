/*
 * Adapts a Supplier2 to PlaceholderMarker by passing each get call straight through.
 */
package unnamed;

public final class DelegatingSupplier implements PlaceholderMarker {

    public final Supplier2 supplier;

    public DelegatingSupplier(Supplier2 supplier){
        this.supplier = supplier;
    }

    @Override
    public final Object get(){
        return this.supplier.get();
    }

}
