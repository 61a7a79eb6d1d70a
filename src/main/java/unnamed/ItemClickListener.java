package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.database.entity.GeoPlace;
import eld.jalvomex.utilities.locationview.SingleLineView;

/**
 * Item click of a dropdown; kind tells whose (1: a place picked in a SingleLineView). Also the
 * click on a date row of a DateAdapter (kind 0, 1 or 2 tells the row's holder type).
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener, View.OnClickListener {
    public final Object target;
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final long date;

    public ItemClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
        this.holder = null;
        this.date = 0L;
    }

    public ItemClickListener(DateAdapter adapter, RecyclerView.ViewHolder holder, long date, int kind) {
        this.target = adapter;
        this.kind = kind;
        this.holder = holder;
        this.date = date;
    }

    @Override
    public void onClick(View view) {
        pickDate((DateAdapter) target, holder, date);
    }

    /** The adapter's listener, when it has one, hears of the tapped date and the row's position. */
    public static void pickDate(DateAdapter adapter, RecyclerView.ViewHolder holder, long date) {
        if (adapter.listener != null) {
            adapter.listener.invoke(date, holder.getBindingAdapterPosition());
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 1:
                choosePlace((SingleLineView) target, position);
                return;
            default:
                throw new IllegalStateException("No item click handler of kind " + kind);
        }
    }

    /**
     * The place at position of the view's last lookup becomes its location: the text shows the
     * place's label without starting another lookup, the flag follows its country and the
     * listener hears of it.
     */
    public static void choosePlace(SingleLineView view, int position) {
        if (view.places == null || position < 0 || position >= view.places.size()) {
            return;
        }
        GeoPlace place = (GeoPlace) view.places.get(position);
        LocationDescriptionResponse response = new LocationDescriptionResponse();
        response.setCity(place.getName());
        response.setStateProv(place.getProvState());
        response.setCountry(place.getCountry());
        view.model.response = response;
        String label = place.getLocationDescription() != null ? place.getLocationDescription() : response.getFullDescription();
        view.locationInput.removeTextChangedListener(view.textWatcher);
        view.stringLocation = label;
        view.locationInput.setText(label);
        view.locationInput.dismissDropDown();
        view.locationInput.addTextChangedListener(view.textWatcher);
        view.updateFlag();
        if (view.locationViewListener != null) {
            view.locationViewListener.onLocationChanged(response, label);
        }
    }
}
