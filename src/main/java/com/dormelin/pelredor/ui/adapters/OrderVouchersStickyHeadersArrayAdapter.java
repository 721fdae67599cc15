/*
 * Builds a sticky-header grid of order lines grouped by photo format and finish, with coupon
 * controls. The incoming map is copied into a TreeMap sorted by
 * PhotoSizeFormatStringAlphabeticalComparator, and convertToItems flattens it into mItems, two
 * rows per entry: a totals row and a voucher row. Both rows carry the same format-finish name, so
 * getHeaderId places them under one header. Both rows also hold a reference to the same
 * FormatFinish object the map holds, so a coupon set through setCouponForFormatFinish shows up in
 * them the next time they are bound. Coupon insert and remove clicks go to the
 * OnOrderVouchersChangedListener, and replaceAll rebuilds the rows and notifies the grid.
 */
package com.dormelin.pelredor.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.data.model.FormatFinish;
import com.dormelin.pelredor.data.soapWS.CouponVO;
import com.dormelin.pelredor.data.soapWS.CurrencyVO;
import com.dormelin.pelredor.ui.fragment.OrderVouchersFragment;
import com.dormelin.pelredor.util.PriceCurrencyLocaleFormater;
import com.dormelin.pelredor.util.Utils;
import com.dormelin.pelredor.util.comparators.PhotoSizeFormatStringAlphabeticalComparator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.tonicartos.widget.stickygridheaders.StickyGridHeadersSimpleAdapter;

public class OrderVouchersStickyHeadersArrayAdapter extends BaseAdapter implements StickyGridHeadersSimpleAdapter {

	public static final String TAG = OrderVouchersStickyHeadersArrayAdapter.class.getSimpleName();
	
	/**
	 * Receives insert and remove requests from voucher rows; when it is null, those clicks do
	 * nothing.
	 */
	private OrderVouchersFragment.OnOrderVouchersChangedListener mInsertedListener;
	protected LayoutInflater inflater;
	protected Context context;

	/**
	 * Source entries, kept sorted by the comparator; its iteration order decides the row order in
	 * mItems.
	 */
	private TreeMap<String, FormatFinish> data;
	/**
	 * Flattened rows, rebuilt from data whenever data is replaced; the count is always even, each
	 * ListItem followed by its VoucherItem.
	 */
	private List<Item> mItems;
	private CurrencyVO mCurrency;
	
	public OrderVouchersStickyHeadersArrayAdapter(Context context, Map<String, FormatFinish> data, CurrencyVO currency,
			OrderVouchersFragment.OnOrderVouchersChangedListener listener) {
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.mInsertedListener =  listener;
		// The comparator is set before putAll so the copied entries are ordered by it rather than
		// by natural string order.
		this.data = new TreeMap<String, FormatFinish>(new PhotoSizeFormatStringAlphabeticalComparator());
		this.data.putAll(data);
		this.mCurrency = currency;
		this.mItems = new ArrayList<Item>();
		this.convertToItems(this.data);
	}

    @Override
    public int getItemViewType(int position) {
        // Returns a RowType ordinal, 0 or 1, which stays below getViewTypeCount so recycled views
        // are only handed to rows of the same kind.
        return getItem(position).getViewType();
    }

    @Override
    public int getViewTypeCount() {
        return RowType.values().length;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each Item inflates and binds its own layout, so this adapter only dispatches by
        // position.
        return getItem(position).getView(position, convertView, parent);
    }

