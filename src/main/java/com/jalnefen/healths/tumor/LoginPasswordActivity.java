/*
 * Guards other screens behind the app password. The caller names its target in the "activity"
 * extra, and onCreate maps that name to the Intent to start next. When the password setting is "N"
 * or AppUtils.usePasswordFlag is already set, this screen closes and goes straight to the target.
 * Otherwise it shows the password form, whose confirm button goes to LoginPasswordConfirmListener.
 * Dialogs 1001 and 1002 hold the wrong-password and empty-password messages.
 */
package com.jalnefen.healths.tumor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnefen.healths.common.TitleBitmapButton;

public class LoginPasswordActivity extends Activity {

	/**
	 * Target screen set in onCreate; only the four known caller names produce one.
	 */
	Intent nextIntent;
	private String activityName;
	EditText passwordField;
	CheckBox noPwdCheckBox;
	String password;

	/**
	 * Private "MYPREFS" store, opened together with its editor at the start of onCreate.
	 */
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	
	private void initBackButton(Resources resources) {
        TitleBitmapButton backButton = (TitleBitmapButton) findViewById(R.id.backButton);
        backButton.setBackgroundBitmap(R.drawable.title_back_button,
                R.drawable.title_back_button_clicked);
        backButton.setOnClickListener(new LoginPasswordCloseListener(this));
	}
    
    /**
     * Both dialog listeners only dismiss the dialog, which leaves the password form open for
     * another try.
     */
    private final class LoginPasswordDialogCancelListener implements
    DialogInterface.OnClickListener {
    	public void onClick(DialogInterface dialog, int id) {
    		dialog.cancel();
    	}
    }
	private final class LoginPasswordCancelListener implements
			DialogInterface.OnClickListener {
		public void onClick(DialogInterface dialog, int id) {
			dialog.cancel();
		}
	}
	
    private void initTitle() {
        TextView titleText = (TextView) findViewById(R.id.titleBackground);
        titleText.setText("비밀번호 입력");
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = this.getSharedPreferences("MYPREFS", Context.MODE_PRIVATE);
	    prefsEditor = prefs.edit();
	    
        //타이틀 바 제거
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Resources resources = getResources();
        
        // 호출한 액티비티 이름에 따라 다음 화면을 정한다
        Intent intent = getIntent();
        activityName = intent.getStringExtra( "activity" );
 
        if(activityName.equals("CalendarMonthViewActivity"))
        	nextIntent = new Intent(getBaseContext(), CalendarMonthViewActivity.class);
        else if(activityName.equals("TumorDiaryListActivity"))
        	nextIntent = new Intent(getBaseContext(), TumorDiaryListActivity.class);
        else if(activityName.equals("BasicInfoActivity"))
            nextIntent = new Intent(getBaseContext(), BasicInfoActivity.class);
        else if(activityName.equals("MindInputActivity"))
        {
        	nextIntent = new Intent(getBaseContext(), MindInputActivity.class);
        	
        	// MindInputActivity also needs the caller's mode, so the mode is passed on along with
        	// the activity name.
        	String mode = intent.getStringExtra("mode");
        	Bundle bundle = new Bundle();
        	bundle.putString("activity", "MindInputActivity");
        	bundle.putString("mode", mode);
        	
        	nextIntent.putExtras(bundle);
        }
        
        AppUtils.logDebug("LoginPasswordActivity", "activity : " + activityName);
        
        if(AppUtils.getUsePassword(getApplicationContext()).equals("N") || AppUtils.usePasswordFlag ) {
        	 // finish() only schedules the close, so the next screen can still be started from
        	 // here; on this path the login layout is never inflated.
        	 finish(); 
        	 startActivity(nextIntent);
		}
        else {
        	// Inflated only when a password has to be entered; the earlier no-title request must
        	// come before this call, as Android requires.
        	setContentView(R.layout.login_password);

        	//타이틀 등록 및 타이틀 뒤로가기 버튼 설정
        	initBackButton(resources);
        	initTitle();
        	
	        //로그인 레이아웃 비밀번호 입력번호 획득
	        passwordField = (EditText)findViewById(R.id.loginPwd);
	        
	        noPwdCheckBox = (CheckBox)findViewById(R.id.noPwd);
	        
	        TitleBitmapButton loginButton = (TitleBitmapButton)findViewById(R.id.btn_login);
	        loginButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
	        loginButton.setOnClickListener(new LoginPasswordConfirmListener(this));
        }
    }
    
	@Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        switch(id) {
        case 1001:
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
    		builder.setMessage("비밀번호가 정확하지 않습니다!");            
    		builder.setPositiveButton("확인"	, new LoginPasswordCancelListener());
    		
    		dialog = builder.create();
            break;
        case 1002:
            builder = new AlertDialog.Builder(this);
    		builder.setMessage("비밀번호를 입력해주세요!");            
    		builder.setPositiveButton("확인", new LoginPasswordDialogCancelListener());
    		
    		dialog = builder.create();
            break;
        default:
            dialog = null;
        }
        return dialog;
    }
}
