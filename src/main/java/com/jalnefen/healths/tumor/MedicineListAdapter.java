/*
 * Supplies MedicineItem rows to a list view. It builds a new MedicineItemView for a fresh row and
 * rebinds the text of a recycled view that the list hands back. Callers fill the adapter with
 * clearItems and addItem, and neither method notifies the list of the change.
 */
package com.jalnefen.healths.tumor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class MedicineListAdapter extends BaseAdapter {
	/**
	 * Raw list of MedicineItem objects in display order; getItem returns entries as they are and
	 * getView casts them back to MedicineItem.
	 */
	private List items = new ArrayList();
	private Context context;

	public MedicineListAdapter(Context context) {
		this.context = context;
	}

	public void clearItems() {
		items.clear();
	}

	public void addItem(MedicineItem it) {
		items.add(it);
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	/**
	 * Uses the position as the row id, so a row's id changes whenever items are cleared and added
	 * again in a different order.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		
		AppUtils.logDebug("MedicineListAdapter", "position   : " + position);
		MedicineItemView itemView;
		
		// A new view is built directly from the item; a recycled view is cast to MedicineItemView
		// and has its five text slots overwritten below.
		if (convertView == null) {
			itemView = new MedicineItemView(context,
					(MedicineItem)items.get(position));
		} else {
			itemView = (MedicineItemView) convertView;

			String curId = (String) ((MedicineItem)items.get(position)).getValue(0);
			String tumorId = (String) ((MedicineItem)items.get(position)).getValue(1);
			String name = (String) ((MedicineItem)items.get(position)).getValue(2);
			String dosage = (String) ((MedicineItem)items.get(position)).getValue(3);
			String efficacy = (String) ((MedicineItem)items.get(position)).getValue(4);
			String use = (String) ((MedicineItem)items.get(position)).getValue(5);
			String adverse = (String) ((MedicineItem)items.get(position)).getValue(6);
			String memo = (String) ((MedicineItem)items.get(position)).getValue(7);
			
			AppUtils.logDebug("MedicineListAdapter", "curId --?> " + curId);
			AppUtils.logDebug("MedicineListAdapter", "tumorId --?> " + tumorId);
			AppUtils.logDebug("MedicineListAdapter", "name--?> " + name);
			AppUtils.logDebug("MedicineListAdapter", "dosage--?> " + dosage);
			AppUtils.logDebug("MedicineListAdapter", "efficacy--?> " + efficacy);
			AppUtils.logDebug("MedicineListAdapter", "use--?> " + use);
			AppUtils.logDebug("MedicineListAdapter", "adverse--?> " + adverse);
			AppUtils.logDebug("MedicineListAdapter", "memo--?> " + memo);
			
			// Displayed fields that are null become empty strings before binding; id, tumor id and
			// adverse are read only for logging and never shown.
			if (name == null) name = "";
			if (dosage == null) dosage = "";
			
			if (use == null) use = "";
			if (memo == null) memo = "";
			if (efficacy == null) efficacy = "";
			
			// View text slots run 0 efficacy, 1 use, 2 dosage, 3 name, 4 memo, which is not the
			// item's column order.
			itemView.setItemText(0,efficacy);
			itemView.setItemText(1,use);
			itemView.setItemText(2,dosage);
			itemView.setItemText(3,name);
			itemView.setItemText(4,memo);
		}
		return itemView;
	}
}
