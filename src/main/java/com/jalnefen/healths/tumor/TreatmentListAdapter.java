/*
 * Backs a list of treatment rows with TreatmentItem objects and renders each row as a
 * TreatmentItemView. Callers fill the list with clear and add, and row position doubles as item
 * id. getView builds a new view for a fresh slot. For a recycled view it reads 27 data fields by
 * index, blanks null text, then sets fields, icons, a status label, colours, background and a date
 * slot. Later calls can override earlier ones, so the order of the steps matters.
 */
package com.jalnefen.healths.tumor;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

//치료 목록 adapter
public class TreatmentListAdapter extends BaseAdapter {
	/**
	 * Used only to build new row views.
	 */
	private Context context;
	/**
	 * Items in insertion order; an item's index is its row position. Neither clear nor add
	 * notifies the list, so callers must do that after changing it.
	 */
	private List items = new ArrayList();

	public TreatmentListAdapter(Context context) {
		this.context = context;
	}
	/**
	 * Keeps strings of at most 10 characters as they are and cuts longer ones to their first 16
	 * characters, so a 19-character value such as date plus seconds loses its last 3.
	 */
	private String formatDate(String date) {
		if (date.length() > 10) {
			date = date.substring(0, 16);
		}

		AppUtils.logDebug("TreatmentListAdapter", "date--?> "+date);
		return date;
	}
	
	public void clear() {
		items.clear();
	}

