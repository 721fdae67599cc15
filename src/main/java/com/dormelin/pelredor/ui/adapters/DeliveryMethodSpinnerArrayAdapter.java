/*
 * Backs a spinner of shipment categories: the closed spinner and each dropdown row show the
 * category description, using separate layouts and holders. The remembered
 * shipmentCategoryDescription decides which dropdown row is drawn as selected. replaceAll swaps in
 * a new category set, clears that description and notifies once, and
 * setShipmentCategoryDescription sets the description to mark again.
 */
package com.dormelin.pelredor.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.data.soapWS.ShipmentCategoryVO;
import com.dormelin.pelredor.data.soapWS.VectorShipmentCategoryVO;

public class DeliveryMethodSpinnerArrayAdapter extends ArrayAdapter<ShipmentCategoryVO> {
    public static final String TAG = DeliveryMethodSpinnerArrayAdapter.class.getSimpleName();

    /**
     * Used for the closed view and passed to the superclass; dropdown rows inflate their own
     * layout.
     */
    protected static int layout = R.layout.item_spinner_defaults;

    protected LayoutInflater inflater;
    protected Context context;
    /**
     * Compared with each item's description in getDropDownView; it is empty after replaceAll until
     * setShipmentCategoryDescription is called.
     */
    protected String shipmentCategoryDescription;

    public DeliveryMethodSpinnerArrayAdapter(Context context, VectorShipmentCategoryVO data, String shipmentCategoryDescription) {
        super(context, layout, data);
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.shipmentCategoryDescription = shipmentCategoryDescription;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        DeliveryMethodSpinnerHolder holder;
        if (row == null) {
            row = inflater.inflate(layout, parent, false);
            holder = new DeliveryMethodSpinnerHolder();
            holder.txtTitle = (TextView) row.findViewById(R.id.PhotoDefaultTV);
            row.setTag(holder);
        } else {
            holder = (DeliveryMethodSpinnerHolder) row.getTag();
        }
        ShipmentCategoryVO mShipmentCategoryVO = getItem(position);
        holder.txtTitle.setText(mShipmentCategoryVO.description);
        return row;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        DeliveryMethodSpinnerDropDownHolder holder;
        if (row == null) {
            row = inflater.inflate(R.layout.item_spinner_defaults_dropdown, parent, false);
            holder = new DeliveryMethodSpinnerDropDownHolder();
            holder.txtTitle = (TextView) row.findViewById(R.id.PhotoDefaultDropdownTV);
            row.setTag(holder);
        } else {
            holder = (DeliveryMethodSpinnerDropDownHolder) row.getTag();
        }
        ShipmentCategoryVO mShipmentCategoryVO = getItem(position);
        holder.txtTitle.setText(mShipmentCategoryVO.description);
        // compareTo returns 0 only for equal strings, e.g. "Express" against "Express". The
        // selected flag is set in both branches because a recycled row keeps the state it had for
        // its last item.
        if (mShipmentCategoryVO.description.compareTo(shipmentCategoryDescription) == 0) {
            row.setSelected(true);
        }else {
            row.setSelected(false);
        }
        return row;
    }

    @Override
    public ShipmentCategoryVO getItem(int position) {
        return super.getItem(position);
    }

    private static class DeliveryMethodSpinnerHolder {
        TextView txtTitle;
    }

    private static class DeliveryMethodSpinnerDropDownHolder {
        TextView txtTitle;
    }

    public void replaceAll(VectorShipmentCategoryVO data) {
        // Cleared so the old category's description is not carried into the dropdown matching for
        // the new list.
        shipmentCategoryDescription = "";
        // Notification stays off while clearing and adding, then one notifyDataSetChanged
        // refreshes the spinner.
        super.setNotifyOnChange(false);
        super.clear();
        for (ShipmentCategoryVO detail : data) {
            super.add(detail);
        }
        super.setNotifyOnChange(true);
        super.notifyDataSetChanged();
    }

    /**
     * Takes effect the next time dropdown rows are bound, since it does not notify by itself.
     */
    public void setShipmentCategoryDescription(String shipmentCategoryDescription) {
        this.shipmentCategoryDescription = shipmentCategoryDescription;
    }
}
