/*
 * Lists country names from a VectorworldCountries collection, one text row each, for an alert
 * dialog. getView reuses recycled rows through a holder kept in the row tag and sets the text from
 * the item's country_name. replaceAll swaps in the whole contents with a single change
 * notification.
 */
package com.dormelin.pelredor.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.data.soapWS.VectorworldCountries;
import com.dormelin.pelredor.data.soapWS.worldCountries;

public class CountriesAlertDialogArrayAdapter extends ArrayAdapter<worldCountries> {
    public static final String TAG = CountriesAlertDialogArrayAdapter.class.getSimpleName();

    /**
     * Static and shared by the constructor and getView, so the layout passed to the superclass
     * matches the one inflated.
     */
    protected static int layout = R.layout.item_spinner_defaults_dropdown;

    protected LayoutInflater inflater;
    protected Context context;

    public CountriesAlertDialogArrayAdapter(Context context, VectorworldCountries data) {
        super(context, layout, data);
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        CountriesAlertDialogHolder holder;
        if (row == null) {
            row = inflater.inflate(layout, parent, false);
            holder = new CountriesAlertDialogHolder();
            holder.txtTitle = (TextView) row.findViewById(R.id.PhotoDefaultDropdownTV);
            row.setTag(holder);
        } else {
            holder = (CountriesAlertDialogHolder) row.getTag();
        }
        // getItem reads from the superclass's item list, which replaceAll refills.
        worldCountries mworldCountries = getItem(position);
        holder.txtTitle.setText(mworldCountries.country_name.toString());
        return row;
    }

    @Override
    public worldCountries getItem(int position) {
        return super.getItem(position);
    }

    private static class CountriesAlertDialogHolder {
        TextView txtTitle;
    }

    public void replaceAll(VectorworldCountries data) {
        // Notification is off during clear and the adds, so the list is not told about each step;
        // one notifyDataSetChanged follows once the new data is in place, and empty data leaves an
        // empty list.
        super.setNotifyOnChange(false);
        super.clear();
        for (worldCountries detail : data) {
            super.add(detail);
        }
        super.setNotifyOnChange(true);
        super.notifyDataSetChanged();
    }
}
