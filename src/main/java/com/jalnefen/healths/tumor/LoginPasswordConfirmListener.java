/*
 * Compares the AppUtils.md5Base64 value of the typed password with the stored one. An empty entry
 * shows dialog 1002 and a mismatch shows dialog 1001. A match sets the shared usePasswordFlag and,
 * if the checkbox is ticked, clears the password and turns its settings to "N". The screen is then
 * replaced with the owner's nextIntent.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class LoginPasswordConfirmListener implements View.OnClickListener {

	final LoginPasswordActivity owner;
	
	LoginPasswordConfirmListener(LoginPasswordActivity activity) {
		owner = activity;
	}
	
	
	
	@Override
	public void onClick(View v) {
		
		owner.password = owner.passwordField.getText().toString();

		if (owner.password.equals("") || owner.password == null) {
			
			owner.showDialog(1002);
		}
		else {
			if (AppUtils.md5Base64(owner.password).equals(AppUtils.getPassword(owner.getBaseContext()))) {

    			AppUtils.usePasswordFlag = true;
    			
    			if (owner.noPwdCheckBox.isChecked()) {
    				AppUtils.setPassword(owner.getBaseContext(), "");
    				AppUtils.setUsePassword(owner.getBaseContext(), "N");
    				AppUtils.setMakeHashKeyYn(owner.getBaseContext(), "N");
    			}
    			
    			owner.finish();
    			owner.startActivity(owner.nextIntent);
				
			} else {
				owner.showDialog(1001);
			}
				
		}
	}
}
