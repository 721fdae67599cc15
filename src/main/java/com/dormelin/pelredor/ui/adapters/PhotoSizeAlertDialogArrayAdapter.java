/*
 * Lists Detail entries by their productReference in a dialog list and marks the row whose
 * reference equals the adapter's current reference as selected. The constructor and
 * setProductReference set the current reference and replaceAll resets it.
 * getPositionByProductReference returns the index of the entry that matches it.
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

public class PhotoSizeAlertDialogArrayAdapter extends ArrayAdapter<Detail> {

    public static final String TAG = PhotoSizeAlertDialogArrayAdapter.class.getSimpleName();

    /**
     * The same dropdown row layout serves both the constructor and getView.
     */
    protected static int layout = R.layout.item_spinner_defaults_dropdown;

    protected Context context;
    protected LayoutInflater inflater;
    protected String productReference;

    public PhotoSizeAlertDialogArrayAdapter(Context context, VectorDetail data,String productReference) {
        // ArrayAdapter keeps the passed list as its backing store, so clear and add in replaceAll
        // change that same VectorDetail.
        super(context, layout, data);
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.productReference = productReference;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;
        SizeAlertDialogHolder holder;

        // New rows get a holder on their tag; recycled rows reuse it so findViewById runs once per
        // row view.
        if (row == null) {
            row = inflater.inflate(layout, parent, false);
            holder = new SizeAlertDialogHolder();
            holder.txtTitle = (TextView) row.findViewById(R.id.PhotoDefaultDropdownTV);
            row.setTag(holder);
		} else {
			holder = (SizeAlertDialogHolder) row.getTag();
		}

        Detail mDetail = getItem(position);
        holder.txtTitle.setText(mDetail.productReference);

        // compareTo returning 0 means the strings are exactly equal. Both references must be
        // non-null, or compareTo throws.
        if(mDetail.productReference.compareTo(productReference) == 0){
            // Selection is set in both branches because a recycled row keeps the state of its
            // previous position.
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
        // The selection reference resets on every replace, so callers must call
        // setProductReference again to mark a row.
        productReference="";

        // Notifications are off during clear and the adds, so observers get one change at the end
        // instead of one per item.
        super.setNotifyOnChange(false);
        super.clear();
        for (Detail detail : data) {
            super.add(detail);
        }
        super.setNotifyOnChange(true);
        super.notifyDataSetChanged();
    }

    public void setProductReference(String productReference){
        this.productReference = productReference;
    }

    /**
     * Linear scan that returns the first matching index, or -1 when none matches; with references
     * 10x15 and 13x18 and current 13x18 it returns 1.
     */
    public int getPositionByProductReference(){
        int position = -1;

        for(int i=0; i < super.getCount(); i++){
            Detail mDetail = super.getItem(i);
            if(mDetail.productReference.compareTo(productReference) == 0)
            {
                position = i;
                break;
            }
        }

        return position;
    }

    private static class SizeAlertDialogHolder {
        TextView txtTitle;
    }
}
