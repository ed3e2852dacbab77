/*
 * Waits 20 seconds after the receiver saw a connection, then starts PushNoficationService with the
 * receiver's stored context; an interrupt only cuts the wait short, and the service still starts.
 */
package ct.bestone.fb.service;

import android.content.Intent;

final class ReconnectTask implements Runnable {
	
	final ConnectionChangeReceiver receiver;

	ReconnectTask(ConnectionChangeReceiver receiver) {
		super();
		this.receiver = receiver;
	}

	public final void run() {
		try {
			Thread.sleep(20000L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		receiver.context.startService(new Intent(receiver.context,
				ct.bestone.fb.service.PushNoficationService.class));
	}
}
