/*
 * Shows a phone book screen whose list depends on the "subMenu" string in the starting intent. Two
 * categories fill the list with fixed entries built in code. A third category reads rows from the
 * TELEPHONE table through TumorPlannerActivity.database and shows an add button. Tapping an entry
 * goes to an edit listener for the stored list and to a call listener otherwise, and callNumber
 * turns a number into a tel: URI and starts a call. When a screen started with request code 1001
 * or 1002 returns RESULT_FIRST_USER, the stored list is reloaded into the same adapter.
 */
package com.jalnefen.healths.tumor;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.jalnefen.healths.common.TitleBitmapButton;

public class TeleInfoActivity extends Activity {

    private TitleBitmapButton closeButton;
    private TitleBitmapButton addButton;
    
    /**
     * Both come from intent extras in onCreate. subMenu selects the category and becomes the
     * subtitle, while menu is only logged.
     */
    private String menu;
    private String subMenu;
    
    private String titleText;
    
    /**
     * The adapter is created once in onCreate, and every load clears and refills this same
     * instance rather than replacing it.
     */
    TeleItemListView itemListView;
    TeleItemListAdapter itemAdapter;
    
    /**
     * Holds the last value from loadTelephoneList: the number of rows read, or -1 when no database
     * is open. Loading a fixed category does not change it.
     */
    int resultCount = 0;
    
    /** back button의 resource id 를 설정하는 함수 */
    private void setupBackButton(Resources res) {
        TitleBitmapButton backButton = (TitleBitmapButton) findViewById(R.id.backButton);
        backButton.setBackgroundBitmap(R.drawable.title_back_button, R.drawable.title_back_button_clicked);
        backButton.setOnClickListener(new TeleInfoFinishListener(this));
    }

    /** Title text 설정함수 */
    private void setTitleText(String text) {
    	final TextView titleTextView = ((TextView) findViewById(R.id.titleBackground));
        titleTextView.setText(text);
    }
    
    private void setSubtitleText(String subTitle) {
        TextView tv = (TextView) findViewById(R.id.subtitle);
        tv.setText(subTitle);
    }
    
    /** 나의 전화번호 db 값 load 함수 */
    public int loadTelephoneList(Resources resources) {
        Drawable tele = resources.getDrawable(R.drawable.telephone);
        // Rows come back in ascending _id order, and items are added to the adapter in that same
        // order.
        String sql = "select _id, TUMOR_ID, NAME, NUMBER from TELEPHONE order by _id asc";
        
        AppUtils.logDebug("TeleInfoActivity", "SQL : " + sql + "\n");
        
        // With no open database the adapter is left untouched and -1 is returned, which callers
        // store in resultCount.
        if(TumorPlannerActivity.database != null){
        
            final Cursor cursor = TumorPlannerActivity.database.executeQuery(sql);
            final int count = cursor.getCount();
            
            AppUtils.logDebug("TeleInfoActivity", "cursor count : " + count + "\n");
            
            // Cleared only once a database exists, so a missing database leaves whatever the
            // adapter held before.
            itemAdapter.clear();
            
            String teleId, tumorId, name, number;
            TeleItem teleItem = null;
            
            // The loop runs exactly getCount() times, so each moveToNext steps from before the
            // first row onto the next one. Columns are read by position in the order of the select
            // list.
            for (int i = 0; i < count; i++){
                cursor.moveToNext();
                
                teleId = cursor.getString(0); //_id field value
                AppUtils.logDebug("TeleInfoActivity", "teleId : " + teleId);
                tumorId = cursor.getString(1); //TUMOR_ID field value
                AppUtils.logDebug("TeleInfoActivity", "tumorId : " + tumorId);
                name = cursor.getString(2); //NAME field value
                AppUtils.logDebug("TeleInfoActivity", "name : " + name);
                number = cursor.getString(3); //NUMBER field value
                AppUtils.logDebug("TeleInfoActivity", "number : " + number);
                
                // TUMOR_ID is read and logged but not stored in the item. Each item gets the
                // shared telephone icon, the row _id, the name and the number.
                teleItem = new TeleItem(tele, teleId, name, number);
                itemAdapter.addItem(teleItem); //List에 값을 넣음
            }
            // Closing the cursor here releases its query resources once every row has been copied
            // into the adapter.
            cursor.close();
            
            return count;
        }
        
        return -1;
    }
    
