/*
 * Feeds a spinner of finish types. The closed spinner shows only the chosen description, while the
 * drop-down list uses a separate layout and marks as selected the row whose finish id equals
 * idFinish. replaceAll resets that id to -1, so no drop-down row is marked until setIdFinish is
 * called again.
 */
package com.dormelin.pelredor.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.data.soapWS.TypeOfFinishVO;
import com.dormelin.pelredor.data.soapWS.VectorTypeOfFinishVO;

public class PhotoFinishTypeSpinnerArrayAdapter extends ArrayAdapter<TypeOfFinishVO>{
	
	public static final String TAG = PhotoFinishTypeSpinnerArrayAdapter.class.getSimpleName();
	/**
	 * Layout of the closed spinner; drop-down rows use item_spinner_defaults_dropdown instead.
	 */
	protected static int layout = R.layout.item_spinner_defaults;

	protected LayoutInflater inflater;
	protected Context context;
	protected int idFinish;
	
	public PhotoFinishTypeSpinnerArrayAdapter(Context context, VectorTypeOfFinishVO data,int idfinish) {
		super(context,layout, data);
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.idFinish = idfinish;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		FinishTypeSpinnerHolder holder;
		if (row == null) {
			row = inflater.inflate(layout, parent, false);
			holder = new FinishTypeSpinnerHolder();
			
			holder.txtTitle = (TextView) row.findViewById(R.id.PhotoDefaultTV);
			row.setTag(holder);			
		} else {
			holder = (FinishTypeSpinnerHolder) row.getTag();
		}
		
		TypeOfFinishVO mTypeOfFinishVO = getItem(position);
		holder.txtTitle.setText(mTypeOfFinishVO.description.toString());
		return row;
	}
	
	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		FinishTypeSpinnerDropDownHolder holder;
		if (row == null) {
			// Drop-down rows come from a different layout than getView rows, so they get their own
			// holder class and text view id.
			row = inflater.inflate(R.layout.item_spinner_defaults_dropdown, parent, false);
			holder = new FinishTypeSpinnerDropDownHolder();
			
			holder.txtTitle = (TextView) row.findViewById(R.id.PhotoDefaultDropdownTV);
			row.setTag(holder);			
		} else {
			holder = (FinishTypeSpinnerDropDownHolder) row.getTag();
		}
		
		TypeOfFinishVO mTypeOfFinishVO = getItem(position);
		holder.txtTitle.setText(mTypeOfFinishVO.description.toString());
		
		// Selection is set on the whole row, in both branches, so a recycled row does not keep
		// another position's state.
		if(mTypeOfFinishVO.id_finish == this.idFinish){
			row.setSelected(true);
		}else{
			row.setSelected(false);
		}
		return row;
	}


	@Override
	public TypeOfFinishVO getItem(int position) {
		return super.getItem(position);
	}
	
	/**
	 * Clears all elements, and adds the new ones to the adapter
	 * @param data
	 */
	public void replaceAll(VectorTypeOfFinishVO data){
		// Cleared because the previous id may not exist in the new list; setIdFinish restores a
		// selection.
		this.idFinish = -1;
		// Notification is held off during clear and add so observers see a single change.
		super.setNotifyOnChange(false);
		super.clear();
        for (TypeOfFinishVO detail : data) {
        	super.add(detail);
		}
		super.setNotifyOnChange(true);
		super.notifyDataSetChanged();
	}
	
	 public void setIdFinish(int idFinish) {
		 this.idFinish = idFinish;
	 }
	
	private static class FinishTypeSpinnerHolder {
		TextView txtTitle;
	}
	private static class FinishTypeSpinnerDropDownHolder {
		TextView txtTitle;
	}
}
