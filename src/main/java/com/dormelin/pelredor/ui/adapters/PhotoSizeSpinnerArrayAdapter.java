/*
 * Feeds Detail entries to a spinner, showing each entry's productReference both in the closed
 * spinner and in its dropdown. The closed view uses a compact row layout. Dropdown rows use a
 * second layout and mark the entry whose reference equals the adapter's current reference as
 * selected. replaceAll swaps the contents and resets that reference.
 */
package com.dormelin.pelredor.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.data.soapWS.Detail;
import com.dormelin.pelredor.data.soapWS.VectorDetail;

public class PhotoSizeSpinnerArrayAdapter extends ArrayAdapter<Detail> {

    public static final String TAG = PhotoSizeSpinnerArrayAdapter.class.getSimpleName();

    /**
     * Used only for the closed spinner; dropdown rows inflate their own layout in getDropDownView.
     */
    protected static int layout = R.layout.item_spinner_defaults;

    protected Context context;
    protected LayoutInflater inflater;
    protected String productReference;

    public PhotoSizeSpinnerArrayAdapter(Context context, VectorDetail data,String productReference) {
        // The passed VectorDetail becomes ArrayAdapter's backing list, so replaceAll changes it in
        // place.
        super(context, layout, data);
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.productReference = productReference;
    }

    /**
     * Shows only the text of the chosen entry; no selection state is applied here.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;
        SizeSpinnerHolder holder;

        if (row == null) {
            row = inflater.inflate(layout, parent, false);
            holder = new SizeSpinnerHolder();
            holder.txtTitle = (TextView) row.findViewById(R.id.PhotoDefaultTV);
            row.setTag(holder);
		} else {
			holder = (SizeSpinnerHolder) row.getTag();
		}

        Detail mDetail = getItem(position);
        holder.txtTitle.setText(mDetail.productReference);

        return row;
    }

    /**
     * Dropdown rows get their own layout and holder type, with the same inflate-once, reuse-by-tag
     * pattern as getView.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        View row = convertView;
        SizeSpinnerDropDownHolder holder;

        if (row == null) {
            row = inflater.inflate(R.layout.item_spinner_defaults_dropdown, parent, false);
            holder = new SizeSpinnerDropDownHolder();
            holder.txtTitle = (TextView) row.findViewById(R.id.PhotoDefaultDropdownTV);
            row.setTag(holder);
		} else {
			holder = (SizeSpinnerDropDownHolder) row.getTag();
		}

        Detail mDetail = getItem(position);
        holder.txtTitle.setText(mDetail.productReference);

        // Exact string match through compareTo; both references must be non-null. Setting it both
        // ways clears selection left on recycled rows.
        if(mDetail.productReference.compareTo(productReference) == 0){
            row.setSelected(true);
        }else{
            row.setSelected(false);
        }

        return row;
    }

    @Override
    public Detail getItem(int position) {
        return super.getItem(position);
    }

    public void replaceAll(VectorDetail data){
        // Resets the reference used for dropdown highlighting; setProductReference must be called
        // again to highlight an entry.
        productReference="";

        // Notifications are held off during clear and the adds, so the spinner receives one change
        // notification.
        super.setNotifyOnChange(false);
        super.clear();
        for (Detail detail : data) {
            super.add(detail);
        }
        super.setNotifyOnChange(true);
        super.notifyDataSetChanged();
    }

    /**
     * Takes effect the next time dropdown rows are bound.
     */
    public void setProductReference(String productReference){
        this.productReference = productReference;
    }

    private static class SizeSpinnerHolder {
        TextView txtTitle;
    }

    private static class SizeSpinnerDropDownHolder {
        TextView txtTitle;
    }


}
