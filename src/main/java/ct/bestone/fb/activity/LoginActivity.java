/*
 * Login screen that looks up the back, login and register buttons, the forgot-password row, and
 * the phone and password fields with their icons. onCreate hands each click and focus event to a
 * separate listener class built on this activity. The fields are package-private, so classes in
 * this package can use them. onPause closes loadingDialog when one is set.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ct.bestone.fb.R;
import ct.bestone.fb.view.LoadingDialog;

public class LoginActivity  extends Activity{
	Context context;
	private Button btnBack;//返回键
	private Button btnLogin;//登陆键
	private Button btnRegister;//注册键
	private LinearLayout llForgetPwd;//忘记密码
	EditText edtPhone;//手机号
	EditText edtPwd;//密码
	ImageView ivPhone;//手机图标
	ImageView ivPwd;//密码图标 
	/**
	 * Never assigned in this class; onPause closes it only when it is non-null.
	 */
	LoadingDialog loadingDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);	
		com.umeng.a.a.c(this);
		context = this;
		btnBack = (Button) findViewById(R.id.btn_back);
		btnLogin = (Button) findViewById(R.id.btn_login);
		btnRegister = (Button) findViewById(R.id.btn_register);
		edtPhone = (EditText)findViewById(R.id.edit_phone);
		edtPwd = (EditText)findViewById(R.id.edit_pwd);
		ivPhone = (ImageView)findViewById(R.id.iv_phone);
		ivPwd = (ImageView)findViewById(R.id.iv_pwd);
		llForgetPwd = (LinearLayout)this.findViewById(R.id.ll_forgetpwd);
		//取消
		btnBack.setOnClickListener(new LoginCancelClickListener(this));		
		//登陆
		btnLogin.setOnClickListener(new LoginSubmitClickListener(this));
		//注册
		btnRegister.setOnClickListener(new OpenRegisterClickListener(this));
		llForgetPwd.setOnClickListener(new OpenForgetPwdClickListener(this));
		
		// Focus changes on the phone and password fields go to two separate listeners, one per
		// field.
		edtPhone.setOnFocusChangeListener(new PhoneFocusChangeListener(this));
		edtPwd.setOnFocusChangeListener(new PasswordFocusChangeListener(this));
	}	
	@Override
	protected void onPause() {
		super.onPause();
		if(loadingDialog!=null){
			loadingDialog.close();
		}
		com.umeng.a.a.a(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);	
	}
}
