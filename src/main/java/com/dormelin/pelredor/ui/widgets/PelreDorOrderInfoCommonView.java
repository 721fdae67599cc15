/*
 * Builds a vertical summary of an order from five rows (photo count, discount, shipment, shipment
 * total, total), each inflated from the row layout named in the view's styled attributes. init
 * reads the attributes, inflates the rows, writes their labels once and adds them in display
 * order. The public setters later write text into each row's value TextView, found through
 * mLineRowValueId. The row fields and the three resource ids are the state shared between init and
 * the setters, so init must finish before any setter runs.
 */
package com.dormelin.pelredor.ui.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.data.model.Photo;
import com.dormelin.pelredor.util.Utils;

import java.util.ArrayList;

/**
 * Vertical list of order summary rows (photos, discount, shipment, total),
 * each inflated from the configured row layout.
 */
public class PelreDorOrderInfoCommonView extends LinearLayout {

    /**
     * Returned by getResourceId when an id attribute is absent; findViewById(-1) returns null, so
     * setRowLabel and setRowValue then set nothing.
     */
    private static final int UNDEFINED_VALUE = -1;

    private LayoutInflater mLayoutInflater;
    private int mLineRowLayoutId;
    private int mLineRowDescriptionId;
    private int mLineRowValueId;

    // Dynamic views
    private View mDiscountRow;
    private View mNumberPhotosRow;
    private View mTotalRow;
    private View mShipmentDiscount; //view that shows the shipment value
    private View mShippingTotal;

    public PelreDorOrderInfoCommonView(Context context) {
        super(context);
        init(null, 0, context);
    }

    public PelreDorOrderInfoCommonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0, context);
    }


    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public PelreDorOrderInfoCommonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle, context);
    }

    private void init(AttributeSet attrs, int defStyle, Context ctx) {

        // Load attributes
        setOrientation(VERTICAL);
        // The inflater must exist before createNormalValueRow is called further down.
        mLayoutInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Attribute indices 0 to 7 follow the styleable's order: row layout, description id, value
        // id, then the five labels.
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.PelreDorOrderInfoCommonView, defStyle, 0);

        // Without a row layout there is nothing to inflate, so construction fails here instead of
        // at inflate time.
        if (!a.hasValue(0)) {
            throw new IllegalArgumentException("orderItemRowLayout must be defined");
        }

        // Mandatory parameter
        mLineRowLayoutId = a.getResourceId(0, UNDEFINED_VALUE);

        // Optional parameters
        mLineRowDescriptionId = a.getResourceId(1, UNDEFINED_VALUE);
        mLineRowValueId = a.getResourceId(2, UNDEFINED_VALUE);

        // Labels
        String lNumPhotosLbl =      a.getString(3);
        String lDiscountLbl =       a.getString(4);
        String lTotalLbl =          a.getString(5);
        String lShipmentDiscoutnLbl= a.getString(6);
        String lShipmentTotalLbl =   a.getString(7);


        // All labels are already copied into locals, so the array can be returned to the pool
        // before the rows are built.
        a.recycle();

        // Pre-Inflate object
        mDiscountRow =      createNormalValueRow();
        // Each call inflates a fresh copy of the layout, so the five fields hold distinct views;
        // this relies on mLineRowLayoutId having been read above.
        mShipmentDiscount =     createNormalValueRow();
        mNumberPhotosRow =  createNormalValueRow();
        mShippingTotal =        createNormalValueRow();
        mTotalRow = createNormalValueRow();

        //set labels
        setRowLabel(mNumberPhotosRow,   mLineRowDescriptionId,  lNumPhotosLbl);
        // A label is written only when the row contains a view with the description id.
        setRowLabel(mDiscountRow,       mLineRowDescriptionId,  lDiscountLbl);
        setRowLabel(mTotalRow,          mLineRowDescriptionId,  lTotalLbl);
        setRowLabel(mShipmentDiscount,      mLineRowDescriptionId,  lShipmentDiscoutnLbl);
        setRowLabel(mShippingTotal,         mLineRowDescriptionId,  lShipmentTotalLbl);

        //Add views in the right order

        addView(mNumberPhotosRow);      //photos
        // The order of addView calls sets the top-to-bottom order; with no layout params given,
        // the vertical LinearLayout's defaults of match-parent width and wrap-content height
        // apply.
        addView(mDiscountRow);          //subtotal
        addView(mShipmentDiscount);     //shipment
        addView(mShippingTotal);        //shipment total
        addView(mTotalRow);             //total

        // Update view if in edit mode
        if (isInEditMode()) {
            // Only true in the layout editor preview, where sample values make the rows visible.
            demoMode();
        }

    }

    /**
     * Inflating with a null root drops the layout_ attributes of the row's root element; the
     * caller attaches the row.
     */
    View createNormalValueRow() {
        View lRow = mLayoutInflater.inflate(mLineRowLayoutId, null);
        return lRow;
    }

    /**
     * Fills both the description and the value in one step by casting the views found by the two
     * stored ids.
     */
    View createNormalValueRow(String label, String amountValue) {
        View lRow = mLayoutInflater.inflate(mLineRowLayoutId, null);
        ((TextView) lRow.findViewById(mLineRowDescriptionId)).setText(label);
        ((TextView) lRow.findViewById(mLineRowValueId)).setText(amountValue);

        return lRow;
    }



    /**
     * Fixed sample strings shown only in edit mode.
     */
    private void demoMode() {

        setRowValue(mNumberPhotosRow, mLineRowValueId, "12");
        setRowValue(mDiscountRow,   mLineRowValueId,    "12.00€");
        setRowValue(mTotalRow,      mLineRowValueId,    "1.00€");
        setRowValue(mShipmentDiscount, mLineRowValueId, "1.00€");
        setRowValue(mShippingTotal, mLineRowValueId, "5.50€");
    }

    // SETTERS

    /**
     * @param value - Value of the target CharSequence.
     */
    public void setOrderTotal(CharSequence value) {
        // A null value leaves the row's current text unchanged, as setRowValue skips null.
        setRowValue(mTotalRow, mLineRowValueId, value);
    }

    /**
     * Set the value total nof photos from array list
     * @param items
     */
    public void setTotalPhotos(ArrayList<Photo> items){
        // Sums each photo's quantity, not the list size: quantities 2 and 3 give "5"; a null list
        // shows "0".
        int lTotalPhotos = 0;
        if (items != null){
            for (Photo photo : items){
                lTotalPhotos += photo.getQuantidade();
            }
        }

        setRowValue(mNumberPhotosRow,   mLineRowValueId, String.valueOf(lTotalPhotos));
    }

    public void setDiscountValue(CharSequence value) {
        setRowValue(mDiscountRow, mLineRowValueId, value);
    }

    public void setShipmentDiscount(CharSequence value){
        setRowValue(mShipmentDiscount, mLineRowValueId, value);
    }

    public void setShipmentTotal(CharSequence value){
        setRowValue(mShippingTotal, mLineRowValueId, value);
    }

    /**
     * Silently does nothing when the row or the TextView is missing.
     */
    private void setRowLabel(View rootView, int labelResid, String text) {
        if (rootView != null) {
            TextView lTxtView =  (TextView)rootView.findViewById(labelResid);
            if (lTxtView != null){
                lTxtView.setText(Utils.StringUtils.nullToEmpty(text, ""));
            }
        }
    }

    /**
     * Unlike setRowLabel, a null text is ignored rather than written, so earlier values stay.
     */
    private void setRowValue(View rootView, int valueResid, CharSequence text) {
        if (rootView != null) {
            TextView lTxtView =  (TextView)rootView.findViewById(valueResid);
            if (lTxtView != null && text != null){
                lTxtView.setText(text);
            }
        }
    }

}