    /** 리스트 데이터를 load하는 함수, 카테고리 별로 데이터 목록을 생성함 */
    public int loadCategory(String category) {
        Resources res = getResources();
        
        Drawable tele = res.getDrawable(R.drawable.telephone);
        // Clearing first means switching categories never mixes two lists, and a category matching
        // none of the branches leaves the list empty.
        itemAdapter.clear();
        
        // category must not be null, because calling equals on a null subMenu throws
        // NullPointerException.
        if (category.equals("병원 주요 전화번호")) {
            // Both fixed lists hide the add button, since their entries are built in code and not
            // stored.
            addButton.setVisibility(View.GONE);
            
            // Each fixed entry's id is its position as a string, 0 to 15 in this list. Numbers
            // here follow a two-four-four digit pattern with dashes at index 2 and 7.
            TeleItem item0 = new TeleItem(tele, 
                    "0", 
                    "원내 각종 전화 안내 (24시간 가능)",
                    "02-0000-0001");
            itemAdapter.addItem(item0);
            
            TeleItem item1 = new TeleItem(tele, 
                    "1", 
                    "응급실 (24시간 가능)", 
                    "02-0000-0002");
            itemAdapter.addItem(item1);            
            
            TeleItem item2 = new TeleItem(tele, 
                    "2", 
                    "외래예약 (오전 8시10분~오후 6시)", 
                    "02-0000-0003");
            itemAdapter.addItem(item2);
            
            TeleItem item3 = new TeleItem(tele, 
                    "3", 
                    "검사예약 (오전 9시~오후 5시)", 
                    "02-0000-0004");
            itemAdapter.addItem(item3);
            
            TeleItem item4 = new TeleItem(tele, 
                    "4", 
                    "암 환자를 위한 영양교육에 관심이 있을 때" +
                    "\n영양교육실" + 
                    "\n(암센터 2층 영양교육실)", 
                    "02-0000-0005");
            itemAdapter.addItem(item4);
            
            TeleItem item5 = new TeleItem(tele, 
                    "5", 
                    "올바른 암 정보가 궁금할 때" +
                    "\n암교육센터" + 
                    "\n(암센터 지하 1층 암교육센터)", 
                    "02-0000-0006");
            itemAdapter.addItem(item5);
            
            TeleItem item6 = new TeleItem(tele, 
                    "6", 
                    "병원 치료 후 지속적인 치료와 관리가 필요할 때" +
                    "\n가정간호" + 
                    "\n(암센터 지하1층)", 
                    "02-0000-0007");
            itemAdapter.addItem(item6);
            
            TeleItem item7 = new TeleItem(tele, 
                    "7", 
                    "정서적, 사회적, 경제적 문제 등에 대한 상담" +
                    "\n사회복지팀" + 
                    "\n(암센터 지하1층)", 
                    "02-0000-0008");
            itemAdapter.addItem(item7);
            
            TeleItem item8 = new TeleItem(tele, 
                    "8", 
                    "다른 병원으로 진료나 입원을 의뢰해야 할 때" +
                    "\n되의뢰센터" + 
                    "\n(암센터1층)", 
                    "02-0000-0009");
            itemAdapter.addItem(item8);
            
            TeleItem item9 = new TeleItem(tele, 
                    "9", 
                    "나와 가족의 암 유전 여부를 알고 싶을 때" +
                    "\n유전 클리닉" + 
                    "\n(암센터2층)", 
                    "02-0000-0010");
            itemAdapter.addItem(item9);
            
            TeleItem item10 = new TeleItem(tele, 
                    "10", 
                    "스트레스, 불안, 우울, 불면 증상이 있을 때" +
                    "\n정신건강 클리닉" + 
                    "\n(암센터2층)", 
                    "02-0000-0011");
            itemAdapter.addItem(item10);
            
            TeleItem item11 = new TeleItem(tele, 
                    "11", 
                    "종교실(암센터 지하3층)" +
                    "\n기독교", 
                    "02-0000-0012");
            itemAdapter.addItem(item11);
            
            TeleItem item12 = new TeleItem(tele, 
                    "12", 
                    "종교실(암센터 지하3층)" +
                    "\n불교", 
                    "02-0000-0013");
            itemAdapter.addItem(item12);
            
            TeleItem item13 = new TeleItem(tele, 
                    "13", 
                    "종교실(암센터 지하3층)" +
                    "\n천주교", 
                    "02-0000-0014");
            itemAdapter.addItem(item13);
            
            TeleItem item14 = new TeleItem(tele, 
                    "14", 
                    "원내 미용실 (오전 10시~오후 5시)", 
                    "02-0000-0015");
            itemAdapter.addItem(item14);
            
            TeleItem item15 = new TeleItem(tele, 
                    "15", 
                    "원내 우체국 (오전 9시~오후 5시)", 
                    "02-0000-0016");
            itemAdapter.addItem(item15);
        } else if (category.equals("알아두면 편리한 연락처")) {
            addButton.setVisibility(View.GONE);
            
            // Numbers in this list vary in length, and some begin with leading spaces.
            TeleItem item0 = new TeleItem(tele, 
                    "0", 
                    "국민건강보험공단\n건강보험,암 중증환자 등록업무", 
                    "   1577-1000");
            itemAdapter.addItem(item0);
            
            TeleItem item1 = new TeleItem(tele, 
                    "1", 
                    "건강길라잡이\n종합적 건강정보 제공", 
                    "02-3418-0996");
            itemAdapter.addItem(item1);
            
            TeleItem item2 = new TeleItem(tele, 
                    "2", 
                    "국가암정보센터\n암 정보 제공", 
                    "   1577-8899");
            itemAdapter.addItem(item2);
            
            TeleItem item3 = new TeleItem(tele, 
                    "3", 
                    "식품의약품 안전청 항암제 정보방\n약 정보 제공", 
                    "   1577-1255");
            itemAdapter.addItem(item3);
            
            TeleItem item4 = new TeleItem(tele, 
                    "4", 
                    "노인장기요양보험\n이용절차문의", 
                    "   1577-1000");
            itemAdapter.addItem(item4);
            
            TeleItem item5 = new TeleItem(tele, 
                    "5", 
                    "금연 콜 센터\n금연상담", 
                    "   1544-9030");
            itemAdapter.addItem(item5);
            
            TeleItem item6 = new TeleItem(tele, 
                    "6", 
                    "응급의료정보센터\n응급처치 및 응급의료센터 안내\n\n국번 없이", 
                    "        1339");
            itemAdapter.addItem(item6);
            
            TeleItem item7 = new TeleItem(tele, 
                    "7", 
                    "보건복지콜센터\n\n국번 없이", 
                    "         129");
            itemAdapter.addItem(item7);
        } else if (category.equals("나의 전화번호")) {
            // Only this category shows the add button and reads its entries from the database.
            addButton.setVisibility(View.VISIBLE);
            
            resultCount = loadTelephoneList(res);
        }
        
        // For the fixed lists this returns whatever resultCount already held, which is 0 on first
        // load, rather than the number of entries just added.
        return resultCount;
    }
    
