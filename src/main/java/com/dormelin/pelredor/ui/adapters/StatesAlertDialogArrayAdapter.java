/*
 * Adapts a VectorworldStates list for a dropdown-style list, showing each entry's state_name in
 * the single TextView of item_spinner_defaults_dropdown. Rows are recycled through a view holder,
 * and replaceAll swaps the whole content with one change notification.
 */
package com.dormelin.pelredor.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.data.soapWS.VectorworldStates;
import com.dormelin.pelredor.data.soapWS.worldStates;

public class StatesAlertDialogArrayAdapter extends ArrayAdapter<worldStates> {

    public static final String TAG = StatesAlertDialogArrayAdapter.class.getSimpleName();

    /**
     * Used both as the resource given to ArrayAdapter and for inflating rows in getView; it is
     * static, so changing it affects every instance.
     */
    protected static int layout = R.layout.item_spinner_defaults_dropdown;

    protected Context context;
    protected LayoutInflater inflater;

    public StatesAlertDialogArrayAdapter(Context context, VectorworldStates data) {
        super(context, layout, data);
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        StatesAlertDialogHolder holder;
        // A null convertView means there is no row to recycle, so one is inflated and its TextView
        // is cached in a holder stored as the view tag; recycled rows get the holder back from the
        // tag and skip findViewById.
        if (row == null) {
            row = inflater.inflate(layout, parent, false);
            holder = new StatesAlertDialogHolder();
            holder.txtTitle = (TextView) row.findViewById(R.id.PhotoDefaultDropdownTV);
            row.setTag(holder);
        } else {
            holder = (StatesAlertDialogHolder) row.getTag();
        }

        worldStates mworldStates = getItem(position);
        holder.txtTitle.setText(mworldStates.state_name.toString());
        return row;
    }

    @Override
    public worldStates getItem(int position) {
        return super.getItem(position);
    }

    public void replaceAll(VectorworldStates data) {
        // Notification is off while clearing and refilling, so the attached list gets one
        // notifyDataSetChanged at the end instead of one for the clear and one for each add.
        super.setNotifyOnChange(false);
        super.clear();
        for (worldStates detail : data) {
            super.add(detail);
        }
        super.setNotifyOnChange(true);
        super.notifyDataSetChanged();
    }

    /**
     * Holder class for the views in the expanded item
     */
    private static class StatesAlertDialogHolder {
        TextView txtTitle;
    }

}
