/*
 * Lets the user write a dated memo of 1 to 50 trimmed characters and insert, update or delete it
 * as a row of the mind table, through the shared TumorPlannerActivity.database. onCreate sets up
 * the views, and initButtons reads the "mode" intent extra. In modify mode, initButtons also loads
 * a stored row into memoId, dateStr and memoContents. Listener classes call validateInput first,
 * which copies the date button text and the memo text back into dateStr and memoContents. After
 * that, insertRecord or updateRecord builds SQL from those fields, while deleteRecord needs memoId
 * alone. Input errors appear as dialogs built by onCreateDialog.
 */
package com.jalnefen.healths.tumor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalnefen.healths.common.TitleBitmapButton;
import com.jalnefen.healths.tumor.database.TumorDatabase;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class MindInputActivity
  extends Activity
{
  TitleBitmapButton dateButton;
  LinearLayout addButtonLayout;
  LinearLayout modifyButtonLayout;
  EditText memoEdit;
  /**
   * Holds the date shown on the date button; initDateButton sets it to now, or to the parsed
   * dateStr, before splitting it into year, month and day.
   */
  Calendar calendar = Calendar.getInstance();
  
  DatePickerDialog.OnDateSetListener dateSetListener = new DateSetHandler(this);
  TextWatcher memoWatcher = new MemoTextWatcher(this);
  /**
   * Date in AppUtils.dateFormat form. It is filled from the database in modify mode and rewritten
   * from the button text by validateInput before any insert or update.
   */
  String dateStr;
  String memoContents;
  /**
   * Row _id of the memo loaded in modify mode; updateRecord and deleteRecord put it unquoted into
   * their where clauses.
   */
  String memoId;
  /**
   * Value of the "mode" intent extra: null or "add" shows the add buttons, and "modify" shows the
   * modify buttons and loads a row.
   */
  String mode;
  
  private void initDateButton()
  {
    dateButton = ((TitleBitmapButton)findViewById(R.id.inputDateButton));
    dateButton.setPadding(0, 0, 0, 15);
    dateButton.setBackgroundBitmap(R.drawable.icon_highlight_square2, R.drawable.icon_highlight_clicked2);
    dateButton.setOnClickListener(new DateButtonClickListener(this));
    Date date = new Date();
    // onCreate calls this method before initButtons assigns mode, so on creation mode is still
    // null here and the button starts at the current date; in modify mode initButtons later
    // overwrites the text with the stored date.
    if ((mode != null) && 
      (mode.equals("modify"))) {
      try
      {
        AppUtils.logDebug("MindInputActivity", "dateStr: " + this.dateStr);
        date = AppUtils.dateFormat.parse(this.dateStr);
      }
      catch (ParseException e)
      {
        // A bad dateStr is logged and nothing else, so date keeps its current-time value.
        AppUtils.logException("MindInputActivity", "Exception in parsing date string.", e);
      }
    }
    this.calendar.setTime(date);
    int y = this.calendar.get(Calendar.YEAR);
    int m = this.calendar.get(Calendar.MONTH);
    int d = this.calendar.get(Calendar.DAY_OF_MONTH);
    // Calendar.MONTH counts from zero, so month index 2 is shown as 3. validateInput parses this
    // text back with AppUtils.koreanDateFormat, so the wording has to stay parseable by that
    // format.
    dateButton.setText(y + "년 " + (m + 1) + "월 " + d + "일");
  }
  
  private void initButtons(Resources res)
  {
    addButtonLayout = ((LinearLayout)findViewById(R.id.buttonLayoutAdd));
    modifyButtonLayout = ((LinearLayout)findViewById(R.id.buttonLayoutModify));
    memoEdit = ((EditText)findViewById(R.id.EditMemo));
    memoEdit.addTextChangedListener(this.memoWatcher);
    mode = getIntent().getStringExtra("mode");
    AppUtils.logDebug("MindInputActivity", "mode         ======        " + this.mode);
    // A non-null mode other than "add" or "modify" skips both branches and leaves the two button
    // layouts as the layout file declares them.
    if ((mode != null) && !mode.equals("add"))
    {
      if (mode.equals("modify"))
      {
        addButtonLayout.setVisibility(View.INVISIBLE);
        modifyButtonLayout.setVisibility(View.VISIBLE);
        
        if (TumorPlannerActivity.database != null)
        {
          // The query has no where clause, so the memo used is the first row the cursor returns.
          String sql = "select _id, INPUT_DATE, CONTENTS  from MIND ";
          Cursor cursor = TumorPlannerActivity.database.executeQuery(sql);
          AppUtils.logDebug("MindInputActivity", "cursor count : " + cursor.getCount() + "\n");
          if (cursor.moveToNext())
          {
            this.memoId = cursor.getString(0);
            this.dateStr = cursor.getString(1);
            // Values stored through SQLite DATETIME() carry a time after the date, and cutting to
            // ten characters keeps the date part for AppUtils.dateFormat below.
            if (this.dateStr.length() > 10) {
              this.dateStr = this.dateStr.substring(0, 10);
            }
            AppUtils.logDebug("MindInputActivity", "dateStr " + this.dateStr + "\n");
            this.memoContents = cursor.getString(2);
          }
          else
          {
            // With no stored row both fields become empty, so the parse below fails, is logged,
            // and the date button text becomes the empty string.
            this.dateStr = "";
            this.memoContents = "";
          }
          cursor.close();
        }
        this.memoEdit.setText(this.memoContents.toString());
        
        String newDateStr = "";
        try
        {
          Date date = AppUtils.dateFormat.parse(this.dateStr);
          newDateStr = AppUtils.koreanDateFormat.format(date);
          
          AppUtils.logDebug("MindInputActivity", "newDateStr         ======        " + newDateStr);
        }
        catch (ParseException e)
        {
          AppUtils.logError("MindInputActivity", "Exception in parsing date : " + this.dateStr);
        }
        this.dateButton.setText(newDateStr);
      }
    }
    else
    {
      addButtonLayout.setVisibility(View.VISIBLE);
      modifyButtonLayout.setVisibility(View.INVISIBLE);
    }
    // All five action buttons are wired whatever the mode; which of them the user sees depends on
    // the layout visibility set above.
    TitleBitmapButton saveButton = (TitleBitmapButton)findViewById(R.id.btnsave);
    saveButton.setPadding(0, 0, 0, 15);
    saveButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
    saveButton.setOnClickListener(new SaveClickListener(this));
    TitleBitmapButton closeButton = (TitleBitmapButton)findViewById(R.id.btnclose);
    closeButton.setPadding(0, 0, 0, 15);
    closeButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
    closeButton.setOnClickListener(new MindInputCloseListener(this));
    TitleBitmapButton modifyButton = (TitleBitmapButton)findViewById(R.id.btnmodify);
    modifyButton.setPadding(0, 0, 0, 15);
    modifyButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
    modifyButton.setOnClickListener(new ModifyClickListener(this));
    TitleBitmapButton deleteButton = (TitleBitmapButton)findViewById(R.id.btndelete);
    deleteButton.setPadding(0, 0, 0, 15);
    deleteButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
    deleteButton.setOnClickListener(new DeleteClickListener(this));
    TitleBitmapButton cancelButton = (TitleBitmapButton)findViewById(R.id.btncacel);
    cancelButton.setPadding(0, 0, 0, 15);
    cancelButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
    cancelButton.setOnClickListener(new CancelClickListener(this));
  }
  
  private void initBackButton(Resources res)
  {
    TitleBitmapButton backButton = (TitleBitmapButton)findViewById(R.id.backButton);
    backButton.setBackgroundBitmap(R.drawable.title_back_button, R.drawable.title_back_button_clicked);
    backButton.setOnClickListener(new BackClickListener(this));
  }
  
  /**
   * Returns true when the button date parses and the trimmed memo has 1 to 50 characters. A date
   * parse failure returns false with no dialog, an empty memo shows dialog 2, and a memo over 50
   * characters shows dialog 1. As a side effect it refreshes dateStr and memoContents for
   * insertRecord and updateRecord, and it keeps the memo untrimmed: "  hi  " passes with a trimmed
   * length of 2 but is stored with its spaces.
   */
  final boolean validateInput()
  {
    boolean flag = false;
    String newDateStr = dateButton.getText().toString();
    try
    {
      Date date = AppUtils.koreanDateFormat.parse(newDateStr);
      dateStr = AppUtils.dateFormat.format(date);
    }
    catch (ParseException e)
    {
      AppUtils.logError("MindInputActivity", "Exception in parsing date : " + newDateStr);
      return flag;
    }
    memoContents = memoEdit.getText().toString();
    if (memoContents.trim().length() < 1)
    {
      showDialog(2);
    }
    else
    {
      if (memoContents.trim().length() > 50)
      {
        showDialog(1);
      }
      else
      {
        flag = true;
        return flag;
      }
    }
    return flag;
  }
  
  /**
   * Adds a row linked to AppUtils.selectedTumorId, with dateStr stored through SQLite DATETIME().
   * It depends on validateInput having filled dateStr and memoContents, and does nothing when the
   * shared database is null.
   */
  final void insertRecord()
  {
    // Single quotes are doubled so the memo stays inside the SQL string literal
    String sql = "insert into " + 
      TumorDatabase.mindTable + 
      "(TUMOR_ID, INPUT_DATE, CONTENTS) " + 
      "values(" + 
      AppUtils.selectedTumorId + 
      ", DATETIME('" + 
      this.dateStr + 
      "')" + 
      ", '" + 
      this.memoContents.replace("'", "''") + "') ";
    AppUtils.logDebug("MindInputActivity", "SQL : " + sql);
    if (TumorPlannerActivity.database != null) {
      TumorPlannerActivity.database.execute(sql);
    }
  }
  
  /**
   * Rewrites the date and contents of the row whose _id is memoId, doubling single quotes in the
   * memo as insertRecord does. It needs both the modify-mode load and validateInput to have set
   * its fields.
   */
  final void updateRecord()
  {
    String sql = "update " + TumorDatabase.mindTable + 
    " set  INPUT_DATE = DATETIME('" + this.dateStr + "')" + 
    ",  CONTENTS = '" + this.memoContents.replace("'", "''") + "' " + 
    "where _id = " + this.memoId;
    
    AppUtils.logDebug("MindInputActivity", "SQL : " + sql);
    if (TumorPlannerActivity.database != null) {
      TumorPlannerActivity.database.execute(sql);
    }
  }
  
  /**
   * Removes the row whose _id is memoId, that is, the row loaded in modify mode.
   */
  final void deleteRecord()
  {
    String sql = "delete from " + TumorDatabase.mindTable + " where _id = " + this.memoId;
    AppUtils.logDebug("MindInputActivity", "SQL : " + sql);
    if (TumorPlannerActivity.database != null) {
      TumorPlannerActivity.database.execute(sql);
    }
  }
  
  private void setTitleText()
  {
    TextView title = (TextView)findViewById(R.id.titleBackground);
    title.setText("나의 결심");
  }
  
  /**
   * Finishes with RESULT_FIRST_USER, the same code ScheduleListActivity checks for in
   * onActivityResult; the "name" extra carries a fixed value.
   */
  final void finishWithResult()
  {
    Intent intent = new Intent();
    intent.putExtra("name", "value");
    
    setResult(RESULT_FIRST_USER, intent);
    
    finish();
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    
    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    
    setContentView(R.layout.mind_input);
    // Reject access when a password is required but has not been entered
    if ((AppUtils.getUsePassword(getApplicationContext()).equals("Y")) && 
      (!AppUtils.usePasswordFlag))
    {
      Toast.makeText(this, "정상적인 접근이 아닙니다.", Toast.LENGTH_SHORT).show();
      finish();
    }
    // finish() above does not end onCreate, so the setup below still runs for a rejected access
    // before the activity closes.
    Resources res = getResources();
    
    initBackButton(res);
    
    setTitleText();
    
    // initDateButton has to run before initButtons, because initButtons reads mode and may replace
    // the date text; this order decides which date the button finally shows.
    initDateButton();
    
    initButtons(res);
  }
  
  @Override
  protected Dialog onCreateDialog(int id)
  {
    // These ids match the showDialog calls in validateInput: 1 for the over-50 message and 2 for
    // the empty message. Any other id returns null.
    Dialog dialog = null;
    switch (id)
    {
    case 1: 
      AlertDialog.Builder lengthErrorBuilder = new AlertDialog.Builder(this);
      lengthErrorBuilder.setTitle("내용은 50자를 초과할 수 없습니다.");
      lengthErrorBuilder.setPositiveButton("확인", new LengthErrorOkListener(this));
      dialog = lengthErrorBuilder.create();
      break;
    case 2: 
      AlertDialog.Builder emptyErrorBuilder = new AlertDialog.Builder(this);
      emptyErrorBuilder.setTitle("내용을 입력하세요");
      emptyErrorBuilder.setPositiveButton("확인", new EmptyErrorOkListener(this));
      dialog = emptyErrorBuilder.create();
    }
    return dialog;
  }
  
  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
  }
}
