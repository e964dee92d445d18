/*
 * Shows a form for one phone entry, with a name and up to three number parts, in an add or modify
 * layout chosen by the "mode" intent extra. In modify mode the form is filled from the "id",
 * "name" and "number" extras, and the stored number is split at its hyphens into the three fields.
 * Each button listener is given this activity, so it can reach the package-visible validateInput,
 * insertTelephone, updateTelephone, deleteTelephone and finishWithResult methods. validateInput
 * rebuilds the shared name and number fields from the form, so it must run before an insert or
 * update writes them. All SQL goes through TumorPlannerActivity.database.
 */
package com.jalnefen.healths.tumor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnefen.healths.common.TitleBitmapButton;
import com.jalnefen.healths.tumor.database.TumorDatabase;

public class TelephoneInputActivity extends Activity {
	
	/**
	 * Set from the "mode" extra. Null or "add" picks the add layout, and "modify" picks the modify
	 * layout and fills the form. Any other value leaves both button rows as the layout declares
	 * them and fills nothing.
	 */
	private String mode;
	/**
	 * Holds the intent values in modify mode and the form values after validateInput.
	 * insertTelephone and updateTelephone write these fields as they are.
	 */
	String name;
	private String number;
	/**
	 * Set only in modify mode. In add mode it stays null, so isNameExists adds no clause to
	 * exclude the current record.
	 */
	private String recordId;

	private EditText nameEdit;
	private EditText number1Edit;
	private EditText number2Edit;
	private EditText number3Edit;
	
	private LinearLayout addButtonLayout;
	private LinearLayout modifyButtonLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getResources();

		setContentView(R.layout.telephone_input);

