/*
 * Builds one row of a medicine list from a MedicineItem. The constructor inflates
 * medicine_listitem into this view, reads the item's values by fixed column and copies five of
 * them into text views. Afterwards setItemText overwrites one of those views by index, and setIcon
 * sets the image on the view with id executed.
 */
package com.jalnefen.healths.tumor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MedicineItemView extends LinearLayout {
	private ImageView iconView;
	private TextView nameView;
	private TextView efficacyView;
	private TextView dosageView;
	private TextView useView;
	private TextView memoView;
	private LinearLayout rowLayout;
	
	private ImageView executedIcon;

	public MedicineItemView(Context context, MedicineItem aItem) {
		super(context);

		// 크기가 큰 레이아웃 파일을 인플레이션 하기 위해서는
		// LayoutInflater를 사용한다.
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.medicine_listitem, this, true);

		// Each column from 0 to 7 is cast to String, so a slot that holds any other type throws
		// ClassCastException here.
		String curId = (String) aItem.getValue(0);
		String tumorId = (String) aItem.getValue(1);
		String medicineName = (String) aItem.getValue(2);
		String dosage = (String) aItem.getValue(3);
		String efficacy = (String) aItem.getValue(4);
		String use = (String) aItem.getValue(5);
		String adverse = (String) aItem.getValue(6);
		String memo = (String) aItem.getValue(7);

		AppUtils.logDebug("MedicineItemView", "curId --?> " + curId);
		AppUtils.logDebug("MedicineItemView", "tumorId --?> " + tumorId);
		AppUtils.logDebug("MedicineItemView", "name--?> " + medicineName);
		AppUtils.logDebug("MedicineItemView", "dosage--?> " + dosage);
		AppUtils.logDebug("MedicineItemView", "efficacy--?> " + efficacy);
		AppUtils.logDebug("MedicineItemView", "use--?> " + use);
		AppUtils.logDebug("MedicineItemView", "adverse--?> " + adverse);
		AppUtils.logDebug("MedicineItemView", "memo--?> " + memo);

		// 화면 위젯 참조 획득
		rowLayout = (LinearLayout) findViewById(R.id.layout00);
		efficacyView = (TextView) findViewById(R.id.medicineItem00);
		useView = (TextView) findViewById(R.id.medicineItem01);
		dosageView = (TextView) findViewById(R.id.medicineItem02);
		nameView = (TextView) findViewById(R.id.medicineItem03);
		memoView = (TextView) findViewById(R.id.medicineItem04);

		// Missing values are turned into empty strings before they reach the text views.
		if (medicineName == null)
			medicineName = "";
		if (dosage == null)
			dosage = "";
		if (efficacy == null)
			efficacy = "";
		if (use == null)
			use = "";
		if (memo == null)
			memo = "";

		executedIcon = (ImageView) findViewById(R.id.executed);
		// iconView and executedIcon refer to the same ImageView, so setIcon changes the executed
		// image.
		iconView = (ImageView) findViewById(R.id.executed);

		efficacyView.setText(efficacy);
		useView.setText(use);
		dosageView.setText(dosage);
		nameView.setText(medicineName);
		memoView.setText(memo);
	}
	
	  
    /**
     * Indexes map to the views the constructor filled: 0 efficacy, 1 use, 2 dosage, 3 name, 4
     * memo. Any other index, negative ones included, throws IllegalArgumentException.
     */
    public void setItemText(int index,String text){
    	if(index==0)
    		efficacyView.setText(text);
    	else if(index==1)
    		useView.setText(text);
    	else if(index==2)
    		dosageView.setText(text);
    	else if(index==3)
    		nameView.setText(text);
    	else if(index==4)
    		memoView.setText(text);
		else throw new IllegalArgumentException();
		}
    /**
     * Replaces the drawable of this row's executed ImageView.
     */
    public void setIcon(Drawable icon){
        iconView.setImageDrawable(icon);
    }
}
