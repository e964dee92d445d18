/*
 * Builds one row of the treatment list from a TreatmentItem. The constructor inflates
 * R.layout.treatment_listitem into this LinearLayout, reads the item's 27 slots by index, and
 * fills the status, name, lesson, doctor and date views and the row background from them. The
 * values of kind, type and exeYn decide the label format, which views stay visible, the icon, and
 * whether the plan date or the execution date is shown. The public setters let a caller later
 * overwrite single fields, colors, icons or the background; they depend on the view fields that
 * the constructor looks up.
 */
package com.jalnefen.healths.tumor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

// 치료 목록 항목 view
public class TreatmentItemView extends LinearLayout {
	private TextView statusView;

	private TextView contentView;

	private TextView doctorView;

	private TextView nameView;

	private TextView dateView;

	private ImageView iconView;

	private ImageView checkIcon;

	private LinearLayout layoutRoot;

	public TreatmentItemView(Context context, TreatmentItem aItem) {
		super(context);

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing true attaches the inflated layout to this view, which is what lets the
		// findViewById calls below find the row's children.
		inflater.inflate(R.layout.treatment_listitem, this, true);

		// These indices must match the slot order that TreatmentItem's constructor fills.
		String curId = (String) aItem.getData(0);
		String tumorId = (String) aItem.getData(1);
		String name = (String) aItem.getData(2);
		String type = (String) aItem.getData(3);
		String kind = (String) aItem.getData(4);
		String lesson = (String) aItem.getData(5);
		String doctor = (String) aItem.getData(6);
		String veinKind = (String) aItem.getData(7);
		String veinDate = (String) aItem.getData(8);
		String exeYn = (String) aItem.getData(9);
		String exedate = (String) aItem.getData(10);
		String planYn = (String) aItem.getData(11);
		String plandate = (String) aItem.getData(12);
		String exehospital = (String) aItem.getData(13);
		String alarmyn = (String) aItem.getData(14);
		String contents = (String) aItem.getData(15);
		String fast = (String) aItem.getData(16);
		String monday = (String) aItem.getData(17);
		String tuesday = (String) aItem.getData(18);
		String wednesday = (String) aItem.getData(19);
		String thursday = (String) aItem.getData(20);
		String friday = (String) aItem.getData(21);
		String saturday = (String) aItem.getData(22);
		String sunday = (String) aItem.getData(23);
		String startDate = (String) aItem.getData(24);
		String endDate = (String) aItem.getData(25);
		String checkyn = (String) aItem.getData(26);

		String _exeDate = null;
		String _plandate = null;
		// Only the plan date and the execution date go through formatDate; startDate and endDate
		// are later cut directly.
		if (plandate != null) {
			_plandate = formatDate(plandate);
		}
		if (exedate != null) {
			_exeDate = formatDate(exedate);
		}

		AppUtils.logDebug("TreatmentItemView", "curId --?> "+curId);
		AppUtils.logDebug("TreatmentItemView", "tumorId --?> "+tumorId);
		AppUtils.logDebug("TreatmentItemView", "name--?> "+name);
		AppUtils.logDebug("TreatmentItemView", "type--?> "+type);
		AppUtils.logDebug("TreatmentItemView", "kind--?> "+kind);
		AppUtils.logDebug("TreatmentItemView", "lesson--?> "+lesson);
		AppUtils.logDebug("TreatmentItemView", "dosctor--?> "+doctor);
		AppUtils.logDebug("TreatmentItemView", "vein_kind--?> "+veinKind);
		AppUtils.logDebug("TreatmentItemView", "vein_date--?> "+veinDate);
		AppUtils.logDebug("TreatmentItemView", "exeyn--?> "+exeYn);
		AppUtils.logDebug("TreatmentItemView", "exedate--?> "+exedate);
		AppUtils.logDebug("TreatmentItemView", "planYn--?> "+planYn);
		AppUtils.logDebug("TreatmentItemView", "plandate--?> "+plandate);
		AppUtils.logDebug("TreatmentItemView", "exehospital--?> "+exehospital);
		AppUtils.logDebug("TreatmentItemView", "alarmyn --?> "+alarmyn);
		AppUtils.logDebug("TreatmentItemView", "contents--?> "+contents);
		AppUtils.logDebug("TreatmentItemView", "fast--?> "+fast);
		AppUtils.logDebug("TreatmentItemView", "monday--?> "+monday);
		AppUtils.logDebug("TreatmentItemView", "tuesday--?> "+tuesday);
		AppUtils.logDebug("TreatmentItemView", "wednesday--?> "+wednesday);
		AppUtils.logDebug("TreatmentItemView", "thursday --?> "+thursday);
		AppUtils.logDebug("TreatmentItemView", "friday--?> "+friday);
		AppUtils.logDebug("TreatmentItemView", "saturday--?> "+saturday);
		AppUtils.logDebug("TreatmentItemView", "sunday--?> "+sunday);
		AppUtils.logDebug("TreatmentItemView", "startdate*--?> "+startDate);
		AppUtils.logDebug("TreatmentItemView", "enddate*--?> "+endDate);
		AppUtils.logDebug("TreatmentItemView", "checkyn --?> "+checkyn);
		
		layoutRoot = (LinearLayout)findViewById(R.id.layout00);
		statusView = (TextView) findViewById(R.id.treatmentItem00);
		contentView = (TextView) findViewById(R.id.treatmentItem01);
		doctorView = (TextView) findViewById(R.id.treatmentItem02);
		nameView = (TextView) findViewById(R.id.treatmentItem03);
		dateView = (TextView) findViewById(R.id.treatmentItem04);
		iconView = (ImageView) findViewById(R.id.executed);

		// Defaults to empty so the equals calls below do not run on null, and so concatenation
		// does not print the text "null" into the row.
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

		// Kind "외래" shows only "<외래>". Type "방사선치료" shows "<kind> 방사선치료" with no name. Every other
		// item shows kind, type, four spaces, then the name.
		if (type.equals("방사선치료") || kind.equals("외래")) {
			if(kind.equals("외래"))
				nameView.setText("<" + kind + ">");
			else{
				nameView.setText("<" + kind + "> " + type);
				}
		}
		else {
			nameView.setText("<" + kind + "> " + type + "    " + name);
		}
		// Lesson and doctor are shown only when they are non-empty and the kind is not "검사".
		// Otherwise they are set to GONE so the row shrinks; setField indices 1 and 2 make them
		// visible again.
		if(lesson != null && !lesson.equals("") && !kind.equals("검사"))
			contentView.setText(lesson);
		else
			contentView.setVisibility(View.GONE);
		if(doctor != null && !doctor.equals("")&& !kind.equals("검사"))
			doctorView.setText(doctor);
		else
			doctorView.setVisibility(View.GONE);

		// 리스트에 아이콘 추가
		checkIcon = (ImageView) findViewById(R.id.executed);
		// A kind matching none of the three leaves the image defined by the layout.
		if (kind.equals("치료")) {
			checkIcon.setImageResource(R.drawable.care_check);
		} else if (kind.equals("검사")) {
			checkIcon.setImageResource(R.drawable.test_check);
		} else if (kind.equals("외래")) {
			checkIcon.setImageResource(R.drawable.out_check);
		}

		// When exeYn is null, neither branch runs, so the status text, date and background stay as
		// the layout defines them.
		if (exeYn != null) {
			if (!exeYn.equals("Y")) { // 예정
				statusView.setText("예정");
				statusView.setTextColor(0xfffca205);
				if (type.equals("수술")) {
					// For type "수술", only the first 10 characters are kept; for example, a
					// 16-character formatted date becomes its 10-character date part.
					dateView.setText(_plandate.substring(0, 10));
				} else {
					dateView.setText(_plandate);
				}
				dateView.setTextColor(Color.BLACK);
				layoutRoot.setBackgroundResource(R.drawable.icon_highlight_square2);
				
				// Both planYn branches set the same status text, color and date as the lines
				// above, so the row looks the same whatever planYn holds.
				if (planYn != null) {
					if (!planYn.equals("Y")) {

						statusView.setText("예정");
						statusView.setTextColor(0xfffca205);
						if (type.equals("수술")) {
							dateView.setText(_plandate.substring(0, 10));
						} else {
							dateView.setText(_plandate);
						}
						dateView.setTextColor(Color.BLACK);

					} else {
						statusView.setText("예정");
						statusView.setTextColor(0xfffca205);
						if (type.equals("수술")) {
							dateView.setText(_plandate.substring(0, 10));

						} else {
							dateView.setText(_plandate);
						}
						dateView.setTextColor(Color.BLACK);
					}

				}

			} else {
				statusView.setText("완료");
				statusView.setTextColor(0xff006600);
				if (type.equals("수술")) {
					dateView.setText(_exeDate.substring(0, 10));
				} else {
					dateView.setText(_exeDate);
				}
				dateView.setTextColor(Color.BLACK);
				layoutRoot.setBackgroundResource(R.drawable.icon_highlight_clicked2);
			}
		}

		// This runs after the exeYn block, so for these two types the "start ~ end" range replaces
		// any plan or execution date. It applies only when both values have at least 10
		// characters, and each is cut to its first 10.
		if ((type.equals("방사선치료") || type.equals("항암화학요법"))
				&& startDate.length() >= 10 && endDate.length() >= 10) {
			dateView.setText(startDate.substring(0, 10) + " ~ "
					+ endDate.substring(0, 10));
		} // 시작일 ~ 종료일

	}

