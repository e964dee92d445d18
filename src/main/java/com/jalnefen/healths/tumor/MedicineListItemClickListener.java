/*
 * When a medicine row is selected, opens MedicineInputActivity in modify mode with every field of
 * the chosen item in its extras and waits for the result under request code 1004. The item is
 * looked up through the list activity's adapter by position.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class MedicineListItemClickListener implements OnDataSelectionListener {

	final MedicineListActivity activity;

	MedicineListItemClickListener(MedicineListActivity activity) {

		this.activity = activity;

	}

	public void onItemClick(AdapterView parent, View v, int position,
			long id) {

		MedicineItem curItem = (MedicineItem) activity.adapter
				.getItem(position);

		Intent input = new Intent(activity.getBaseContext(),
				MedicineInputActivity.class);

		Bundle bundle = new Bundle();
		bundle.putString("mode", "modify");
		// Both id and _id carry the same string, because getId returns the id that the item's
		// constructor also stored in column 0.
		bundle.putString("id", curItem.getId());
		bundle.putString("_id", (String) curItem.getValue(0));
		bundle.putString("tumorId", (String) curItem.getValue(1));
		bundle.putString("name", (String) curItem.getValue(2));
		bundle.putString("dosage", (String) curItem.getValue(3));
		bundle.putString("efficacy", (String) curItem.getValue(4));
		bundle.putString("use", (String) curItem.getValue(5));
		bundle.putString("adverse", (String) curItem.getValue(6));
		bundle.putString("memo", (String) curItem.getValue(7));

		input.putExtras(bundle);
		activity.startActivityForResult(input, 1004);

	}

}
