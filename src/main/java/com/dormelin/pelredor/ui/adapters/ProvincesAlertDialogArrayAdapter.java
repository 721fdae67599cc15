/*
 * Shows worldProvinces entries by their name in a dialog list that uses the dropdown row layout.
 * replaceAll swaps the contents in place with a single change notification at the end.
 */
package com.dormelin.pelredor.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.data.soapWS.VectorworldProvinces;
import com.dormelin.pelredor.data.soapWS.worldProvinces;

public class ProvincesAlertDialogArrayAdapter extends ArrayAdapter<worldProvinces> {

    public static final String TAG = ProvincesAlertDialogArrayAdapter.class.getSimpleName();

    /**
     * Row layout shared with the other dialog adapters; its text view is PhotoDefaultDropdownTV.
     */
    protected static int layout = R.layout.item_spinner_defaults_dropdown;

    protected Context context;
    protected LayoutInflater inflater;

    public ProvincesAlertDialogArrayAdapter(Context context, VectorworldProvinces data) {
        // ArrayAdapter keeps the passed list as its backing store, so replaceAll clears and
        // refills that same VectorworldProvinces.
        super(context, layout, data);
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;
        ProvincesAlertDialogHolder holder;

        // A holder is created only for newly inflated rows; recycled rows reuse the one on their
        // tag.
        if (row == null) {
            row = inflater.inflate(layout, parent, false);
            holder = new ProvincesAlertDialogHolder();
            holder.txtTitle = (TextView) row.findViewById(R.id.PhotoDefaultDropdownTV);
            row.setTag(holder);
		} else {
			holder = (ProvincesAlertDialogHolder) row.getTag();
		}

        worldProvinces mworldProvinces = getItem(position);
        // procince_name must be non-null, since toString is called on it.
        holder.txtTitle.setText(mworldProvinces.procince_name.toString());

        return row;
    }

    @Override
    public worldProvinces getItem(int position) {
        return super.getItem(position);
    }

    public void replaceAll(VectorworldProvinces data){
        // Notifications are held off while clearing and adding, so observers refresh once after
        // the last item.
        super.setNotifyOnChange(false);
        super.clear();
        for (worldProvinces detail : data) {
            super.add(detail);
        }
        super.setNotifyOnChange(true);
        super.notifyDataSetChanged();
    }

    private static class ProvincesAlertDialogHolder {
        TextView txtTitle;
    }
}
