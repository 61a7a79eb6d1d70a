/*
 * Feeds a tree of preferences to a RecyclerView. The constructor registers the adapter as the root
 * group's listener and runs updateList, which rebuilds two lists: preferences, every child in
 * sorted order with listeners attached, and visiblePreferences, the rows actually shown, produced
 * by flattenGroup with an expand button appended when a group hides children. viewTypes maps each
 * distinct PreferenceKey to a view type by its list position; getItemViewType adds keys on demand
 * and onCreateViewHolder reads them back by that position, so entries are only appended. Binding
 * resets recycled row styling before the preference binds itself.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class PreferenceGroupAdapter extends RecyclerView.Adapter {
    /**
     * Posted on the main-thread handler when a child's order changes; it is removed before
     * posting, so repeated changes collapse into one pending run.
     */
    public final DispatchRunnable syncRunnable = new DispatchRunnable(27, this);
    public final PreferenceGroup root;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ArrayList preferences;
    public ArrayList visiblePreferences;
    public final ArrayList viewTypes;

    public PreferenceGroupAdapter(PreferenceGroup preferenceGroup) {
        this.root = preferenceGroup;
        preferenceGroup.mListener = this;
        this.preferences = new ArrayList();
        this.visiblePreferences = new ArrayList();
        this.viewTypes = new ArrayList();
        // A PreferenceScreen decides stable ids by its own flag; any other group always uses them.
        if (preferenceGroup instanceof PreferenceScreen) {
            setHasStableIds(((PreferenceScreen) preferenceGroup).mShouldUseGeneratedIds);
        } else {
            setHasStableIds(true);
        }
        updateList();
    }

    /**
     * Returns the rows to show for a group. i counts shown leaves, not the groups themselves: a
     * group row goes in visible or collapsed by the count so far, non-screen subgroups are
     * flattened in place with each of their rows counted, and PreferenceScreen children are not
     * entered. An mInitialExpandedChildrenCount of Integer.MAX_VALUE means no limit.
     */
    public final ArrayList flattenGroup(PreferenceGroup preferenceGroup) {
        ArrayList visible = new ArrayList();
        ArrayList collapsed = new ArrayList();
        int count = preferenceGroup.mPreferences.size();
        int i = 0;
        for (int index = 0; index < count; index++) {
            Preference child = preferenceGroup.getPreference(index);
            if (child.mVisible) {
                // With a limit of 2 and visible leaves A, B and C, A and B land in visible at
                // counts 0 and 1, C goes to collapsed at count 2, and i ends at 3.
                if (preferenceGroup.mInitialExpandedChildrenCount != Integer.MAX_VALUE && i >= preferenceGroup.mInitialExpandedChildrenCount) {
                    collapsed.add(child);
                } else {
                    visible.add(child);
                }
                if (!(child instanceof PreferenceGroup)) {
                    i++;
                } else {
                    PreferenceGroup childGroup = (PreferenceGroup) child;
                    if (!(childGroup instanceof PreferenceScreen)) {
                        // Only one level may cap its children; an inner group with its own limit
                        // under a capped parent is rejected.
                        if (preferenceGroup.mInitialExpandedChildrenCount != Integer.MAX_VALUE && childGroup.mInitialExpandedChildrenCount != Integer.MAX_VALUE) {
                            throw new IllegalStateException("Nesting an expandable group inside of another expandable group is not supported!");
                        }
                        Iterator it = flattenGroup(childGroup).iterator();
                        while (it.hasNext()) {
                            Preference preference = (Preference) it.next();
                            if (preferenceGroup.mInitialExpandedChildrenCount == Integer.MAX_VALUE || i < preferenceGroup.mInitialExpandedChildrenCount) {
                                visible.add(preference);
                            } else {
                                collapsed.add(preference);
                            }
                            i++;
                        }
                    }
                }
            }
        }
        int limit = preferenceGroup.mInitialExpandedChildrenCount;
        // The expand button is added only when more rows were counted than the limit, as in the 3
        // > 2 case above.
        if (limit != Integer.MAX_VALUE && i > limit) {
            Context context = preferenceGroup.mContext;
            long id = preferenceGroup.mId;
            CharSequence summary = null;
            CollapsedItemsButton button = new CollapsedItemsButton(context, null);
            button.mLayoutResId = com.jalvomex.eld.R.layout.expand_button;
            Context buttonContext = button.mContext;
            Drawable icon = CursorUtil.loadDrawable(buttonContext, com.jalvomex.eld.R.drawable.ic_arrow_down_24dp);
            if (button.mIcon != icon) {
                button.mIcon = icon;
                button.mIconResId = 0;
                button.notifyChanged();
            }
            button.mIconResId = com.jalvomex.eld.R.drawable.ic_arrow_down_24dp;
            String string = buttonContext.getString(com.jalvomex.eld.R.string.expand_button_title);
            if (!TextUtils.equals(string, button.mTitle)) {
                button.mTitle = string;
                button.notifyChanged();
            }
            // Changing the order reschedules the sync of any adapter already listening to the
            // button.
            if (999 != button.mOrder) {
                button.mOrder = 999;
                PreferenceGroupAdapter preferenceGroupAdapter = button.mListener;
                if (preferenceGroupAdapter != null) {
                    Handler handler = preferenceGroupAdapter.handler;
                    DispatchRunnable dispatchRunnable = preferenceGroupAdapter.syncRunnable;
                    handler.removeCallbacks(dispatchRunnable);
                    handler.post(dispatchRunnable);
                }
            }
            // Builds the summary from collapsed titles. A titled collapsed group is tracked, so
            // rows whose parent is tracked add no title; subgroups of a tracked group are tracked
            // too, which hides their descendants as well. Every other non-empty title is joined to
            // the summary through the collapsed-list format string.
            ArrayList titledGroups = new ArrayList();
            int size = collapsed.size();
            for (int index = 0; index < size; index++) {
                Preference hidden = (Preference) collapsed.get(index);
                CharSequence title = hidden.mTitle;
                if ((hidden instanceof PreferenceGroup) && !TextUtils.isEmpty(title)) {
                    titledGroups.add((PreferenceGroup) hidden);
                }
                if (titledGroups.contains(hidden.mParentGroup)) {
                    if (hidden instanceof PreferenceGroup) {
                        titledGroups.add((PreferenceGroup) hidden);
                    }
                } else if (!TextUtils.isEmpty(title)) {
                    if (summary == null) {
                        summary = title;
                    } else {
                        summary = buttonContext.getString(com.jalvomex.eld.R.string.summary_collapsed_preference_list, summary, title);
                    }
                }
            }
            button.setSummary(summary);
            // The button id is offset from the group id, so a group with id 5 gets 1000005.
            button.buttonId = id + 1000000L;
            button.mOnClickListener = new SessionCloseObserver(this, preferenceGroup, false);
            visible.add(button);
        }
        return visible;
    }

    /**
     * Collects every child, visible or not, into arrayList depth-first, sorting each group's
     * children under the group's lock first. Each child's PreferenceKey is registered as a view
     * type and its listener is set to this adapter; PreferenceScreen children are listed but not
     * entered.
     */
    public final void addPreferencesRecursive(ArrayList arrayList, PreferenceGroup preferenceGroup) {
        synchronized (preferenceGroup) {
            Collections.sort(preferenceGroup.mPreferences);
        }
        int count = preferenceGroup.mPreferences.size();
        for (int i = 0; i < count; i++) {
            Preference child = preferenceGroup.getPreference(i);
            arrayList.add(child);
            PreferenceKey preferenceKey = new PreferenceKey(child);
            if (!this.viewTypes.contains(preferenceKey)) {
                this.viewTypes.add(preferenceKey);
            }
            if (child instanceof PreferenceGroup) {
                PreferenceGroup childGroup = (PreferenceGroup) child;
                if (!(childGroup instanceof PreferenceScreen)) {
                    addPreferencesRecursive(arrayList, childGroup);
                }
            }
            child.mListener = this;
        }
    }

    /**
     * Returns null for a position outside visiblePreferences.
     */
    public final Preference getItem(int i) {
        if (i < 0 || i >= this.visiblePreferences.size()) {
            return null;
        }
        return (Preference) this.visiblePreferences.get(i);
    }

    public final void updateList() {
        // Listeners of the previous list are cleared first, so preferences that were removed no
        // longer notify this adapter.
        Iterator it = this.preferences.iterator();
        while (it.hasNext()) {
            Preference preference = (Preference) it.next();
            preference.mListener = null;
        }
        ArrayList arrayList = new ArrayList(this.preferences.size());
        this.preferences = arrayList;
        addPreferencesRecursive(arrayList, this.root);
        this.visiblePreferences = flattenGroup(this.root);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.visiblePreferences.size();
    }

    @Override
    public final long getItemId(int i) {
        // Without stable ids every position reports -1.
        if (!hasStableIds()) {
            return -1L;
        }
        return getItem(i).getId();
    }

    @Override
    public final int getItemViewType(int i) {
        // The view type is the key's index in viewTypes. An unseen key is appended, so with two
        // keys already registered a new key gets type 2.
        PreferenceKey preferenceKey = new PreferenceKey(getItem(i));
        int indexOf = this.viewTypes.indexOf(preferenceKey);
        if (indexOf != -1) {
            return indexOf;
        }
        int size = this.viewTypes.size();
        this.viewTypes.add(preferenceKey);
        return size;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PreferenceItemHolder holder = (PreferenceItemHolder) viewHolder;
        Preference item = getItem(i);
        // Holders are reused across preferences, so the default background and title colours saved
        // in the holder are restored before the preference binds its own state.
        ColorStateList colorStateList = holder.titleColors;
        View view = holder.itemView;
        Drawable background = view.getBackground();
        Drawable drawable = holder.defaultBackground;
        if (background != drawable) {
            WeakHashMap viewMap = ViewStore.viewMap;
            view.setBackground(drawable);
        }
        TextView textView = (TextView) holder.findView(android.R.id.title);
        if (textView != null && colorStateList != null && !textView.getTextColors().equals(colorStateList)) {
            textView.setTextColor(colorStateList);
        }
        item.onBindViewHolder(holder);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PreferenceKey preferenceKey = (PreferenceKey) this.viewTypes.get(i);
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Attribute index 0 gives the row background, falling back to the platform list selector
        // when it is unset; the TypedArray is recycled once read.
        TypedArray styledAttributes = viewGroup.getContext().obtainStyledAttributes(null, PreferenceStyleables.ATTRS);
        Drawable drawable = styledAttributes.getDrawable(0);
        if (drawable == null) {
            drawable = CursorUtil.loadDrawable(viewGroup.getContext(), android.R.drawable.list_selector_background);
        }
        styledAttributes.recycle();
        // order holds the row layout and subOrder the widget layout; the background is applied
        // only when the layout sets none of its own.
        View inflated = from.inflate(preferenceKey.order, viewGroup, false);
        if (inflated.getBackground() == null) {
            WeakHashMap viewMap = ViewStore.viewMap;
            inflated.setBackground(drawable);
        }
        ViewGroup widgetFrame = (ViewGroup) inflated.findViewById(android.R.id.widget_frame);
        if (widgetFrame != null) {
            int widgetLayout = preferenceKey.subOrder;
            // A widget layout of 0 hides the widget frame with GONE (8) instead of leaving an
            // empty slot.
            if (widgetLayout != 0) {
                from.inflate(widgetLayout, widgetFrame);
            } else {
                widgetFrame.setVisibility(8);
            }
        }
        return new PreferenceItemHolder(inflated);
    }
}
