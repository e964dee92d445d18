/*
 * Edits one medicine record for the selected tumor. The screen opens in add mode (no "mode" extra,
 * or "add") or in modify mode, where the intent extras fill the six text fields and supply the
 * record id. The button listeners are each given this activity. validateInput checks the form and
 * raises dialog 1 or 2 through onCreateDialog. insertMedicine, updateMedicine and deleteMedicine
 * build SQL text with escapeSql and run it on the shared TumorPlannerActivity.database when it
 * exists. closeWithResult returns RESULT_FIRST_USER, which MedicineListActivity takes as its
 * signal to reload the list.
 */
package com.jalnefen.healths.tumor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalnefen.healths.common.TitleBitmapButton;
import com.jalnefen.healths.tumor.database.TumorDatabase;

public class MedicineInputActivity extends Activity {

    private EditText nameInput;
    private EditText dosageInput;
    private EditText efficacyInput;
    private EditText useInput;
    private EditText adverseInput;
    private EditText memoInput;
    /**
     * Holds the "mode" extra: null, "add" or "modify". Any other value matches neither branch in
     * initViews, so both button layouts keep their inflated visibility and the fields stay empty.
     */
    private String mode;
    /**
     * Record _id taken from the "id" extra, assigned only in modify mode. It is the where key for
     * both updateMedicine and deleteMedicine.
     */
    private String medicineId;
    
    /**
     * These are filled from the intent only in modify mode. The save methods read the EditTexts,
     * not these fields, so whatever the user types is what gets stored.
     */
    private String inputDate;
    private String adverse;
    private String use;
    private String efficacy;
    private String dosage;
    private String memo;
    
    private LinearLayout addButtonLayout;
    private LinearLayout modifyButtonLayout;

    private static final String TAG = "MedicineInputActivity";

    private void initViews() {

        nameInput = (EditText) findViewById(R.id.name);
        dosageInput = (EditText) findViewById(R.id.dosage);
        efficacyInput = (EditText) findViewById(R.id.efficacy);
        useInput = (EditText) findViewById(R.id.use);
        adverseInput = (EditText) findViewById(R.id.adverse);
        memoInput = (EditText) findViewById(R.id.memoInput);

        addButtonLayout = (LinearLayout) findViewById(R.id.buttonLayoutAdd);
        modifyButtonLayout = (LinearLayout) findViewById(R.id.buttonLayoutModify);

        // get the parameter passed for date field
        Intent passedIntent = this.getIntent();
        mode = passedIntent.getStringExtra("mode");

        AppUtils.logDebug(TAG, "mode : " + mode);

        // A missing mode counts as add, so a caller that sends no extra gets the add button
        // layout.
        if (mode == null || mode.equals("add")) {
            addButtonLayout.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE, so the hidden layout still takes up its space on screen.
            modifyButtonLayout.setVisibility(View.INVISIBLE);

            // get date from the intent.
            int year = passedIntent.getIntExtra("year", 0);
            int month = passedIntent.getIntExtra("month", 0);
            int day = passedIntent.getIntExtra("day", 0);

            AppUtils.logDebug(TAG, "year : " + year);
            AppUtils.logDebug(TAG, "month : " + month);
            AppUtils.logDebug(TAG, "day : " + day);

        } else if (mode.equals("modify")) {
            addButtonLayout.setVisibility(View.INVISIBLE);
            modifyButtonLayout.setVisibility(View.VISIBLE);

            medicineId = passedIntent.getStringExtra("id");

            // get the stored values from the intent.
            String name = passedIntent.getStringExtra("name");
            AppUtils.logDebug(TAG, "name : " + name);

            inputDate = passedIntent.getStringExtra("inputDate");

            AppUtils.logDebug(TAG, "date : " + inputDate);

            adverse = passedIntent.getStringExtra("adverse");
            AppUtils.logDebug(TAG, "intent adverse          ======        " + adverse);
            String adverseStr = adverse;

            use = passedIntent.getStringExtra("use");
            AppUtils.logDebug(TAG, "intent use          ======        " + use);
            String useStr = use;

            efficacy = passedIntent.getStringExtra("efficacy");
            AppUtils.logDebug(TAG, "intent efficacy          ======        " + efficacy);
            String efficacyStr = efficacy;

            dosage = passedIntent.getStringExtra("dosage");
            AppUtils.logDebug(TAG, "intent dosage        ======        " + dosage);
            String dosageStr = dosage;

            memo = passedIntent.getStringExtra("memo");
            AppUtils.logDebug(TAG, "intent memo        ======        " + memo);
            String memoStr = memo;
           
            // Each stored value is copied into its EditText so that updateMedicine later saves the
            // edited text.
            nameInput.setText(name.toString());
            dosageInput.setText(dosageStr.toString());
            efficacyInput.setText(efficacyStr.toString());
            useInput.setText(useStr.toString());
            adverseInput.setText(adverseStr.toString());
            memoInput.setText(memoStr.toString());
        }
        
        // set bitmap in the add button image button.
        TitleBitmapButton addButton = (TitleBitmapButton) findViewById(R.id.btnsave);
        addButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);

