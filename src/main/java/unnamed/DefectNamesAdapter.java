/*
 * Shows defect names one per row in the platform's one-line list layout. setDefects keeps only
 * each IndividualDefectsModel's name and redraws the whole list. A null list leaves the list
 * empty.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import eld.jalvomex.activityforms.inspectionreport.IndividualDefectsModel;

import java.util.ArrayList;
import java.util.List;

/** The truck's or the trailer's defects that the inspection form lists, one name a row. */
public final class DefectNamesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Cleared and refilled in place by setDefects, so the adapter keeps this same list object for
     * its whole life.
     */
    public final List names = new ArrayList();
    public boolean truck;

    public final void setDefects(Context context, List defects, boolean truck) {
        this.truck = truck;
        names.clear();
        if (defects != null) {
            for (Object defect : defects) {
                names.add(((IndividualDefectsModel) defect).getName());
            }
        }
        // Refreshes everything because the new names may differ from the old ones in count and
        // order.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        // An anonymous subclass is used because RecyclerView.ViewHolder is abstract. Binding finds
        // android.R.id.text1 inside this row on every bind.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText((String) names.get(position));
    }
}
