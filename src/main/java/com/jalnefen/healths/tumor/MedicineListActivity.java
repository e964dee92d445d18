/*
 * Lists the rows of the MEDICINE table in a MedicineListView backed by a MedicineListAdapter,
 * which loadMedicines fills. onCreate loads the rows once and hands this activity to the listeners
 * for the add and refresh buttons and for item clicks. When a child screen started with request
 * code 1003 or 1004 returns RESULT_FIRST_USER, onActivityResult reloads the rows and picks the
 * empty or filled background. The back key ends the screen through closeWithResult.
 */
package com.jalnefen.healths.tumor;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalnefen.healths.common.TitleBitmapButton;

/**
 * activity for showing the list of registered medicines.
 */
public class MedicineListActivity extends Activity {

    static final private String TAG = "MedicineListActivity";

    MedicineListView listView;
    MedicineListAdapter adapter;
	/**
	 * Last value returned by loadMedicines: the row count, or -1 when the database is missing.
	 */
	int medicineCount = 0;

    private LinearLayout contentLayout;
    
    private void initBackButton(Resources res) {
        // Do the needed operations to Bitmap Button similar to a normal button
        TitleBitmapButton backButton = (TitleBitmapButton) findViewById(R.id.backButton);

        backButton.setBackgroundBitmap(R.drawable.title_back_button, R.drawable.title_back_button_clicked);

        backButton.setOnClickListener(new MedicineListCloseListener(this));
    }

    /**
     * set title bar text.
     * 
     */
    private void setTitleBarText() {
        TextView categoryName = (TextView) findViewById(R.id.titleBackground);
        categoryName.setText("투약리스트 ");
    }
    
    private void initButtons() {
        TitleBitmapButton medicinebtn = (TitleBitmapButton) findViewById(R.id.medicinebtn);
        medicinebtn.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
        medicinebtn.setOnClickListener(new MedicineListAddListener(this));

        TitleBitmapButton beforebtn = (TitleBitmapButton) findViewById(R.id.beforebtn);
        beforebtn.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
        beforebtn.setOnClickListener(new MedicineListRefreshListener(this));
    }

    final void closeWithResult() {
        // finish this activity after setting result value.
        Intent intent = new Intent();
        intent.putExtra("name", "value");
        setResult(RESULT_FIRST_USER, intent);

        finish();
    }

    /**
     * Rebuilds the adapter on every call. It reads all rows in ascending _id order, whatever their
     * TUMOR_ID, and turns each into a MedicineItem with the same star icon. For example, 3 rows
     * give 3 items and a return value of 3. If TumorPlannerActivity.database is null, it returns
     * -1 and leaves the adapter untouched.
     */
    public int loadMedicines() {
    	
        StringBuilder sb = new StringBuilder();
        sb.append("SQL : ").append("select _id, TUMOR_ID ,NAME ,DOSAGE , EFFICACY, USE ,ADVERSE, CONTENTS  from MEDICINE  order by _id asc").append("\n");

        AppUtils.logDebug(TAG, sb.toString());

        if (TumorPlannerActivity.database != null) {
            Cursor outCursor = TumorPlannerActivity.database.executeQuery("select _id, TUMOR_ID ,NAME ,DOSAGE , EFFICACY, USE ,ADVERSE, CONTENTS  from MEDICINE  order by _id asc");
            int record_count = outCursor.getCount();

            AppUtils.logDebug(TAG, "cursor count : " + record_count + "\n");

            // Clearing first keeps a reload from appending second copies of rows that are already
            // shown.
            adapter.clearItems();

            Resources res = getResources();
            for (int i = 0; i < record_count; i++) {
                // A fresh cursor sits before the first row, so calling moveToNext once per counted
                // record visits rows 0 to count-1 in order.
                outCursor.moveToNext();

                 // Columns are read by position, so these indexes must match the order of the
                 // select list above.
                 String curid = outCursor.getString(0);
                 String tumorid = outCursor.getString(1);
                 String name = outCursor.getString(2);
                 String dosage = outCursor.getString(3);
                 String efficacy = outCursor.getString(4);
                 String use = outCursor.getString(5);
                 String adverse = outCursor.getString(6);
                 String memo = outCursor.getString(7);
                
                 AppUtils.logDebug(TAG, "curId --?> " + curid);
                 AppUtils.logDebug(TAG, "tumorId --?> " + tumorid);
                 AppUtils.logDebug(TAG, "name--?> " + name);
                 AppUtils.logDebug(TAG, "dosage--?> " + dosage);
                 AppUtils.logDebug(TAG, "efficacy--?> " + efficacy);
                 AppUtils.logDebug(TAG, "use--?> " + use);
                 AppUtils.logDebug(TAG, "adverse--?> " + adverse);

                 Drawable drawableGoodIcon = res.getDrawable(R.drawable.bluestar);
                 adapter.addItem(new MedicineItem(
                         drawableGoodIcon,curid, tumorid, name, dosage, efficacy, use, adverse, memo ));
                  
            }

            outCursor.close();

            return record_count;
        } else {
            return -1;
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        switch (requestCode) {

            // Both request codes get the same reload. Any other request code falls through the
            // switch and is ignored.
            case 1003:
            case 1004:
                AppUtils.logDebug(TAG, "onActivityResult() for REQ_CODE_MEDICINE_ADD or REQ_CODE_MEDICINE_MODIFY");
                if (resultCode == RESULT_FIRST_USER) {
                    AppUtils.logDebug(TAG, "resultCode : " + resultCode);
                    
                    // reload items and refresh view.

                    medicineCount = loadMedicines();
                    AppUtils.logDebug(TAG, "medicineCount  : " + medicineCount);

                    // A count of 0 shows the empty-list background, and any other value, including
                    // -1, shows the normal one.
                    if (medicineCount == 0) {
                      contentLayout.setBackgroundResource(R.drawable.memoimg_text);
              } else {
                      contentLayout.setBackgroundResource(R.drawable.memoimg);
              }
                        // Setting the adapter again and notifying it makes the list redraw with
                        // the reloaded items.
                        listView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // set layout
        setContentView(R.layout.medicine_list);
        if(AppUtils.getUsePassword(getApplicationContext()).equals("Y") && AppUtils.usePasswordFlag == false) {
        	Toast toast = Toast.makeText(this, "정상적인 접근이 아닙니다.", Toast.LENGTH_SHORT);
			toast.show();
			this.finish();
		}

        initBackButton(getResources());

        // set text in title bar.
        setTitleBarText();

        initButtons();
        
        // generate adapter and view objects.
        adapter = new MedicineListAdapter(this);
        listView = (MedicineListView) findViewById(R.id.listView01);

        contentLayout = (LinearLayout) findViewById(R.id.showcontent1);

        // load items.
        medicineCount = loadMedicines();

        AppUtils.logDebug(TAG, "medicineCount  : " + medicineCount);

        // Unlike the reload path, only the empty case sets a background here. Otherwise the
        // layout's own background stays.
        if (medicineCount == 0) {
                contentLayout.setBackgroundResource(R.drawable.memoimg_text);
        }
        
        // set adapter and listener to listview object
        listView.setAdapter(adapter);
        listView.setOnDataSelectionListener(new MedicineListItemClickListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;

        // Back is consumed so the screen closes with RESULT_FIRST_USER rather than the default
        // canceled result that would skip the parent's reload.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppUtils.logDebug(TAG, "KeyEvent is KEYCODE_BACK.");

            closeWithResult();

            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }

        return handled;
    }
    
}
