/*
 * On each broadcast, checks whether the Wi-Fi or mobile network reports CONNECTED. If either does,
 * it runs a ReconnectTask on a new thread, and that task later starts PushNoficationService.
 */
package ct.bestone.fb.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;

public class ConnectionChangeReceiver  extends BroadcastReceiver {
	/**
	 * Holds the context of the latest broadcast; ReconnectTask reads it through this receiver
	 * after its delay.
	 */
	Context context;
	@Override
	public void onReceive(Context context, Intent intent) {
		boolean isNetUse = false;//默认为没有网络
		this.context = context;
		ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
		/***获取WIFI网络连接状态***/
		NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (wifiInfo != null && State.CONNECTED == wifiInfo.getState()) {
			isNetUse = true;
		}
        /***获取GPRS网络连接状态 ***/
		NetworkInfo gprsInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		if (gprsInfo != null && State.CONNECTED == gprsInfo.getState()) {
			isNetUse = true;
		}
        /***判断是否正在使用 */	
		if (isNetUse) { //恢复网络连接正在使用
			// Nothing is started when neither network is connected.
			new Thread(new ReconnectTask(this)).start();			
		}
	}
}