	/**
	 * A value of 10 or fewer characters is returned unchanged; a longer one is cut to its first 16
	 * characters, so a 19-character value drops its last 3.
	 */
	private String formatDate(String date) {
		if (date.length() > 10) {
			date = date.substring(0, 16);
		}

		AppUtils.logDebug("TreatmentItemView", "date--?> "+date);
		return date;
	}

	/**
	 * Each icon setter changes checkIcon, which is the same ImageView as iconView because both are
	 * looked up by R.id.executed. Passing false sets resource 0, which clears the image.
	 */
	public void setAlarmIcon(boolean aTruth) {
		if (aTruth) {
			checkIcon.setImageResource(R.drawable.alarm);
		} else {
			checkIcon.setImageResource(0);
		}
	}
	
	//검사
	public void setTestIcon(boolean aTruth) {
		if (aTruth) {
			checkIcon.setImageResource(R.drawable.test_check);
		} else {
			checkIcon.setImageResource(0);
		}
	}
	
	//외래
		public void setOutIcon(boolean aTruth) {
			if (aTruth) {
				checkIcon.setImageResource(R.drawable.out_check);
			} else {
				checkIcon.setImageResource(0);
			}
		}
		
	//치료
		public void setCareIcon(boolean aTruth) {
			if (aTruth) {
				checkIcon.setImageResource(R.drawable.care_check);
			} else {
				checkIcon.setImageResource(0);
			}
		}
//시행
		public void setExeIcon(boolean aTruth) {
			if (aTruth) {
				checkIcon.setImageResource(R.drawable.executed);
			} else {
				checkIcon.setImageResource(0);
			}
		}

