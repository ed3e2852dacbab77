/*
 * Starts PushNoficationService on every broadcast it receives, so each alarm runs a fresh
 * onStartCommand and notice check.
 */
package ct.bestone.fb.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmReceiver extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) { //应用程序的信息接收
		context.startService(new Intent(context, PushNoficationService.class));			
	}
}
