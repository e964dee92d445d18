/*
 * Shows the checked treatment records of kind 치료 as a list, with back, add and refresh buttons in
 * the title bar. onCreate wires the buttons and builds the adapter, then calls loadTreatments,
 * which queries the shared TumorPlannerActivity.database and refills the adapter. The count it
 * returns decides whether the list heading is shown and which background the content area gets.
 * When the screen opened with request code 1003 or 1004 comes back with RESULT_FIRST_USER,
 * onActivityResult reloads and applies the same count rules. Leaving by the back button or the
 * back key returns RESULT_FIRST_USER to the caller.
 */
package com.jalnefen.healths.tumor;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalnefen.healths.common.TitleBitmapButton;

public class CheckListActivity extends Activity 
{
    TreatmentListView treatmentListView = null;
    TreatmentListAdapter adapter = null;
    String selectedDate = null;

    private TextView listTitle01 = null;  
    private TextView listTitle02 = null;
    private LinearLayout contentLayout = null;

    /**
     * Row count from the latest loadTreatments call, or -1 when the database was not open.
     */
    int treatmentCount = 0;
    /**
     * Gives the title back button its normal and pressed bitmaps; the close listener receives this
     * activity so it can end the screen.
     */
    private void initBackButton(Resources r) 
	    {
		    	TitleBitmapButton backButton = ((TitleBitmapButton) findViewById(R.id.backButton));
		    	backButton.setBackgroundBitmap(R.drawable.title_back_button,
		    					R.drawable.title_back_button_clicked);	
		    	backButton.setOnClickListener(new CheckListCloseListener(this));
	
	    }
    private void initTitle()
	{
		TextView tempTextView = (TextView)findViewById(R.id.titleBackground);
		tempTextView.setText("치료종합정보 ");
		
	}
    /**
     * The add button and the refresh button (view id beforebtn) share one image pair, and each
     * listener receives this activity.
     */
    private void initTabButtons()
	{
		TitleBitmapButton treatmentAddBtn = (TitleBitmapButton) findViewById(R.id.treatmentbtn);
		treatmentAddBtn.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
		treatmentAddBtn.setOnClickListener(new CheckListAddListener(this));
		
		TitleBitmapButton treatmentModBtn = (TitleBitmapButton) findViewById(R.id.beforebtn);
		treatmentModBtn.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
		treatmentModBtn.setOnClickListener(new CheckListRefreshListener(this));
		
	}
    /** 결과를 설정하고 화면을 닫는다 */
   final void finishWithResult()
    	{
	    	// The extra is a fixed pair, and RESULT_FIRST_USER is the code callers check; without
	    	// setResult the caller would see the default RESULT_CANCELED.
	    	Intent data = new Intent();
	        	data.putExtra("name", "value");
	        	setResult(RESULT_FIRST_USER, data);
	        	finish();
    		}
    	/**
    	 * Rebuilds the adapter from TREATMENT rows where CHECK_YN is 'Y' and KIND is '치료', oldest
    	 * ORDER_DATE first, and returns the row count. It returns -1 without touching the adapter
    	 * when the database is null. The adapter must already exist, so onCreate creates it before
    	 * the first call.
    	 */
    	public int loadTreatments() 
		{
	
			// The column order here fixes the getString indexes below: index 0 is _id and 26 is
			// CHECK_YN, while ORDER_DATE (27) is used only for sorting. Adding or moving a column
			// means shifting every index after it.
			String sql = "select "
					+ "_id, TUMOR_ID ,NAME ,TYPE , KIND, LESSON ,DOCTOR, VEIN_KIND, VEIN_DATE  , EXE_YN,EXE_DATE,PLAN_YN,PLAN_DATE,EXE_HOSPITAL,ALARM_YN,CONTENTS, FAST,MONDAY, "
					+ "TUESDAY,WEDNESDAY,THURSDAY,FRIDAY,SATURDAY,SUNDAY,START_DATE,END_DATE,CHECK_YN,ORDER_DATE "
					+ "from TREATMENT where CHECK_YN = 'Y' " + " and KIND =  '치료' "
					+ " order by ORDER_DATE asc";
			
			AppUtils.logDebug("CheckListActivity", "SQL : " + sql + "\n");

			if (TumorPlannerActivity.database != null)
			{
				Cursor cursor = TumorPlannerActivity.database.executeQuery(sql);
								
				int cursorCount = cursor.getCount();
				
				AppUtils.logDebug("CheckListActivity", "cursor count : " + cursorCount + "\n");
				// Clearing first keeps a reload from appending copies of rows already shown.
				adapter.clear();
				
				Resources res = getResources();
				
				// The loop runs exactly getCount times and calls moveToNext before each read, so
				// the first pass moves from the position before the first row onto row 0.
				for (int i = 0; i < cursorCount; i++) 
					{
					cursor.moveToNext();
					
					String curId = cursor.getString(0);
					String tumorId = cursor.getString(1);
					String name = cursor.getString(2);
					String type = cursor.getString(3);
					String kind = cursor.getString(4);
					String lesson = cursor.getString(5);
					String doctor = cursor.getString(6);
					String vein_kind = cursor.getString(7);
					String vein_date = cursor.getString(8);
					String exeyn = cursor.getString(9);
					String exedate = cursor.getString(10);
					// Null execution and plan dates become empty strings before reaching the item,
					// and start and end dates are normalised the same way below; the other
					// nullable columns are passed on as they are.
					String exedateText = "";
					if (exedate!=null) exedateText = exedate;
					String planYn = cursor.getString(11);
					String plandate = cursor.getString(12);
					String plandateText = "";
					if (plandate!=null) plandateText = plandate;
					String exehospital = cursor.getString(13);
					String alarmyn = cursor.getString(14);
					String contents = cursor.getString(15);
					String fast = cursor.getString(16);
					String monday = cursor.getString(17);
					String tuesday = cursor.getString(18);
					String wednesday = cursor.getString(19);
					String thursday = cursor.getString(20);
					String friday = cursor.getString(21);
					String saturday = cursor.getString(22);
					String sunday = cursor.getString(23);
					String startdate = cursor.getString(24);
					if (startdate==null) startdate = "";
					String enddate = cursor.getString(25);
					if (enddate==null) enddate = "";
					String checkyn = cursor.getString(26);
					
					
					AppUtils.logDebug("CheckListActivity", "curId --?> " + curId);
					AppUtils.logDebug("CheckListActivity", "tumorId --?> " + tumorId);
					AppUtils.logDebug("CheckListActivity", "name--?> " + name);
					AppUtils.logDebug("CheckListActivity", "type--?> " + type);
					AppUtils.logDebug("CheckListActivity", "kind--?> " + kind);
					AppUtils.logDebug("CheckListActivity", "lesson--?> " + lesson);
					AppUtils.logDebug("CheckListActivity", "dosctor--?> " + doctor);
					AppUtils.logDebug("CheckListActivity", "vein_kind--?> " + vein_kind);
					AppUtils.logDebug("CheckListActivity", "vein_date--?> " + vein_date);
					AppUtils.logDebug("CheckListActivity", "exeyn--?> " + exeyn);
					AppUtils.logDebug("CheckListActivity", "exedate--?> " + exedate);
					AppUtils.logDebug("CheckListActivity", "planYn--?> " + planYn);
					AppUtils.logDebug("CheckListActivity", "plandate--?> " + plandate);
					AppUtils.logDebug("CheckListActivity", "exehospital--?> " + exehospital);
					AppUtils.logDebug("CheckListActivity", "alarmyn --?> " + alarmyn);
					AppUtils.logDebug("CheckListActivity", "contents--?> " + contents);
					AppUtils.logDebug("CheckListActivity", "fast--?> " + fast);
					AppUtils.logDebug("CheckListActivity", "monday--?> " + monday);
					AppUtils.logDebug("CheckListActivity", "tuesday--?> " + tuesday);
					AppUtils.logDebug("CheckListActivity", "wednesday--?> " + wednesday);
					AppUtils.logDebug("CheckListActivity", "thursday --?> " + thursday);
					AppUtils.logDebug("CheckListActivity", "friday--?> " + friday);
					AppUtils.logDebug("CheckListActivity", "saturday--?> " + saturday);
					AppUtils.logDebug("CheckListActivity", "sunday--?> " + sunday);
					AppUtils.logDebug("CheckListActivity", "startdate--?> " + startdate);
					AppUtils.logDebug("CheckListActivity", "enddate--?> " + enddate);
					AppUtils.logDebug("CheckListActivity", "checkyn --?> " + checkyn);

					
					// The icon is chosen by kind; a kind other than the three values leaves icon
					// null.
					Drawable icon = null;
					if (kind.equals("치료")) icon = res.getDrawable(R.drawable.care_check);
					else if (kind.equals("검사")) icon = res.getDrawable(R.drawable.test_check);
					else if (kind.equals("외래")) icon = res.getDrawable(R.drawable.out_check);
					
					
					adapter.add(new TreatmentItem(icon, 
							curId, tumorId, name, type, kind, lesson, doctor, vein_kind, vein_date, exeyn, exedateText, 
							planYn,plandateText, exehospital, alarmyn, contents, fast, monday, tuesday,
							wednesday, thursday, friday, saturday, sunday, startdate, enddate, checkyn));
					
					}

				// Closing after the loop releases the query's resources; the items hold the
				// strings copied out of each row.
				cursor.close();

				return cursorCount;
			}
			
			return -1;
		}
    	
