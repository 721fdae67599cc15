/*
 * Lists finish types for a dialog, one text row each, and marks as selected the row whose finish
 * id equals idFinish. replaceAll swaps the list and clears the selection until setIdFinish is
 * called, and getPositionByFinishId maps the stored id back to a row position.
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

public class PhotoFinishTypeAlertDialogArrayAdapter extends ArrayAdapter<TypeOfFinishVO>{
	
	public static final String TAG = PhotoFinishTypeAlertDialogArrayAdapter.class.getSimpleName();
	protected static int layout = R.layout.item_spinner_defaults_dropdown;

	protected LayoutInflater inflater;
	protected Context context;
	/**
	 * Finish id of the row to mark as selected; it is -1 after replaceAll.
	 */
	protected int idFinish;
	
	public PhotoFinishTypeAlertDialogArrayAdapter(Context context, VectorTypeOfFinishVO data, int idfinish) {
		super(context,layout, data);
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.idFinish = idfinish;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		FinishTypeAlertDialogHolder holder;
		if (row == null) {
			row = inflater.inflate(layout, parent, false);
			holder = new FinishTypeAlertDialogHolder();
			
			holder.txtTitle = (TextView) row.findViewById(R.id.PhotoDefaultDropdownTV);
			row.setTag(holder);			
		} else {
			holder = (FinishTypeAlertDialogHolder) row.getTag();
		}
		
		TypeOfFinishVO mTypeOfFinishVO = getItem(position);
		holder.txtTitle.setText(mTypeOfFinishVO.description.toString());

		// The selected state is set in both branches because a recycled row may still be marked
		// from another position.
		if(mTypeOfFinishVO.id_finish == this.idFinish){
			holder.txtTitle.setSelected(true);
		}else{
			holder.txtTitle.setSelected(false);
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
		// The old id may not exist in the new list, so the selection is reset before the items
		// change.
		this.idFinish = -1;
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
	
	 /**
	  * A linear scan that returns the first position with a matching finish id, or -1 when none
	  * matches or the list is empty.
	  */
	 public int getPositionByFinishId () {
		 int position = -1;
		 for (int i = 0; i < super.getCount(); i++) {
			if (super.getItem(i).id_finish == this.idFinish) {
				position = i;
				break;
			}
		}
		 
		 return position;
	 }

	private static class FinishTypeAlertDialogHolder {
		TextView txtTitle;
	}
}
