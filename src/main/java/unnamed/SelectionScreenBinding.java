/*
 * Abstract data-binding class holding typed references to the views of a selection screen. These
 * are two radio buttons in a group, three indeterminate check boxes, three stateful recycler
 * lists, a multi-state toggle, several layout containers, two nested bindings, three buttons and a
 * swipe-refresh layout. The constructor passes the binding component and root view on to
 * ViewDataBinding, then stores each view in a final field, so no reference changes after
 * construction.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import eld.jalvomex.view.StatefulRecyclerView;
import eld.jalvomex.view.indeterminatecheckbox.IndeterminateCheckBox;
import eld.jalvomex.view.toggle.MultiStateToggleButton;

public abstract class SelectionScreenBinding extends ViewDataBinding {

    public static final int DEFAULT_MODE = 0;

    public final LinearLayout contentLayout;
    public final RadioButton firstRadioButton;
    public final RadioGroup radioGroup;
    public final RadioButton secondRadioButton;
    public final IndeterminateCheckBox firstCheckBox;
    public final IndeterminateCheckBox secondCheckBox;
    public final IndeterminateCheckBox thirdCheckBox;
    public final StatefulRecyclerView firstList;
    public final ConstraintLayout firstContainer;
    public final MultiStateToggleButton toggleButton;
    public final LinearLayout secondContainer;
    public final ConstraintLayout thirdContainer;
    public final ConstraintLayout fourthContainer;
    public final ConstraintLayout fifthContainer;
    /**
     * This holds a nested ViewDataBinding, not a RecyclerView adapter, so its views are reached
     * through that binding.
     */
    public final ViewDataBinding firstAdapter;
    public final StatefulRecyclerView secondList;
    public final ViewDataBinding secondAdapter;
    public final StatefulRecyclerView thirdList;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final SwipeRefreshLayout refreshLayout;
    public final Button tertiaryButton;

    /**
     * Arguments must follow this exact order; many share a type, so swapping two same-typed views
     * still compiles but binds the wrong view to a field.
     */
    public SelectionScreenBinding(Object rf, View root, LinearLayout contentLayout, RadioButton firstRadioButton, RadioGroup radioGroup, RadioButton secondRadioButton, IndeterminateCheckBox firstCheckBox, IndeterminateCheckBox secondCheckBox, IndeterminateCheckBox thirdCheckBox, StatefulRecyclerView firstList, ConstraintLayout firstContainer, MultiStateToggleButton toggleButton, LinearLayout secondContainer, ConstraintLayout thirdContainer, ConstraintLayout fourthContainer, ConstraintLayout fifthContainer, ViewDataBinding firstAdapter, StatefulRecyclerView secondList, ViewDataBinding secondAdapter, StatefulRecyclerView thirdList, Button primaryButton, Button secondaryButton, SwipeRefreshLayout refreshLayout, Button tertiaryButton) {
        // Passes 2 as the local field count, the number of observable fields this binding tracks.
        super(rf, root, 2);
        this.contentLayout = contentLayout;
        this.firstRadioButton = firstRadioButton;
        this.radioGroup = radioGroup;
        this.secondRadioButton = secondRadioButton;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.firstList = firstList;
        this.firstContainer = firstContainer;
        this.toggleButton = toggleButton;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.fourthContainer = fourthContainer;
        this.fifthContainer = fifthContainer;
        this.firstAdapter = firstAdapter;
        this.secondList = secondList;
        this.secondAdapter = secondAdapter;
        this.thirdList = thirdList;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.refreshLayout = refreshLayout;
        // Every field is assigned only here, and no setter exists.
        this.tertiaryButton = tertiaryButton;
    }
}
