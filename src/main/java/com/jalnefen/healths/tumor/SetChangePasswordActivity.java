/*
 * Shows a change-password screen with current, new and confirm password fields, save, cancel and
 * back buttons, and builds the alert dialogs that report each check's outcome. onCreate first
 * tests a stored password setting, then hands this activity to a separate listener object for each
 * button. onCreateDialog builds each dialog on demand from an integer id. The fields and pending
 * strings are package-private, so other classes in this package can reach them.
 */
package com.jalnefen.healths.tumor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jalnefen.healths.common.TitleBitmapButton;

public class SetChangePasswordActivity extends Activity {
    private TitleBitmapButton cancelButton;
    private TitleBitmapButton saveButton;
    
    /**
     * Current, new and confirmation password inputs, looked up in onCreate and null until it runs.
     */
    EditText loginPwdField;
    EditText newPwdField;
    EditText newPwdConfirmField;
    
    /**
     * No code in this class assigns these strings, so they start out null.
     */
    String pendingOldPassword;
    String pendingNewPassword;
    String pendingNewPasswordConfirm;
    
    /** back button의 resource id 를 설정하는 함수 */
    private void setupBackButton(Resources res) {
        TitleBitmapButton backButton = (TitleBitmapButton) findViewById(R.id.backButton);
        backButton.setBackgroundBitmap(R.drawable.title_back_button, R.drawable.title_back_button_clicked);
        backButton.setOnClickListener(new SetChangePasswordBackListener(this));
    }
    
    /** 비밀번호 변경 설정화면 Title text 설정함수 */
    private void setTitleText() {
        TextView titleTextView = ((TextView) findViewById(R.id.titleBackground));
        titleTextView.setText("비밀번호 변경");
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because a window feature cannot be requested once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        Resources res = getResources();
        setContentView(R.layout.set_change_password);
        
        // When the stored setting equals "Y" but AppUtils.usePasswordFlag is not true, a toast is
        // shown and the screen closes. finish() only schedules the close, so the setup below still
        // runs for this instance.
        if(AppUtils.getUsePassword(getApplicationContext()).equals("Y") && AppUtils.usePasswordFlag != true){
        	 Toast toast = Toast.makeText(this, "정상적인 접근이 아닙니다.",  Toast.LENGTH_SHORT);
        	 toast.show();
             finish();
        }
        
        // back button의 resource id 를 설정하는 함수호출
        setupBackButton(res);
        
        // 타이틀 텍스트 설정
        setTitleText();
               
        // 로그인 비밀번호, 새로운 비밀번호 등 텍스트 필드 설정
        loginPwdField = (EditText) findViewById(R.id.loginPwd); 
        newPwdField = (EditText) findViewById(R.id.newPwd);
        newPwdConfirmField = (EditText) findViewById(R.id.newPwd2);
                
        // Save and cancel share the same normal and pressed bitmaps and a bottom padding of 15
        // pixels.
        saveButton = (TitleBitmapButton) findViewById(R.id.btn_save);
        saveButton.setPadding(0, 0, 0, 15);
        saveButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
        saveButton.setOnClickListener(new SetChangeSaveListener(this));
        
        cancelButton = (TitleBitmapButton) findViewById(R.id.btn_cancel);
        cancelButton.setPadding(0, 0, 0, 15);
        cancelButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
        cancelButton.setOnClickListener(new SetChangeCancelListener(this));
    }
    
    @Override
    protected Dialog onCreateDialog(int id) {
        // Stays null for any id not handled below, and a null return tells the platform that no
        // dialog exists for that id.
        Dialog dialog = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        
        switch(id) {
        // 현재 비밀번호를 입력하지 않은 경우
        case 1002:
            builder.setMessage("현재 비밀번호를 입력해주세요!");
            builder.setPositiveButton("확인", new OldPasswordRequiredDialogListener(this));
            dialog = builder.create();
            break;
        // 새로운 비밀번호를 입력하지 않은 경우
        case 1003:
            builder.setMessage("새 비밀번호를 입력해주세요!");
            builder.setPositiveButton("확인", new NewPasswordRequiredDialogListener(this));
            dialog = builder.create();
            break;
        // 새로운 비밀번호 확인 정보를 입력하지 않은 경우
        case 1004:
            builder.setMessage("새 비밀번호 확인을 입력해주세요!");
            builder.setPositiveButton("확인", new NewPasswordConfirmRequiredDialogListener(this));
            dialog = builder.create();
            break;
        // 현재 비밀번호가 일치하지 않는 경우 
        case 1005:
            builder.setMessage("현재 비밀번호가 일치하지 않습니다!");
            builder.setPositiveButton("확인", new PasswordMismatchDialogListener(this));
            dialog = builder.create();
            break;
        // 새로운 비밀번호가 일치하지 않는 경우
        case 1006:
            builder.setMessage("새 비밀번호가 일치하지 않습니다!");
            builder.setPositiveButton("확인", new NewPasswordMismatchDialogListener(this));
            dialog = builder.create();
            break;
            
        case 1001:
            builder.setMessage("비밀번호가 설정되었습니다.");
            builder.setPositiveButton("확인", new PasswordSetDialogListener(this));
            dialog = builder.create();
            break;  
        }
        
        return dialog;
    }
}