    /**
     * Type 0 slices the number by fixed positions: "02-0000-0001" gives "02" + "0000" + "0001",
     * which makes "tel:0200000001". An input shorter than 12 characters throws
     * StringIndexOutOfBoundsException. Any other type removes every dash instead, so "1544-9030"
     * becomes "tel:15449030".
     */
    public void callNumber(String number, int type) {
    	String teleNumber = "";
    	if(type == 0){
    		 teleNumber = "tel:" + number.substring(0, 2)
                     + number.substring(3, 7)
                     + number.substring(8, 12);
    	} else {
    		String num = number.replace("-","");
    		AppUtils.logDebug("TeleInfoActivity", "num :  " + num);
    		teleNumber = "tel:" + num;
    		AppUtils.logDebug("TeleInfoActivity", "telenumber   : " + teleNumber);
    	}
        
        // ACTION_CALL places the call directly instead of opening the dialer, and the platform
        // only allows it when the CALL_PHONE permission is held.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse(teleNumber));
        
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // Codes 1001 and 1002 fall through to the same branch, and results for any other request
        // code are ignored.
        switch (requestCode) {
            case 1001 :
            case 1002 :
                AppUtils.logDebug("TeleInfoActivity", "onActivityResult() for REQ_CODE_ADD or REQ_CODE_MODIFY");
                // Only RESULT_FIRST_USER triggers a reload. Any other result code keeps the list
                // as it is.
                if (resultCode == RESULT_FIRST_USER) {
                	AppUtils.logDebug("TeleInfoActivity", "resultCode : " + resultCode);
                    resultCount = loadTelephoneList(getResources());
                    AppUtils.logDebug("TeleInfoActivity", "count  : " + resultCount);
                    // Reattaching the adapter and notifying it makes the list view redraw with the
                    // refilled data.
                    itemListView.setAdapter(itemAdapter);
                    itemAdapter.notifyDataSetChanged();
                }
                
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Must run before setContentView, as the platform requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.tele_info);
        
        Resources res = getResources();
        
        // The starting intent must carry a "subMenu" extra, because it sets the subtitle and is
        // passed to loadCategory and compared below.
        Intent intent = getIntent();
        menu = intent.getStringExtra("menu");
        subMenu = intent.getStringExtra("subMenu");
        
        AppUtils.logDebug("TeleInfoActivity", "menu :  " + menu);
        AppUtils.logDebug("TeleInfoActivity", "subMenu :  " + subMenu);
        
        // back button의 resource id 를 설정하는 함수호출
        setupBackButton(res);

        // activity top에 Title text 설정하는 함수호출
        titleText = "전화번호부";
        setTitleText(titleText);
        
        setSubtitleText(subMenu);
         
        // addButton and itemAdapter must exist before loadCategory runs, because it clears the
        // adapter and sets the button's visibility.
        addButton = (TitleBitmapButton) findViewById(R.id.btn_add);
        
        itemAdapter = new TeleItemListAdapter(this);
        itemListView = (TeleItemListView) findViewById(R.id.telelist_lv);
        
        resultCount = loadCategory(subMenu);
        itemListView.setAdapter(itemAdapter);
        
        // Entries in the stored list open for editing, and entries in every other list place a
        // call.
        if (subMenu.equals("나의 전화번호")) {
            itemListView.setOnDataSelectionListener(new TeleInfoItemEditListener(this));
        } else {
            itemListView.setOnDataSelectionListener(new TeleInfoItemCallListener(this));        
        }

        // The add button is styled and wired even when loadCategory has hidden it, so it works as
        // soon as it is shown.
        addButton.setPadding(0, 0, 0, 15);
        addButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
        addButton.setOnClickListener(new TeleInfoAddListener(this));
        
        closeButton = (TitleBitmapButton) findViewById(R.id.btn_close);
        closeButton.setPadding(0, 0, 0, 15);
        closeButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
        closeButton.setOnClickListener(new TeleInfoCloseListener(this));
    }
}