        // set listener for the add button.
        addButton.setOnClickListener(new MedicineInputConfirmListener(this));

        // set bitmap in the cancel button image button.
        TitleBitmapButton cancelButton = (TitleBitmapButton) findViewById(R.id.btnclose);
        cancelButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);

        // set lister for the cancel button
        cancelButton.setOnClickListener(new MedicineInputCancelListener(this));

        
        // set bitmap in the modify button image button.
        TitleBitmapButton modifyButton = (TitleBitmapButton) findViewById(R.id.btnmodify);
        modifyButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);

        // set listener for the modify button.
        modifyButton.setOnClickListener(new MedicineInputUpdateListener(this));

        // set bitmap in the delete button image button.
        TitleBitmapButton deleteButton = (TitleBitmapButton) findViewById(R.id.btndelete);
        deleteButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);

        // set listener for the delete button.
        deleteButton.setOnClickListener(new MedicineInputDeleteListener(this));

        // set bitmap in the back button image button.
        TitleBitmapButton backButton = (TitleBitmapButton) findViewById(R.id.btncacel);
        backButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);

        // set listener for the back button.
        backButton.setOnClickListener(new MedicineInputBackListener(this));
    }
  
    
    
    /**
     * Returns true only when the name has at least one non-blank character and the trimmed memo is
     * at most 150 characters. The name is checked first, so if both fail only dialog 1 appears.
     * For example, a filled name with a 151-character memo shows dialog 2 and returns false.
     */
    final boolean validateInput() {
        
        boolean bStatus = false;
        
        String memoInputStr = memoInput.getText().toString();
        
        if (nameInput.getText().toString().trim().length() < 1) {
            showDialog(1);
        } else if (memoInputStr.trim().length() > 150){
            showDialog(2);
        } else {
            bStatus = true;
        }
        
        return bStatus;
    }

    // doubles single quotes so user text cannot break out of an SQL string literal
    private static String escapeSql(String value) {
        // Doubling a quote keeps the value inside its SQL string literal. For example, it's
        // becomes it''s, which SQLite reads back as a single quote. A null value is returned as
        // null.
        return value == null ? null : value.replace("'", "''");
    }
    
    
    /**
     * insert a medicine record built from the user input.
     */
    final void insertMedicine() {
        String nameStr = nameInput.getText().toString();
        String dosageStr = dosageInput.getText().toString();
        String efficacyStr = efficacyInput.getText().toString();
        String useStr = useInput.getText().toString();
        String adverseStr = adverseInput.getText().toString();
        String memoStr = memoInput.getText().toString();
        
        AppUtils.logDebug(TAG, "nameStr              : " + nameStr);
        AppUtils.logDebug(TAG, "dosageStr            : " + dosageStr);
        AppUtils.logDebug(TAG, "efficacyStr          : " + efficacyStr);
        AppUtils.logDebug(TAG, "useStr               : " + useStr);
        AppUtils.logDebug(TAG, "adverseStr           : " + adverseStr);
        AppUtils.logDebug(TAG, "memoStr           : " + memoStr);

        // set SQL for registering additional item.
        String SQL = "insert into " + TumorDatabase.medicineTable + "(TUMOR_ID, NAME, DOSAGE, EFFICACY, USE, ADVERSE, CONTENTS)"
        			+ " values" + "(" + AppUtils.selectedTumorId + ", " + "'" + escapeSql(nameStr) + "',"
                    + "'" + escapeSql(dosageStr) + "'," + "'" + escapeSql(efficacyStr) + "'," + "'" + escapeSql(useStr) + "',"
                    + "'" + escapeSql(adverseStr) + "'," + "'" + escapeSql(memoStr) + "')";

       // When the shared database is null, the insert is skipped and the caller gets no signal of
       // it.
       if (TumorPlannerActivity.database != null) {
            TumorPlannerActivity.database.execute(SQL);
        }

    }
    
    /**
     * update the selected medicine record with the user input.
     */
    final void updateMedicine() {
    	String nameStr = nameInput.getText().toString();
        String dosageStr = dosageInput.getText().toString();
        String efficacyStr = efficacyInput.getText().toString();
        String useStr = useInput.getText().toString();
        String adverseStr = adverseInput.getText().toString();
        String memoStr = memoInput.getText().toString();
        
        AppUtils.logDebug(TAG, "nameStr              : " + nameStr);
        AppUtils.logDebug(TAG, "dosageStr            : " + dosageStr);
        AppUtils.logDebug(TAG, "efficacyStr          : " + efficacyStr);
        AppUtils.logDebug(TAG, "useStr               : " + useStr);
        AppUtils.logDebug(TAG, "adverseStr           : " + adverseStr);
        AppUtils.logDebug(TAG, "memoStr              : " + memoStr);
        // set SQL for updating selected item.
        String SQL = "update " + TumorDatabase.medicineTable + " set " 
                + " NAME = " + "'" + escapeSql(nameStr) + "', " 
                + " DOSAGE = " + "'" + escapeSql(dosageStr) + "', " 
                + " EFFICACY = " + "'" + escapeSql(efficacyStr) + "', " 
                + " USE = " + "'" + escapeSql(useStr) + "', " 
                + " ADVERSE = " + "'" + escapeSql(adverseStr) + "', " 
                + " CONTENTS =" + "'" + escapeSql(memoStr) + "'"
                + " where _id = '" + escapeSql(medicineId) + "'";
    
        if (TumorPlannerActivity.database != null) {
            TumorPlannerActivity.database.execute(SQL);
        }
    }
    

    /**
     * delete the selected medicine record.
     */
    final void deleteMedicine() {
        // set SQL for deleting the selected item.
        String SQL = "delete from " + TumorDatabase.medicineTable + " where _id = '" + escapeSql(medicineId) + "'";

        if (TumorPlannerActivity.database != null) {
            TumorPlannerActivity.database.execute(SQL);
        }
    }

    private void setTitleBarText() {
        TextView titleView = (TextView) findViewById(R.id.titleBackground);
        titleView.setText("투        약");
    }

    /**
     * RESULT_FIRST_USER is the code that MedicineListActivity checks before it reloads its rows
     * for request codes 1003 and 1004.
     */
    final void closeWithResult() {
        // finish this activity after setting result value.
        Intent intent = new Intent();
        intent.putExtra("name", "value");
        setResult(RESULT_FIRST_USER, intent);

        finish();
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, since window features can't be requested once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.medicine_input);
        
        // When the password setting is "Y" and AppUtils.usePasswordFlag is still false, a notice
        // is shown and the activity is closed with finish().
        if(AppUtils.getUsePassword(getApplicationContext()).equals("Y") && AppUtils.usePasswordFlag == false) {
        	Toast toast = Toast.makeText(this, "정상적인 접근이 아닙니다.", Toast.LENGTH_SHORT);
			toast.show();
			this.finish();
		}

        getResources();

        setTitleBarText();

        // initViews must follow setContentView because it looks up every view by id in the
        // medicine_input layout.
        initViews();

    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;

        // Ids 1 and 2 are the ones validateInput passes to showDialog, and any other id returns
        // null. Activity keeps each dialog once it is created, so this builds a given id only on
        // its first use.
        switch (id) {
            case 1:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("약이름을 입력하세요.");
                builder.setPositiveButton("확인", new MedicineInputDialogCancelListener(this));

                dialog = builder.create();
                break;
            case 2:
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setTitle("메모는 150자를 초과할 수 없습니다.");
                builder1.setPositiveButton("확인", new MedicineInputDialogDismissListener(this));

                dialog = builder1.create();
                break;
        }

        return dialog;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
    
}