		setTitleText();
		initViews();
	}

	private void initViews() {
		
		addButtonLayout = (LinearLayout)findViewById(R.id.buttonLayoutAdd);
		modifyButtonLayout = (LinearLayout)findViewById(R.id.buttonLayoutModify);
		
		nameEdit = (EditText)findViewById(R.id.edit_name);
		number1Edit = (EditText)findViewById(R.id.edit_number1);
		number2Edit = (EditText)findViewById(R.id.edit_number2);
		number3Edit = (EditText)findViewById(R.id.edit_number3);
		
		// 데이터가 있으면 보여줌
		Intent showIntent = getIntent();
		mode = showIntent.getStringExtra("mode");
		
		AppUtils.logDebug("TelephoneInputActivity", "mode : " + mode);
				
		// A missing mode is treated the same as "add".
		if ( mode == null || mode.equals("add") )
		{
			addButtonLayout.setVisibility(View.VISIBLE);
			modifyButtonLayout.setVisibility(View.INVISIBLE);
		}
		else if ( mode.equals("modify") )
		{
			addButtonLayout.setVisibility(View.INVISIBLE);
			modifyButtonLayout.setVisibility(View.VISIBLE);
			
			  recordId = showIntent.getStringExtra("id");
			  name = showIntent.getStringExtra("name").toString();
			  AppUtils.logDebug("TelephoneInputActivity", "nameStr : " +  name);
			     
			  number = showIntent.getStringExtra("number").toString();
			  AppUtils.logDebug("TelephoneInputActivity", "numberStr :  " +  number);

			  int startIndex = 0;
			  int endIndex = 0;
			  
			  String substring01 = "";
			  String substring02 = "";
			  String substring03 = "";
			  
			  // Splits on the first two hyphens. For example, "02-123-4567" gives startIndex 2,
			  // which yields "02" and a rest of "123-4567"; the rest has endIndex 3, which yields
			  // "123" and "4567".
			  startIndex = number.indexOf("-");
			  
			  // The test is > 0, not >= 0, so a number with a leading hyphen such as "-123" counts
			  // as unsplit and goes whole into the first field. A number with no hyphen also stays
			  // whole in the first field.
			  if ( startIndex > 0 )
			  {
				  substring01 = number.substring(0, startIndex);
				  String rest = number.substring(startIndex + 1);
				  
				  endIndex = rest.indexOf("-");
				  
				  if ( endIndex > 0 )
				  {
					  substring02 = rest.substring(0, endIndex);
					  // Everything after the second hyphen goes into the third field, including
					  // any further hyphens.
					  substring03 = rest.substring(endIndex + 1);
				  }
				  else
				  {
					  substring02 = rest;
				  }
				  
			  }
			  else
			  {
				  substring01 = number;
			  }
			  
			  if ( substring01 == null )
			  {
				  substring01 = "";
			  }
			  if ( substring02 == null )
			  {
				  substring02 = "";
			  }
			  if ( substring03 == null )
			  {
				  substring03 = "";
			  }
			  
			  AppUtils.logDebug("TelephoneInputActivity", "num :  " +  (substring01 + substring02 + substring03) );
			  
			  nameEdit.setText(name);
			  number1Edit.setText(substring01);
			  number2Edit.setText(substring02);
			  number3Edit.setText(substring03);
		}

		TitleBitmapButton btnsave = (TitleBitmapButton) findViewById(R.id.btnsave);
		btnsave.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
		btnsave.setOnClickListener(new TelephoneInputSaveListener(this));

		TitleBitmapButton btnclose = (TitleBitmapButton) findViewById(R.id.btnclose);
		btnclose.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
		btnclose.setOnClickListener(new TelephoneInputFinishListener(this));
		
		TitleBitmapButton btnmodify = (TitleBitmapButton) findViewById(R.id.btnmodify);
		btnmodify.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
		btnmodify.setOnClickListener(new TelephoneInputUpdateListener(this));

		TitleBitmapButton btndelete = (TitleBitmapButton) findViewById(R.id.btndelete);
		btndelete.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
		btndelete.setOnClickListener(new TelephoneInputDeleteListener(this));
		
		TitleBitmapButton btncacel = (TitleBitmapButton) findViewById(R.id.btncacel);
		btncacel.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
		btncacel.setOnClickListener(new TelephoneInputCancelListener(this));
        

	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	final boolean validateInput()
	{
		boolean result = false;
		// The name is stored untrimmed, but the empty check below trims it, so a name made only of
		// spaces is rejected.
		name = nameEdit.getText().toString();
		String number1 = number1Edit.getText().toString().trim();
		String number2 = number2Edit.getText().toString().trim();
		String number3 = number3Edit.getText().toString().trim();
		
		number = "";
		
		// Only non-empty parts are joined, with a hyphen between them, so parts "02", "" and
		// "4567" give "02-4567" rather than "02--4567".
		boolean inserted = false;
		if ( number1.trim().length() > 0 )
		{
			number = number + number1.trim();
			inserted = true;
		}
		if ( number2.trim().length() > 0 )
		{
			if ( inserted )
			{
				number = number + "-";
			}
			number = number + number2.trim();
			inserted = true;
		}
		if ( number3.trim().length() > 0 )
		{
			if ( inserted )
			{
				number = number + "-";
			}
			number = number + number3.trim();
			inserted = true;
		}

		AppUtils.logDebug("TelephoneInputActivity", "numberStr :  " +  number);
		
		// A missing name is checked first and shows dialog 1; if all number parts are empty,
		// dialog 2 is shown. Either case returns false and leaves name and number already
		// overwritten.
		if ( name.trim().length() < 1 )	// 이름을 입력하지 않은 경우
		{
			showDialog(1);
		}
		else if ( number1.trim().length() < 1 && number2.trim().length() < 1 && number3.trim().length() < 1 )
		{
			showDialog(2);
		}
		else
		{
			result = true;
		}
		
		return result;
	}

	// Doubles single quotes so a value can sit inside a quoted SQL literal
	private static String quoteSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Stores the entry under AppUtils.selectedTumorId. That id is placed unquoted, while the name
	 * and number go in quoted with their single quotes doubled. If the database is null, nothing
	 * is written and no error is raised.
	 */
	final void insertTelephone() {
		// 동일한 전화번호가 있어도 저장 가능하도록 함
		String sqlInsert = "insert into " + TumorDatabase.telephoneTable + "(TUMOR_ID, NAME, NUMBER) values(" + AppUtils.selectedTumorId + ", '" + quoteSql(name)
				+ "','" + quoteSql(number) + "')";
		
        if ( TumorPlannerActivity.database != null )
        {
            TumorPlannerActivity.database.execute(sqlInsert);
        }
	}
	
	final void updateTelephone() {
		// Rewrites only NAME and NUMBER of the row whose _id matches recordId, which is compared
		// as a quoted string literal.
		String sqlUpdate = "update " + TumorDatabase.telephoneTable + " set " 
		+ " NAME = '" + quoteSql(name) + "', "
		+ " NUMBER = '" + quoteSql(number) + "' " 
		+ " where _id = '" + quoteSql(recordId) +"'";
		
		if ( TumorPlannerActivity.database != null ) {
			TumorPlannerActivity.database.execute(sqlUpdate);
		}
	}
	
	final void deleteTelephone()
	{
		// Removes the row for recordId; with the database null this does nothing.
		String sqlDelete = "delete from " + TumorDatabase.telephoneTable + " where _id = '" + quoteSql(recordId) +"'";
			
		if ( TumorPlannerActivity.database != null ) {
			TumorPlannerActivity.database.execute(sqlDelete);
	     }

	}
 
	private void setTitleText() {
		String title = "나의 전화번호";

		TextView titleView = (TextView) findViewById(R.id.titleBackground);
		titleView.setText(title);
	}
	

	/**
	 * Returns RESULT_FIRST_USER and a fixed "name" extra to the calling activity, then closes.
	 */
	final void finishWithResult()
	{
		Intent intent = new Intent();
		intent.putExtra("name", "value");
		setResult(RESULT_FIRST_USER, intent);
		
		finish();
	}
	
	
	public boolean isNameExists( String name ) {
		// Looks for other rows with the same name in the TELEPHONE table; when recordId is set,
		// the record being edited is excluded. It returns false when the database is null or the
		// query throws, because the exception is only logged.
		String sql = "select _id, NAME from TELEPHONE where NAME = '" + quoteSql(name) + "'";
		if ( recordId != null ) sql = sql + " and _id <> '" + quoteSql(recordId) + "'";

		AppUtils.logDebug("TelephoneInputActivity", "SQL : " + sql + "\n");
		
		boolean result = false;
		
		try 
		{
			if ( TumorPlannerActivity.database != null )
			{
				Cursor c = TumorPlannerActivity.database.executeQuery(sql);        
				int cursorCount = c.getCount();
				AppUtils.logDebug("TelephoneInputActivity", "cursor count : " + cursorCount + "\n");
				c.close();
			 
				if (cursorCount > 0) {
					result = true;
				}
			}
		} 
		catch (Exception e) 
		{
			AppUtils.logException("TelephoneInputActivity", e.getMessage(), e);
		}

		return result;
	}	
	
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		// Id 1 asks for a name, 2 asks for a number, and 3 reports that an entry with the same
		// name already exists. Each uses its own listener for the confirm button, and any other id
		// returns null.
		switch (id) {
		case 1:	// 입력하지 않은 에러. 
		{
			builder.setTitle("번호명칭을 입력하세요.");
			builder.setPositiveButton("확인", new TelephoneInputConfirmDialogListener(this));
			dialog = builder.create();
		}
			break;

		case 2:
		{
			builder.setTitle("전화번호를 입력하세요.");
			builder.setPositiveButton("확인", new TelephoneInputErrorDialogListener(this));
			dialog = builder.create();
		}
			break;
			
		case 3:
		{
			builder.setTitle("같은 이름의 전화번호가 이미 있습니다.");
			builder.setPositiveButton("확인", new TelephoneInputDialogDismissListener(this));
			
			dialog = builder.create();
			
		}
			break;
		}

		return dialog;
	}
	
	
	public void onWindowFocusChanged(boolean hasFocus) {    	
		super.onWindowFocusChanged(hasFocus);	
	}

	
}