	/**
	 * 
	 * @param format format part of the key (before the '-')
	 * @param acabamento id of the type of finish
	 * @param coupon coupon to set; if NULL nothing is changed
	 */
	public void setCouponForFormatFinish(String format, int acabamento, CouponVO coupon) {
		// A null format or coupon leaves every entry unchanged.
		if(format == null || coupon == null){
			return;
		}else{
			boolean lNotifyChanges = false;
			// Scans entries in key order and stops at the first one whose finish id and format
			// both match; the coupon is stored on that FormatFinish, which the rows built from it
			// share, and later entries are not checked. If nothing matches, no entry changes.
			for (Map.Entry<String, FormatFinish> mEntry : data.entrySet()) {
			    FormatFinish mFormatFinish = mEntry.getValue();
			    // key: {format}-{finish}
			    String lFormato = Utils.StringUtils.splitWrapper(mEntry.getKey(), '-')[0];
			    // The finish id is checked first, so the format text is only compared for entries
			    // with the requested finish.
			    int lAcab = mFormatFinish.getTypeOfFinish().id_finish;
			    if(lAcab == acabamento){
			    	if(lFormato.equals(format)){
						mFormatFinish.setCoupon(coupon);
				    	if(lNotifyChanges){
				    		mItems.clear();
				    		convertToItems(data);
				    		notifyDataSetChanged();
				    	}
			    		return;
			    	}
			    }
			}
		}
	}

	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}
	
	/**
	 * Clears all elements, and adds the new ones to the adapter
	 * @param data
	 */
	public void replaceAll(Map<String, FormatFinish> data) {
		// Clears and refills the sorted map in place so the comparator is kept, then rebuilds
		// every row from it before notifying the grid; an empty map leaves the grid with no rows.
		this.data.clear();
		this.data.putAll(data);
		this.mItems.clear();
		this.convertToItems(this.data);
		notifyDataSetChanged();
	}

	public long getHeaderId(int position) {
		// Both rows of an entry carry the same format-finish name, so they get the same header id;
		// two entries with equal names, or names whose hash codes collide, also get the same id.
		return getItem(position).getFormato().hashCode();
	}

	/**
	 * Reuses convertView and its HeaderViewHolder when the grid passes one, otherwise inflates the
	 * header layout; the text shown is the format-finish name of the row at position.
	 */
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		HeaderViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.header_order_vouchers_gridview_row, parent, false);
			holder = new HeaderViewHolder();
			holder.numPhotosTxtView = (TextView) convertView.findViewById(R.id.order_vouchers_gridview_header_text);
			convertView.setTag(holder);
		} else {
			holder = (HeaderViewHolder) convertView.getTag();
		}
		holder.numPhotosTxtView.setText(getItem(position).getFormato());
		return convertView;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public int getCount() {
		return mItems.size();
	}

	@Override
	public Item getItem(int position) {
		return mItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * The ordinals of these values are the view type ids, so adding a value raises
	 * getViewTypeCount.
	 */
	static enum RowType {
        LIST_ITEM, VOUCHER_ITEM
    }
	
	/**
	 * A row of the grid: each implementation gives its view type, binds its own view and names the
	 * header it belongs under.
	 */
	interface Item {
        public int getViewType();
        public View getView(int position, View convertView, ViewGroup parent);
        public String getFormato();
    }
	
	/**
	 * For each entry, in map order, the label joins the format parsed from the key with the finish
	 * description, not the finish id. The summary row is added before the voucher row, so entry i
	 * fills positions 2i and 2i+1; for example, the third entry fills positions 4 and 5. Rows are
	 * appended, so callers clear mItems first.
	 */
	private void convertToItems(Map<String, FormatFinish> data) {
        Iterator<Map.Entry<String, FormatFinish>> it = data.entrySet().iterator();
        
        while (it.hasNext())
        {
            Map.Entry<String, FormatFinish> mEntry = (Map.Entry<String, FormatFinish>) it.next();
            FormatFinish mFormatFinish = mEntry.getValue();
            String lFormat = FormatFinish.Utils.parseByFormat(mEntry.getKey());
            String lFinish = mFormatFinish.getTypeOfFinish().description;
            String lFormatFinishName = FormatFinish.Utils.createFormatFinishKey(lFormat, lFinish);
            
            mItems.add(new ListItem(lFormatFinishName, mFormatFinish));
            mItems.add(new VoucherItem(lFormatFinishName, mFormatFinish));
        }
	}
	
	/**
	 * Summary row showing quantity, total discounts and subtotal after discounts, with amounts
	 * formatted in mCurrency.
	 */
	class ListItem implements Item {

        FormatFinish mFormatFinish;
        String mFormatFinishName;
        
        public ListItem(String formatFinishName, FormatFinish formatFinish){
        	mFormatFinish = formatFinish;
        	mFormatFinishName = formatFinishName;
        }
        
        @Override
        public int getViewType() {
            return RowType.LIST_ITEM.ordinal();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
        	View row = convertView;
        	ViewHolder holder;
        	if (row == null) {
        		row = inflater.inflate(R.layout.item_order_vouchers, parent, false);
        		holder = new ViewHolder();
        		holder.totalTxtView = (TextView) row.findViewById(R.id.orderVouchersTotalValue);
        		holder.discountTxtView = (TextView) row.findViewById(R.id.orderVouchersDiscountValue);
        		holder.numPhotosTxtView = (TextView) row.findViewById(R.id.orderVouchersQuantityValue);
        		row.setTag(holder);			
        	} else {
        		holder = (ViewHolder) row.getTag();
        	}
        	
        	// Texts are only written when a FormatFinish is present.
        	if(mFormatFinish != null){
                String lDiscount = PriceCurrencyLocaleFormater.formatCurrency(mCurrency,mFormatFinish.getTotalDiscounts());
                String lTotalValue = PriceCurrencyLocaleFormater.formatCurrency(mCurrency, mFormatFinish.getSubTotalWithDiscounts());
                
                holder.numPhotosTxtView.setText(String.valueOf(mFormatFinish.getTotalQuantity()));
            	holder.discountTxtView.setText(lDiscount);
            	holder.totalTxtView.setText(lTotalValue);
        	}
        	
        	return row;
        }
		
		@Override
		public String getFormato() {
			return mFormatFinishName;
		}
	}
	
	  /**
	   * Row that shows the applied coupon, if any, and a button that asks the listener to insert
	   * or remove one.
	   */
	  class VoucherItem implements Item {

          FormatFinish mFormatFinish;
          String mFormatName;
          String mFormatFinishName;
          
          public VoucherItem(String formatfinishname, FormatFinish formatFinish){
        	// The format name is parsed back out of the label so the click handlers can build keys
        	// from it.
        	mFormatName = FormatFinish.Utils.parseByFormat(formatfinishname);
          	mFormatFinishName = formatfinishname;
          	mFormatFinish = formatFinish;
          }
          
          @Override
          public int getViewType() {
              return RowType.VOUCHER_ITEM.ordinal();
          }

          @Override
          public View getView(int position, View convertView, ViewGroup parent) {
        	  View row = convertView;
        	  VoucherViewHolder holder;
        	  if (row == null) {
        		  row = inflater.inflate(R.layout.footer_order_vouchers_gridview_row, parent, false);
        		  holder = new VoucherViewHolder();
        		  holder.insertRemoveCouponBtn = (Button) row.findViewById(R.id.footer_vouchers_gridview_voucher_insert_button);
        		  holder.insertedCouponTxtView = (TextView) row.findViewById(R.id.footer_vouchers_gridview_voucher_inserted);
        		  row.setTag(holder);
        	  } else {
        		  holder = (VoucherViewHolder) row.getTag();
        	  }
        	  
        	  // The button text and click handler are set on every bind in both branches, because
        	  // a recycled row may still carry the state of another entry.
        	  boolean lHasCoupon = mFormatFinish.getCouponVO()!=null;
        	  if(lHasCoupon){//coupon present --> button removes it
				holder.insertRemoveCouponBtn.setText(R.string.order_voucher_item_footer_remove_btn);
        		  holder.insertRemoveCouponBtn.setOnClickListener(new View.OnClickListener(){
						@Override
						public void onClick(View v) {
							if(mInsertedListener != null){
								String coupon = mFormatFinish.getCouponVO().id_voucher;
								// The key sent with a removal is built from the format and the
								// numeric finish id, whereas the row label uses the finish
								// description.
								String lFormatFinishStr = FormatFinish.Utils.createFormatFinishKey(mFormatName, String.valueOf(mFormatFinish.getTypeOfFinish().id_finish));
								mInsertedListener.OnOrderVouchersRemove(lFormatFinishStr, coupon);
							}
						}
        		  });
            	  holder.insertedCouponTxtView.setText(mFormatFinish.getCouponVO().id_voucher);
            	  holder.insertedCouponTxtView.setVisibility(View.VISIBLE);
        	  }else{
				holder.insertRemoveCouponBtn.setText(R.string.order_voucher_item_footer_insert_btn);
        		  holder.insertRemoveCouponBtn.setOnClickListener(new View.OnClickListener(){
						@Override
						public void onClick(View v) {
							if(mInsertedListener != null){
								mInsertedListener.OnOrderVouchersInserted(mFormatName, mFormatFinish.getTypeOfFinish());
							}
						}});
            	  // INVISIBLE rather than GONE keeps the space the coupon text takes in the
            	  // layout.
            	  holder.insertedCouponTxtView.setVisibility(View.INVISIBLE);
        	  }

        	  return row;
          }
		
		@Override
		public String getFormato() {
			return mFormatFinishName;
		}
	}
	
	protected class VoucherViewHolder {
		TextView insertedCouponTxtView;
		Button insertRemoveCouponBtn;
	}
	
	protected class HeaderViewHolder {
		public TextView numPhotosTxtView;
	}
	
	private static class ViewHolder{
		TextView numPhotosTxtView;
		TextView totalTxtView;
		TextView discountTxtView;
	}

	/**
	 * Returns true when either format is null or empty, and only two non-empty formats are
	 * compared with equals; for example, "A" and "" give true, while "A" and "B" give false.
	 */
	boolean isPhotoFormatEqual(String format1, String format2) {
		if (!TextUtils.isEmpty(format1) && !TextUtils.isEmpty(format2)) {
			return format1.equals(format2);
		} else {
			return true;
		}
	}
}
