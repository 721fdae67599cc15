/*
 * Sums a map of format-finish groups into an order total (unit price times total quantity per
 * group) and a discount total, and returns their difference floored at zero. calculateValues must
 * run before the getters, which only read the two fields it fills.
 */
package com.dormelin.pelredor.wizard;

import com.dormelin.pelredor.data.model.FormatFinish;

import java.util.Map;

public class OrderTotalCalculator {
	
	@SuppressWarnings("unused")
	private static final String TAG = OrderTotalCalculator.class.getSimpleName();

	public static final double ZERO = 0d;

    private double mDiscountsTotal = ZERO;
    private double mOrderTotal = ZERO;

    public void calculateValues(Map<String,FormatFinish> photos) {

        // Reset so that a second call recomputes the totals instead of adding to the last result.
        mDiscountsTotal = ZERO;
        mOrderTotal = ZERO;

        for(Map.Entry<String, FormatFinish> mEntry : photos.entrySet()) {
        	FormatFinish lFormatFinish = mEntry.getValue();
        	mOrderTotal += (lFormatFinish.getUnitPrice() * lFormatFinish.getTotalQuantity());
            mDiscountsTotal += mEntry.getValue().getTotalDiscounts();
        }

    }

    public double getDiscountsTotal() {
        return mDiscountsTotal;
    }

    public double getOrderTotalWithDiscounts() {
        // For example, 10.0 ordered with 12.5 in discounts gives -2.5, which is returned as 0.
        double lValue = (getOrderTotal() - getDiscountsTotal());
        // Os descontos nao podem levar a um valor negativo! limita-se o total a 0 para prevenir error casos
        if(lValue < 0d) {
            lValue = ZERO;
        }
        return lValue;
    }

    public double getOrderTotal() {
        return mOrderTotal;
    }

}
