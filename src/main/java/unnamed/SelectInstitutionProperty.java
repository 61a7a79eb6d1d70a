/*
 * Reflective property reference to the selectInstitution getter of InstitutionPickerState. get
 * casts its argument to that state and returns the getter's value, and SELECT_INSTITUTION is the
 * one shared instance.
 */
package unnamed;

import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerState;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class SelectInstitutionProperty extends PropertyReference1Impl {
    public static final SelectInstitutionProperty SELECT_INSTITUTION = new SelectInstitutionProperty(
            InstitutionPickerState.class, "selectInstitution", "getSelectInstitution()Lcom/airbnb/mvrx/Async;", 0);

    public SelectInstitutionProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object $this$getSelectInstitution) {
        return ((InstitutionPickerState) $this$getSelectInstitution).getSelectInstitution();
    }
}
