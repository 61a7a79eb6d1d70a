/*
 * Immutable state holding a co-driver layout visibility value, a selected country spinner item, a
 * country list, a flag image resource id and the full driver and co-driver names. copy$default
 * builds a modified copy, with a bit mask choosing which fields come from the old model. equals
 * and hashCode compare all six fields in declaration order.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RulesModel extends DayRangeState {

    public final int coDriverLayoutVisibility;
    public final int selectCountrySpinnerItem;
    public final List countries;
    public final int rulesDriverBookFlagImageRes;
    public final String fullDriverName;
    public final String fullCoDriverName;

    /**
     * The constructor stores its arguments without null checks; copy$default is where non-null
     * countries and names are enforced.
     */
    public RulesModel(int coDriverLayoutVisibility, int selectCountrySpinnerItem, List countries, int rulesDriverBookFlagImageRes, String fullDriverName, String fullCoDriverName) {
        super();
        this.coDriverLayoutVisibility = coDriverLayoutVisibility;
        this.selectCountrySpinnerItem = selectCountrySpinnerItem;
        this.countries = countries;
        this.rulesDriverBookFlagImageRes = rulesDriverBookFlagImageRes;
        this.fullDriverName = fullDriverName;
        this.fullCoDriverName = fullCoDriverName;
    }

    // each set bit in mask takes that field from model instead of the argument
    public static RulesModel copy$default(RulesModel model, int coDriverLayoutVisibility, int selectCountrySpinnerItem, List countries, int rulesDriverBookFlagImageRes, String fullDriverName, String fullCoDriverName, int mask) {
        // Bits are 1 coDriverLayoutVisibility, 2 selectCountrySpinnerItem, 4 countries, 8
        // rulesDriverBookFlagImageRes, 16 fullDriverName and 32 fullCoDriverName. For example,
        // mask 62 (every bit but 1) takes everything from model except the passed
        // coDriverLayoutVisibility.
        if ((mask & 1) != 0) {
            coDriverLayoutVisibility = model.coDriverLayoutVisibility;
        }

        if ((mask & 2) != 0) {
            selectCountrySpinnerItem = model.selectCountrySpinnerItem;
        }

        if ((mask & 4) != 0) {
            countries = model.countries;
        }

        if ((mask & 8) != 0) {
            rulesDriverBookFlagImageRes = model.rulesDriverBookFlagImageRes;
        }

        if ((mask & 16) != 0) {
            fullDriverName = model.fullDriverName;
        }

        if ((mask & 32) != 0) {
            fullCoDriverName = model.fullCoDriverName;
        }

        // The null checks run after the mask is applied, so a null argument is accepted when its
        // bit is set but throws when its bit is clear.
        Intrinsics.checkNotNullParameter(countries, "countries");
        Intrinsics.checkNotNullParameter(fullDriverName, "fullDriverName");
        Intrinsics.checkNotNullParameter(fullCoDriverName, "fullCoDriverName");
        return new RulesModel(coDriverLayoutVisibility, selectCountrySpinnerItem, countries, rulesDriverBookFlagImageRes, fullDriverName, fullCoDriverName);
    }

    @Override
    public String toString() {
        return "RulesModel(coDriverLayoutVisibility=" + this.coDriverLayoutVisibility + ", selectCountrySpinnerItem=" + this.selectCountrySpinnerItem + ", countries=" + this.countries + ", rulesDriverBookFlagImageRes=" + this.rulesDriverBookFlagImageRes + ", fullDriverName=" + this.fullDriverName + ", fullCoDriverName=" + this.fullCoDriverName + ")";
    }

    @Override
    public int hashCode() {
        int hash = Integer.hashCode(this.coDriverLayoutVisibility);
        // List.hashCode depends on the elements and their order. With coDriverLayoutVisibility 0,
        // selectCountrySpinnerItem 1 and an empty list (hash 1), this line yields (0*31+1)*31+1 =
        // 32.
        hash = (hash * 31 + Integer.hashCode(this.selectCountrySpinnerItem)) * 31 + this.countries.hashCode();
        hash = (hash * 31 + Integer.hashCode(this.rulesDriverBookFlagImageRes)) * 31 + this.fullDriverName.hashCode();
        return hash * 31 + this.fullCoDriverName.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RulesModel)) {
            return false;
        } else {
            RulesModel model = (RulesModel)other;
            if (this.coDriverLayoutVisibility != model.coDriverLayoutVisibility) {
                return false;
            } else if (this.selectCountrySpinnerItem != model.selectCountrySpinnerItem) {
                return false;
            } else if (!Intrinsics.areEqual(this.countries, model.countries)) {
                return false;
            } else if (this.rulesDriverBookFlagImageRes != model.rulesDriverBookFlagImageRes) {
                return false;
            } else if (!Intrinsics.areEqual(this.fullDriverName, model.fullDriverName)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.fullCoDriverName, model.fullCoDriverName);
            }
        }
    }
}
