/*
 * Prices one format/finish line of an order. Callers add quantities and photo positions and may
 * set a coupon. They then call calculateDiscounts, which fills quantityDiscount, couponDiscount,
 * subTotalWithDiscounts and hasShipmentsDiscount. The getters return whatever the last calculation
 * left, so the quantity and coupon must be set before calling it. The quantity discount comes from
 * ItemDiscountVO ranges, either flat or stepped. The coupon is either a fixed amount
 * (campaign_type 0) or a percentage (campaign_type 1), and may replace or combine with the
 * quantity discount. Utils joins and splits "format-finish" keys.
 */
package com.dormelin.pelredor.data.model;

import com.dormelin.pelredor.data.soapWS.CouponVO;
import com.dormelin.pelredor.data.soapWS.ItemDiscountVO;
import com.dormelin.pelredor.data.soapWS.TypeOfFinishVO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

public class FormatFinish{
	/**
	 * Any discount below this, after calculation, counts as zero; amounts at or above it are
	 * rounded to two decimals.
	 */
	public static final double MIN_CHARGEABLE_DISCOUNT = 0.01;

	private static final int ZERO = 0;
	private static final int DEFAULT_PRECISION = 2;
	
	/**
	 * Kept by reference and scanned in list order. Stepped ranges must be in ascending order,
	 * because the scan stops at the first range whose minimum exceeds the quantity.
	 */
	private ArrayList<ItemDiscountVO> mItemDiscountVOArrayList;

	/**
	 * getSelectedPhotoPositions returns this same list, so changes made by the caller show up
	 * here.
	 */
	private ArrayList<Integer> selectedPhotoPositions = new ArrayList<Integer>();

	private double unitPrice;
	private int totalQuantity;
	private double quantityDiscount;
	private double couponDiscount;
	private double subTotalWithDiscounts;
	private boolean hasShipmentsDiscount;
	
	private CouponVO mCouponVO;
	
	private TypeOfFinishVO mTypeOfFinishVO;

	public FormatFinish(
			ArrayList<ItemDiscountVO> mItemDiscountVOArrayList,
			double unitPrice, TypeOfFinishVO mTypeOfFinishVO) {
		super();
		this.mItemDiscountVOArrayList = mItemDiscountVOArrayList;
		this.unitPrice = unitPrice;
		this.totalQuantity = ZERO;
		this.mTypeOfFinishVO = mTypeOfFinishVO;
	}

	public ArrayList<Integer> getSelectedPhotoPositions() {
		return selectedPhotoPositions;
	}

	public void addSelectedPhotoPositions(Integer selectedPhotoPosition) {
		this.selectedPhotoPositions.add(selectedPhotoPosition);
	}

	public ArrayList<ItemDiscountVO> getmItemDiscountVOArrayList() {
		return mItemDiscountVOArrayList;
	}

	public double getUnitPrice() {
		return unitPrice;
	}
	
	public int getTotalQuantity() {
		return totalQuantity;
	}
	
	/**
	 * Adds to the running total rather than replacing it, so calling it with 3 and then 2 gives 5.
	 */
	public void addTotalQuantity(int totalQuantity) {
		this.totalQuantity += totalQuantity;
	}
	
	public double getQuantityDiscount() {
		return quantityDiscount;
	}
	
	public double getCouponDiscount() {
		return couponDiscount;
	}
	
	public double getSubTotal() {
		// The undiscounted amount; for example, unitPrice 0.5 times totalQuantity 20 gives 10.0.
		return unitPrice * totalQuantity;
	}
	
	public double getSubTotalWithDiscounts(){
		// A coupon larger than the remaining amount leaves a negative internal value. Reporting 0
		// keeps totals from going below zero.
		if (subTotalWithDiscounts < 0) {
			return 0;
		}
		return subTotalWithDiscounts;
	}
	
	public boolean hasShipmentsDiscount() {
		return hasShipmentsDiscount;
	}
	
	public double getTotalDiscounts() {
		// Because the subtotal is clamped at 0, the reported discount never exceeds getSubTotal.
		// With a subtotal of 20 and a fixed coupon of 25, this returns 20.
		return getSubTotal() - getSubTotalWithDiscounts();
	}
	
	public void setCoupon(CouponVO couponVO) {
		mCouponVO = couponVO;
	}
	
	public CouponVO getCouponVO() {
		return mCouponVO;
	}
	
	public void setTypeOfFinish(TypeOfFinishVO finishVO) {
		mTypeOfFinishVO = finishVO;
	}
	