    /**
     * Only request codes 1003 and 1004 together with RESULT_FIRST_USER trigger a reload; any other
     * code, or a cancelled child screen, leaves the list as it is.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) 
    		{

    			super.onActivityResult(requestCode, resultCode, data);

    			// 1003: 치료 추가, 1004: 치료 수정
    			if (requestCode == 1003
    					|| requestCode == 1004) 
    				{
    					AppUtils.logDebug("CheckListActivity", "onActivityResult() for REQ_CODE_TREAT_ADD or REQ_CODE_TREAT_MODIFY");
    					if (resultCode == Activity.RESULT_FIRST_USER) 
	    						{

	    							AppUtils.logDebug("CheckListActivity", "resultCode : " + resultCode);

	    							treatmentCount = loadTreatments();
	    							AppUtils.logDebug("CheckListActivity", "treatmentCount  : " + treatmentCount);
    								// Zero rows hides the first heading and switches to the
    								// background image with text. Otherwise the heading is shown
    								// again and the plain background restored, so the screen can
    								// switch both ways between empty and non-empty. A -1 from a
    								// closed database takes the non-empty branch.
    								if (treatmentCount == 0)
	    								{
			    							listTitle01.setVisibility(View.GONE);
			    							contentLayout.setBackgroundResource(R.drawable.memoimg_text);
		    							}
    								else 
		    							{
	    								listTitle01.setVisibility(View.VISIBLE);
	    								contentLayout.setBackgroundResource(R.drawable.memoimg);
	    								}
    								
	    							// Setting the adapter again and notifying makes the list view
	    							// redraw with the refilled items.
	    							treatmentListView.setAdapter(adapter);

	    							adapter.notifyDataSetChanged();

	    						}
    					
    				}
    		}
    	
    @Override
    	  public void onCreate(final Bundle icicle) 
    		{

    			super.onCreate(icicle);
    			
    			setContentView(R.layout.check_list);
    			
    			Resources r = getResources();
    			
    			// When the app password setting is Y and AppUtils.usePasswordFlag is not set, a
    			// toast is shown and finish is requested.
    			if(AppUtils.getUsePassword(getApplicationContext()).equals("Y")&& !AppUtils.usePasswordFlag)
		               	 {	   
		                Toast.makeText(this, "정상적인 접근이 아닙니다.", Toast.LENGTH_SHORT).show();
		                finish();
	             	}
    			
    			initBackButton(r);
    			
    			initTitle();
    			
    			initTabButtons();
    			
    			listTitle01 = (TextView) findViewById(R.id.listViewTitle01);
    			listTitle02 = (TextView) findViewById(R.id.listViewTitle02);
    			// The adapter must be created before loadTreatments, which clears and fills it.
    			adapter = new TreatmentListAdapter(this);
    			
    		    treatmentListView = (TreatmentListView) this.findViewById(R.id.listView01);
    		    
    		    treatmentCount = loadTreatments();
    		    AppUtils.logDebug("CheckListActivity", "treatmentCount  : " + treatmentCount);
    		    
    		    // onActivityResult relies on this field being set; loadTreatments itself does not
    		    // use it, so the lookup can come after the first load.
    		    contentLayout = (LinearLayout) findViewById(R.id.showcontent1);
    		    	
    		    	// At creation only the zero case is handled: the heading stays visible for a
    		    	// positive count and also for -1 when no database is open.
    		    	if (treatmentCount == 0)
    		    	
	    		    	listTitle01.setVisibility(View.GONE);
    		    	if (treatmentCount == 0)
    		    		
	    		    	contentLayout.setBackgroundResource(R.drawable.memoimg_text);
	    		    	
    		 
    		    	
    		    treatmentListView.setAdapter(adapter);
    		    
    		    							
    		    // Item selection goes to CheckListItemClickListener, which receives this activity.
    		    treatmentListView.setOnDataSelectionListener(new CheckListItemClickListener(this));
    				
    		    				
    		}
    	
    	
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) 
	    	{

	    		// The back key is consumed and turned into finishWithResult, so the caller gets
	    		// RESULT_FIRST_USER instead of the default cancellation; other keys get the
	    		// default handling.
	    		if (keyCode == KeyEvent.KEYCODE_BACK) 
		    			{

		    					AppUtils.logDebug("CheckListActivity", "KeyEvent is KEYCODE_BACK.");
		    					finishWithResult();

		    					return true;

		    			}

	    		return super.onKeyDown(keyCode, event);
	    		
	    	}
  
}
