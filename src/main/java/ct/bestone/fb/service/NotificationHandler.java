/*
 * Posts, on the handler's looper, notifications that PushNoficationService has already built,
 * chosen by message.what. 272 posts questionsNotification under id 23, 265 posts
 * rightsNotification under id 22, and 264 posts newsNotification under id 1. Any other value does
 * nothing.
 */
package ct.bestone.fb.service;

import android.os.Handler;
import android.os.Message;

	final class NotificationHandler extends Handler {
		
		final PushNoficationService service;

		NotificationHandler(PushNoficationService service) {
			super();
			this.service = service;
		}

		public final void handleMessage(Message message) {
			if (!Thread.currentThread().isInterrupted()) {
				switch (message.what) {
				case 272:
					service.notificationManager.notify(23,
							service.questionsNotification);
					break;
				case 265:
					service.notificationManager.notify(22,
							service.rightsNotification);
					break;
				case 264:
					service.notificationManager.notify(1,
							service.newsNotification);
					break;
				}
			}
		}
	}