	public TypeOfFinishVO getTypeOfFinish() {
		return mTypeOfFinishVO;
	}

	/**
	 * Starts from the full subtotal and subtracts the quantity discount. The coupon step may then
	 * reset the subtotal and recompute the quantity discount with the coupon taken into account.
	 */
	public void calculateDiscounts() {
		subTotalWithDiscounts = getSubTotal();
		subTotalWithDiscounts -= calculateQuantityDiscounts(ZERO);
		calculateCouponDiscounts();
	}
	
	/**
	 * The couponDiscount parameter is 0 except in the fixed-amount coupon case, where it is taken
	 * off the base before the percentage. Ranges with a step other than 0 or 1 are skipped.
	 */
	private double calculateQuantityDiscounts(double couponDiscount) {
		double quantityDiscountTotal = 0f;
		int quantity = totalQuantity;
		for (ItemDiscountVO itemDiscount : mItemDiscountVOArrayList) {
			if (itemDiscount.step == 0) {
				// flat discount: the first range containing the quantity wins
				if (quantity < itemDiscount.minimum_quantity || 
						quantity > itemDiscount.maximum_quantity) {
					continue;
				}

				// Since quantity*couponDiscount/quantity equals couponDiscount, the base is the
				// full amount minus the coupon. Quantity 10 at 0.5 with a 10% range and no coupon
				// gives (5 - 0)*0.1 = 0.5.
				double itemQuantityDiscount = (quantity * unitPrice - 
						quantity * couponDiscount / quantity)
						* (itemDiscount.discount / 100.0);
				quantityDiscountTotal = itemQuantityDiscount;
				break;
			} else if (itemDiscount.step == 1) {
				// stepped discount: each range applies to its own share of the quantity
				if (quantity < itemDiscount.minimum_quantity) {
					break;
				}
				// With ranges 1-10 and 11-50 and quantity 20, the first range covers 10 units
				// (10-1+1) and the second covers 20-11+1 = 10 units.
				int limitQuantity = quantity;
				if (quantity >= itemDiscount.maximum_quantity) {
					limitQuantity = itemDiscount.maximum_quantity - 
							itemDiscount.minimum_quantity + 1;
				} else {
					limitQuantity = quantity - itemDiscount.minimum_quantity + 1;
				}
				// The coupon is shared out per unit. At price 1, 10% and no coupon, 10 units give
				// 1.0, and the results of all ranges are added together.
				double itemQuantityDiscount = (limitQuantity * unitPrice - 
						limitQuantity * couponDiscount / quantity)
						* (itemDiscount.discount / 100.0);
				quantityDiscountTotal += itemQuantityDiscount;
			}
		}
		
		// Only a total of at least 0.01 is stored in quantityDiscount, after HALF_UP rounding to
		// two decimals; for example, 0.456 becomes 0.46.
		if (quantityDiscountTotal < MIN_CHARGEABLE_DISCOUNT) {
			quantityDiscountTotal = 0f;
		} else {
			quantityDiscountTotal = 
					new BigDecimal(quantityDiscountTotal).setScale(
							DEFAULT_PRECISION,RoundingMode.HALF_UP).doubleValue();
			quantityDiscount = quantityDiscountTotal;
		}

		return quantityDiscountTotal;
	}
	