	public void add(TreatmentItem item) {
		items.add(item);
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	/**
	 * The position serves as the id, so ids change when items are cleared and re-added.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		AppUtils.logDebug("TreatmentListAdapter", "position   : "+position);
		TreatmentItemView btv;
		// A fresh view gets its content from the TreatmentItemView constructor; all the field,
		// icon and status logic below runs only for a recycled view.
		if (convertView == null) {
			// if it's not recycled, initialize some attributes
			btv = new TreatmentItemView(context,
					(TreatmentItem) items.get(position));
		} else {
			btv = (TreatmentItemView) convertView;

			// getData indexes 0 to 26 are read as Strings; the cast fails if an item holds another
			// type at any of them.
			String curId = (String) ((TreatmentItem) items.get(position))
					.getData(0);
			String tumorId = (String) ((TreatmentItem) items.get(position))
					.getData(1);
			String name = (String) ((TreatmentItem) items.get(position))
					.getData(2);
			String type = (String) ((TreatmentItem) items.get(position))
					.getData(3);
			String kind = (String) ((TreatmentItem) items.get(position))
					.getData(4);
			String lesson = (String) ((TreatmentItem) items.get(position))
					.getData(5);
			String doctor = (String) ((TreatmentItem) items.get(position))
					.getData(6);
			String veinKind = (String) ((TreatmentItem) items.get(position))
					.getData(7);
			String veinDate = (String) ((TreatmentItem) items.get(position))
					.getData(8);
			String exeYn = (String) ((TreatmentItem) items.get(position))
					.getData(9);
			String exedate = (String) ((TreatmentItem) items.get(position))
					.getData(10);
			String planYn = (String) ((TreatmentItem) items.get(position))
					.getData(11);
			String plandate = (String) ((TreatmentItem) items.get(position))
					.getData(12);
			String exehospital = (String) ((TreatmentItem) items.get(position))
					.getData(13);
			String alarmyn = (String) ((TreatmentItem) items.get(position))
					.getData(14);
			String contents = (String) ((TreatmentItem) items.get(position))
					.getData(15);
			String fast = (String) ((TreatmentItem) items.get(position))
					.getData(16);
			String monday = (String) ((TreatmentItem) items.get(position))
					.getData(17);
			String tuesday = (String) ((TreatmentItem) items.get(position))
					.getData(18);
			String wednesday = (String) ((TreatmentItem) items.get(position))
					.getData(19);
			String thursday = (String) ((TreatmentItem) items.get(position))
					.getData(20);
			String friday = (String) ((TreatmentItem) items.get(position))
					.getData(21);
			String saturday = (String) ((TreatmentItem) items.get(position))
					.getData(22);
			String sunday = (String) ((TreatmentItem) items.get(position))
					.getData(23);
			String startDate = (String) ((TreatmentItem) items.get(position))
					.getData(24);
			String endDate = (String) ((TreatmentItem) items.get(position))
					.getData(25);
			String checkyn = (String) ((TreatmentItem) items.get(position))
					.getData(26);

			
			// Dates stay null when the raw value is null, and that null is passed on to slot 4
			// below.
			String _exeDate = null;
			String _plandate = null;
			if (plandate != null) {
				_plandate = formatDate(plandate);
			}
			if (exedate != null) {
				_exeDate = formatDate(exedate);
			}
			
			
			

			AppUtils.logDebug("TreatmentListAdapter", "curId --?> "+curId);
			AppUtils.logDebug("TreatmentListAdapter", "tumorId --?> "+tumorId);
			AppUtils.logDebug("TreatmentListAdapter", "name--?> "+name);
			AppUtils.logDebug("TreatmentListAdapter", "type--?> "+type);
			AppUtils.logDebug("TreatmentListAdapter", "kind--?> "+kind);
			AppUtils.logDebug("TreatmentListAdapter", "lesson--?> "+lesson);
			AppUtils.logDebug("TreatmentListAdapter", "dosctor--?> "+doctor);
			AppUtils.logDebug("TreatmentListAdapter", "vein_kind--?> "+veinKind);
			AppUtils.logDebug("TreatmentListAdapter", "vein_date--?> "+veinDate);
			AppUtils.logDebug("TreatmentListAdapter", "exeyn--?> "+exeYn);
			AppUtils.logDebug("TreatmentListAdapter", "exedate--?> "+exedate);
			AppUtils.logDebug("TreatmentListAdapter", "planYn--?> "+planYn);
			AppUtils.logDebug("TreatmentListAdapter", "plandate--?> "+plandate);
			AppUtils.logDebug("TreatmentListAdapter", "exehospital--?> "+exehospital);
			AppUtils.logDebug("TreatmentListAdapter", "alarmyn --?> "+alarmyn);
			AppUtils.logDebug("TreatmentListAdapter", "contents--?> "+contents);
			AppUtils.logDebug("TreatmentListAdapter", "fast--?> "+fast);
			AppUtils.logDebug("TreatmentListAdapter", "monday--?> "+monday);
			AppUtils.logDebug("TreatmentListAdapter", "tuesday--?> "+tuesday);
			AppUtils.logDebug("TreatmentListAdapter", "wednesday--?> "+wednesday);
			AppUtils.logDebug("TreatmentListAdapter", "thursday --?> "+thursday);
			AppUtils.logDebug("TreatmentListAdapter", "friday--?> "+friday);
			AppUtils.logDebug("TreatmentListAdapter", "saturday--?> "+saturday);
			AppUtils.logDebug("TreatmentListAdapter", "sunday--?> "+sunday);
			AppUtils.logDebug("TreatmentListAdapter", "startdate*--?> "+startDate);
			AppUtils.logDebug("TreatmentListAdapter", "enddate*--?> "+endDate);
			AppUtils.logDebug("TreatmentListAdapter", "checkyn --?> "+checkyn);

			// Null text becomes empty so the equals calls and empty checks below work; kind and
			// the remaining fields are not blanked.
			if (type == null) {
				type = "";
			}
			if (name == null) {
				name = "";
			}
			if (lesson == null) {
				lesson = "";
			}
			if (doctor == null) {
				doctor = "";
			}
			
			

			// A "외래" kind sets only slot 5 with the kind. A "방사선치료" type of any other kind sets
			// slot 3 with an empty name. Every other row shows its name in slot 3.
			if (type.equals("방사선치료") || kind.equals("외래")) {
				if(kind.equals("외래"))
					btv.setField(5, "", kind, "");
				else
					btv.setField(3, "", kind, type);
			}else{
				btv.setField(3, name, kind, type);
			}
			// Lesson and doctor appear only when non-empty and the kind is not "검사"; otherwise
			// slots 6 and 7 are set empty instead of slots 1 and 2.
			if(lesson != null && !lesson.equals("") && !kind.equals("검사"))
				btv.setField(1, lesson, kind, type);
			else
				btv.setField(6, "", kind, type);
			if(doctor != null && !doctor.equals("")&& !kind.equals("검사"))
				btv.setField(2, doctor, kind, type);
			else
				btv.setField(7, "", kind, type);
			
			//리스트에 아이콘 추가
			if(kind != null){
				// Only the three known kinds set an icon; any other kind sets none.
				if(kind.equals("치료")){
					btv.setCareIcon(true);
				}
				else if(kind.equals("검사")){
					btv.setTestIcon(true);
				}
				else if(kind.equals("외래")){
					btv.setOutIcon(true);
				}
					
			}

		// With a null exeYn no status, date or background call is made for this row.
		if (exeYn != null) {
			// Any value other than "Y", including empty, marks the row as planned: an orange "예정"
			// label, the formatted plan date in slot 4 and background 1.
			if (!exeYn.equals("Y")) { // 예정
				
				btv.setField(0, "예정", kind, type);
				btv.setFieldColor(0, 0xfffca205);
						if(type.equals("수술")){
							btv.setField(4, _plandate, kind, type);
						}
						else{
							btv.setField(4, _plandate, kind, type);
						}
						btv.setFieldColor(4, Color.BLACK);
						btv.setBackground(1);
				
				// Both planYn branches repeat the label, colour and plan date already set above,
				// so planYn does not change the result.
				if (planYn != null) {
					
					if (!planYn.equals("Y")) {
						
						btv.setField(0, "예정", kind, type);
						btv.setFieldColor(0, 0xfffca205);
									btv.setField(4, _plandate, kind, type);
								btv.setFieldColor(4, Color.BLACK);
						
					} else { 
						//planYn == Y
						btv.setField(0, "예정", kind, type);
						btv.setFieldColor(0, 0xfffca205);
									btv.setField(4, _plandate, kind, type);
								btv.setFieldColor(4, Color.BLACK);
					}

				}

			} else {
				//exeYN == Y
				btv.setField(0, "완료", kind, type);
				// A "Y" marks the row completed: a dark green "완료" label, the formatted execution
				// date in slot 4 and background 0.
				btv.setFieldColor(0, 0xff006600);
						if(type.equals("수술")){
							btv.setField(4, _exeDate, kind, type);
						}
						else{
							btv.setField(4, _exeDate, kind, type);
						}
						btv.setFieldColor(4, Color.BLACK);
						btv.setBackground(0);
			
			}
		}

		// Runs last, so for "방사선치료" or "항암화학요법" rows it replaces the slot 4 date set above with a
		// range. For example, a start and end of 19 characters each become their first 10
		// characters joined by " ~ ". It needs startDate and endDate to be non-null.
		if((type.equals("방사선치료") || type.equals("항암화학요법")) && startDate.length() >= 10 && endDate.length() >=10){
			btv.setField(4, startDate.substring(0, 10) + " ~ " + endDate.substring(0, 10), kind, type);
		}//시작일 ~ 종료일
		
		}

		// Returns the new or recycled view.
		return btv;
	}
}
