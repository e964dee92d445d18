/*
 * Shows a password-setting screen with a password field, a confirmation field, and save, cancel
 * and back buttons, and builds the resulting alert dialogs. onCreate checks the stored password
 * setting, then gives this activity to a listener object for each button. onCreateDialog maps id
 * 1001 to a success message and ids 1002 to 1004 to three input errors. The package-private fields
 * let other classes in this package read the inputs.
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

public class SetPasswordActivity extends Activity {
    private TitleBitmapButton cancelButton;
    private TitleBitmapButton saveButton;
    
    /**
     * Password and confirmation inputs, found in onCreate.
     */
    EditText loginPwdField;
    EditText loginPwdConfirmField;
    
    /**
     * Never assigned in this class, so they stay null until other code sets them.
     */
    String pendingPassword;
    String pendingPasswordConfirm;

    /** back button의 resource id 를 설정하는 함수 */
    private void setupBackButton(Resources res) {
        TitleBitmapButton backButton = (TitleBitmapButton) findViewById(R.id.backButton);
        backButton.setBackgroundBitmap(R.drawable.title_back_button, R.drawable.title_back_button_clicked);
        backButton.setOnClickListener(new SetPasswordFinishListener(this));
    }
    
    /** 비밀번호 설정화면 Title text 설정함수 */
    private void setTitleText() {
        TextView titleTextView = ((TextView) findViewById(R.id.titleBackground));
        titleTextView.setText("비밀번호 설정");
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as the platform requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        Resources res = getResources();
        setContentView(R.layout.set_password);
        
        // 정상적인 접근이 아닌 경우
        if (AppUtils.getUsePassword(getApplicationContext()).equals("Y") && AppUtils.usePasswordFlag != true) {
            Toast toast = Toast.makeText(this, "정상적인 접근이 아닙니다.", Toast.LENGTH_SHORT);
            toast.show();
            finish();
        }
        
        // back button의 resource id 를 설정하는 함수호출
        setupBackButton(res);
        
        // 타이틀 텍스트 설정
        setTitleText();
               
        // 로그인 비밀번호, 로그인 비밀번호 확인 텍스트 필드 설정
        loginPwdField = (EditText) findViewById(R.id.loginPwd); 
        loginPwdConfirmField = (EditText) findViewById(R.id.loginPwd2);
                
        // Both buttons use the same bitmap pair for normal and pressed states and 15 pixels of
        // bottom padding.
        saveButton = (TitleBitmapButton) findViewById(R.id.btn_save);
        saveButton.setPadding(0, 0, 0, 15);
        saveButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
        saveButton.setOnClickListener(new SetPasswordSaveListener(this));
        
        cancelButton = (TitleBitmapButton) findViewById(R.id.btn_cancel);
        cancelButton.setPadding(0, 0, 0, 15);
        cancelButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
        cancelButton.setOnClickListener(new SetPasswordCancelListener(this));
    }
    
    @Override
    protected Dialog onCreateDialog(int id) {
        // Returned as null for any id outside 1001 to 1004, meaning no dialog is shown.
        Dialog dialog = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        
        switch (id) {
            // 로그인 비밀번호가 설정된 경우
            case 1001:
                builder.setMessage("비밀번호가 설정되었습니다.");
                builder.setPositiveButton("확인", new SetPasswordDialogOkListener(this));
                dialog = builder.create();
                break;
            // 로그인 비밀번호를 입력하지 않은 경우
            case 1002:
                builder.setMessage("비밀번호를 입력해주세요!");
                builder.setPositiveButton("확인", new SetPasswordDialogDismissListener(this));
                dialog = builder.create();
                break;
            // 로그인 비밀번호와 확인 비밀번호 필드 값이 다른 경우
            case 1003:
                builder.setMessage("비밀번호가 일치하지 않습니다!");
                builder.setPositiveButton("확인", new SetPasswordErrorDialogListener(this));
                dialog = builder.create();
                break;
            // 확인 비밀번호를 입력하지 않은 경우
            case 1004:
                builder.setMessage("비밀번호 확인을 입력해주세요!");
                builder.setPositiveButton("확인", new SetPasswordConfirmRequiredDialogListener(this));
                dialog = builder.create();
                break;
        }
        
        return dialog;
    }
}