	private void calculateCouponDiscounts() {
		double tmpCouponDiscount = 0;

		if (mCouponVO != null) {
			// Fixed coupon that excludes the quantity discount: the subtotal is reset to the full
			// amount and quantityDiscount is set to 0, so the coupon replaces the quantity
			// discount.
			if (mCouponVO.campaign_type == 0 && 
					mCouponVO.allow_with_quantity_discount == 0) {
				
				subTotalWithDiscounts = getSubTotal();
				tmpCouponDiscount = mCouponVO.value;
				
				quantityDiscount = 0;
				// These early returns exit before couponDiscount and hasShipmentsDiscount are
				// assigned, leaving subTotalWithDiscounts as set in the branch.
				if (tmpCouponDiscount < MIN_CHARGEABLE_DISCOUNT) {
					return;
				}

				tmpCouponDiscount = new BigDecimal(tmpCouponDiscount)
						.setScale(DEFAULT_PRECISION, RoundingMode.HALF_UP).doubleValue();
			} else if (mCouponVO.campaign_type == 0 && 
					mCouponVO.allow_with_quantity_discount == 1) {
				
				tmpCouponDiscount = mCouponVO.value;
				if (tmpCouponDiscount < MIN_CHARGEABLE_DISCOUNT) {
					double quantityDiscounts = calculateQuantityDiscounts(ZERO);
					subTotalWithDiscounts = getSubTotal() - quantityDiscounts;
					return;
				}

				tmpCouponDiscount = new BigDecimal(tmpCouponDiscount)
						.setScale(DEFAULT_PRECISION, RoundingMode.HALF_UP).doubleValue();
				
				// The rounded coupon amount lowers the base of the quantity discount. The coupon
				// itself is subtracted again at the end.
				double quantityDiscounts = calculateQuantityDiscounts(tmpCouponDiscount);
				subTotalWithDiscounts = getSubTotal() - quantityDiscounts;
				
			} else if (mCouponVO.campaign_type == 1 
					&& mCouponVO.allow_with_quantity_discount == 0) {
				
				subTotalWithDiscounts = getSubTotal();
				// Percentage of the full subtotal, with the quantity discount dropped: 10% of 100
				// gives 10.
				tmpCouponDiscount = subTotalWithDiscounts * (mCouponVO.value / 100.0);
				
				quantityDiscount = 0;
				
				if (tmpCouponDiscount < MIN_CHARGEABLE_DISCOUNT) {
					return;
				}
				
				tmpCouponDiscount = new BigDecimal(tmpCouponDiscount)
						.setScale(DEFAULT_PRECISION, RoundingMode.HALF_UP).doubleValue();

			} else if (mCouponVO.campaign_type == 1 && 
					mCouponVO.allow_with_quantity_discount == 1) {
				
				double quantityDiscounts = calculateQuantityDiscounts(ZERO);
				subTotalWithDiscounts = getSubTotal() - quantityDiscounts;
				
				double preSubTotalWithout = subTotalWithDiscounts;
				// The percentage applies after the quantity discount. With a subtotal of 100 and a
				// quantity discount of 10, a 10% coupon gives 9 and a final amount of 81.
				tmpCouponDiscount = preSubTotalWithout * (mCouponVO.value / 100.0);
				
				if (tmpCouponDiscount < MIN_CHARGEABLE_DISCOUNT) {
					return;
				}
				
				tmpCouponDiscount = new BigDecimal(tmpCouponDiscount)
						.setScale(DEFAULT_PRECISION, RoundingMode.HALF_UP)
						.doubleValue();
				
			} 
			
			// True only when the coupon allows shipments and exceeds what is left to pay before
			// the coupon is subtracted.
			hasShipmentsDiscount = mCouponVO.include_shipments 
					== 1 && 
					tmpCouponDiscount > subTotalWithDiscounts;
			
			couponDiscount = tmpCouponDiscount;
			subTotalWithDiscounts -= couponDiscount;
			
		} else {
			// With no coupon, the subtotal keeps the value calculateDiscounts left, since
			// subtracting 0 changes nothing.
			couponDiscount = 0;
			subTotalWithDiscounts -= couponDiscount;
		}
		
	}

	public static final class Utils {
		static final int PARSE_TYPE_FORMAT_POS = 0;
		static final int PARSE_TYPE_FINISH_POS = 1;
		
		private static final char FORMAT_FINISH_SEPARATOR = '-';
		
		public static String createFormatFinishKey(String formatId, 
				String finishId) {
			// String.valueOf and append both turn a null id into the text "null"; ids "12" and "3"
			// give "12-3".
			return new StringBuilder(String.valueOf(formatId)).append(FORMAT_FINISH_SEPARATOR)
					.append(finishId).toString();
		} 

		public static String parseByFinish(String formatFinishKey) {
			return parseFormatFinish(formatFinishKey, PARSE_TYPE_FINISH_POS);
		}
		
		public static String parseByFormat(String formatFinishKey) {
			return parseFormatFinish(formatFinishKey, PARSE_TYPE_FORMAT_POS);
		}

		private static String parseFormatFinish(String entryKey, 
				int parseType) {
			String value = null; 
			// Index 0 holds the format part and index 1 the finish part, matching the order
			// createFormatFinishKey joins them.
			String []formatFinishArr = com.dormelin.pelredor.util.Utils.StringUtils.splitWrapper(entryKey, 
					FORMAT_FINISH_SEPARATOR);
			if (formatFinishArr != null) {
				value = formatFinishArr[parseType];
			}
			
			// A null split result or a null element yields an empty string, so callers never
			// receive null.
			if (value == null) {
				value = "";
			}


			return value;
		}
	}
}