	public void setIcon(Drawable icon) {
		iconView.setImageDrawable(icon);
	}

	/**
	 * Index 0 sets status, 1 the lesson and 2 the doctor, both made visible. Index 3 builds the
	 * "<kind> type" label plus the name when one is given, and 4 sets the date, cut to 10
	 * characters for type "수술". Index 5 gives the bare "<kind>" label, and 6 to 8 hide lesson,
	 * doctor and status. Any other index throws IllegalArgumentException.
	 */
	public void setField(int aIndex, String aString, String aKind, String aType) {
		if (aIndex == 0) {
			statusView.setText(aString);
		} else if (aIndex == 1) {
			contentView.setText(aString);
			contentView.setVisibility(View.VISIBLE);
		} else if (aIndex == 2) {
			doctorView.setText(aString);
			doctorView.setVisibility(View.VISIBLE);
		} else if (aIndex == 3) {
			if(aString == null || aString.equals("")){

				nameView.setText("<" + aKind + "> " + aType + "    " );
			}
			else
				nameView.setText("<" + aKind + "> " + aType + "    " + aString);
		} else if (aIndex == 4) {
			if (aType.equals("수술")) {
				dateView.setText(aString.substring(0, 10));
			} else {
				dateView.setText(aString);
			}
		} else if (aIndex == 5) { //외래
			nameView.setText("<" + aKind +">");
		} else if (aIndex == 6) {
			contentView.setVisibility(View.GONE);
		} else if (aIndex == 7) {
			doctorView.setVisibility(View.GONE);
		} else if (aIndex == 8) {
			statusView.setVisibility(View.GONE);
		}
		else
			throw new IllegalArgumentException();
	}

	/**
	 * Uses the same 0 to 4 view numbering as setField; any other index throws
	 * IllegalArgumentException.
	 */
	public void setFieldColor(int aIndex, int aColor) {
		if (aIndex == 0) {
			statusView.setTextColor(aColor);
		} else if (aIndex == 1) {
			contentView.setTextColor(aColor);
		} else if (aIndex == 2) {
			doctorView.setTextColor(aColor);
		} else if (aIndex == 3) {
			nameView.setTextColor(aColor);
		} else if (aIndex == 4) {
			dateView.setTextColor(aColor);
		} else
			throw new IllegalArgumentException();
	}

	/**
	 * Type 0 gives the background the constructor uses for completed rows, and 1 the one for
	 * scheduled rows. Any other value leaves the background unchanged.
	 */
	public void setBackground(int aType) {

		if (aType == 0) {  
			
			layoutRoot.setBackgroundResource(R.drawable.icon_highlight_clicked2);
		} else if (aType == 1) {
			
							layoutRoot.setBackgroundResource(R.drawable.icon_highlight_square2);
		} 
	}
}
