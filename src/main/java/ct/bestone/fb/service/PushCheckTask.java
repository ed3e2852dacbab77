/*
 * Runs on a background thread each time the service starts. If the network is up, it rereads the
 * pull_info switches, fetches the latest notice through UserApi and, for each enabled category
 * flagged "1", raises notifications and may play a sound. News items are posted directly from this
 * thread, one notification per item. Question and rights notices go to the service's handler as
 * what 272 and 265, which posts the notifications built in onStartCommand. The task writes into
 * the service's package-private fields and static flags, and relies on onStartCommand having set
 * context, the hour fields and those notifications first.
 */
package ct.bestone.fb.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;

import ct.bestone.fb.activity.LawCommonInfoActivity;
import ct.bestone.fb.activity.NewsInfoActivity;
import ct.bestone.fb.activity.PopularLawInfoActivity;
import ct.bestone.fb.activity.R;
import ct.bestone.fb.activity.RightsInfoActivity;
import ct.bestone.fb.model.Group;
import ct.bestone.fb.model.Pair;
import ct.bestone.fb.commond.CommonUtil;
import ct.bestone.fb.api.UserApi;

final class PushCheckTask implements Runnable {
	
	final PushNoficationService service;

	PushCheckTask(PushNoficationService service) {
		super();
		this.service = service;
	}

	public final void run() {
		Group pushInfo = null;
		Pair pushItem = null;
		
		// Without a network, nothing is fetched and the service's fields keep their earlier
		// values.
		if (CommonUtil.isNetworkAvailable(service.context)) {
			// The switches are read again here, so changes made after onStartCommand still take
			// effect for this check.
			service.pullPrefs = service.context.getSharedPreferences(
					"pull_info", Context.MODE_PRIVATE);
			service.newsEnabled = service.pullPrefs
					.getBoolean("news", false);
			service.rightsEnabled = service.pullPrefs
					.getBoolean("rights", false);
			service.questionsEnabled = service.pullPrefs
					.getBoolean("questions", false);
			
			UserApi api = new UserApi(service.context);
			//消息为空继续推送
			service.pushInfo = pushInfo = api.getNewNotice();
			if (pushInfo != null) {
				//新闻资讯推送
				if (pushInfo.getIssNew() != null
						&& pushInfo.getIssNew().equals("1") && service.newsEnabled) {
					
					// 获取通知管理器
					service.notificationManager = (NotificationManager) service
							.getSystemService(Context.NOTIFICATION_SERVICE);
					// 创建通知
					long when = System.currentTimeMillis();
					Context context = service.getApplicationContext();
					
					// i serves as the list index, the notification id and the PendingIntent
					// request code, so item 0 gets id 0, item 1 gets id 1, and each item gets its
					// own entry instead of replacing the previous one.
					int i = 0;
					if (service.pushInfo != null
							&& service.pushInfo.getIssNew() != null
							&& service.pushInfo.getItems() != null
							&& service.pushInfo.getItems().size() > 0) {
						// 推送数量
						do {
							// The do/while(true) ends only here, once i reaches the item count;
							// the size > 0 guard above guarantees at least one pass.
							if (i >= service.pushInfo.getItems().size()) {
								break;
							}
							service.pushItem = pushItem = (Pair) service.pushInfo
									.getItems().get(i);
							// newType 1 to 4 choose the title prefix and the activity opened. Any
							// other type posts nothing but still advances i.
							if ("1".equals(pushItem.getNewType())) {
								/***最新聚焦**/
								Intent intent;
								PendingIntent contentIntent;

								// Replaced for each item, so after the loop the field holds only
								// the last posted item's notification.
								service.newsNotification = new Notification(
										R.drawable.logo, "推荐提醒", when);
								CharSequence contentTitle = "最新聚焦：";
								String contentText = contentTitle + pushItem.getTitle();
								intent = new Intent(service,
										NewsInfoActivity.class);
								Bundle bundle = new Bundle();
								// The whole Pair travels as a Serializable so the opened activity
								// receives the item, with nofication set to right.
								bundle.putSerializable("noticeItemBean",
										pushItem);
								bundle.putString("nofication", "right");
								intent.putExtras(bundle);

								// A distinct request code per item keeps PendingIntents for the
								// same activity apart; with equal codes, FLAG_UPDATE_CURRENT would
								// overwrite an earlier item's extras.
								contentIntent = PendingIntent.getActivity(
										service, i, intent,
										PendingIntent.FLAG_UPDATE_CURRENT);
								service.newsNotification.setLatestEventInfo(
										context, "法律秘书", contentText, contentIntent);
								// Auto-cancel removes the notification once the user taps it.
								service.newsNotification.flags |= Notification.FLAG_AUTO_CANCEL;
								service.notificationManager.notify(i,
										service.newsNotification);

							} else if ("2".equals(pushItem.getNewType())) {
								/*** 最新普法 ***/
								Intent intent;
								PendingIntent contentIntent;

								service.newsNotification = new Notification(
										R.drawable.logo, "推荐提醒", when);
								CharSequence contentTitle = "最新普法：";
								String contentText = contentTitle + pushItem.getTitle();
								intent = new Intent(service,
										PopularLawInfoActivity.class);
								Bundle bundle = new Bundle();
								bundle.putSerializable("noticeItemBean",
										pushItem);
								bundle.putString("nofication", "right");
								intent.putExtras(bundle);

								contentIntent = PendingIntent.getActivity(
										service, i, intent,
										PendingIntent.FLAG_UPDATE_CURRENT);
								service.newsNotification.setLatestEventInfo(
										context, "法律秘书", contentText, contentIntent);
								service.newsNotification.flags |= Notification.FLAG_AUTO_CANCEL;
								service.notificationManager.notify(i,
										service.newsNotification);

							} else if ("3".equals(pushItem.getNewType())) {
								/*** 最新爆料 ***/
								Intent intent;
								PendingIntent contentIntent;

								service.newsNotification = new Notification(
										R.drawable.logo, "推荐提醒", when);
								CharSequence contentTitle = "最新爆料：";
								String contentText = contentTitle + pushItem.getTitle();
								intent = new Intent(service,
										RightsInfoActivity.class);
								Bundle bundle = new Bundle();
								bundle.putSerializable("noticeItemBean",
										pushItem);
								bundle.putString("nofication", "right");
								intent.putExtras(bundle);
								contentIntent = PendingIntent.getActivity(
										service, i, intent,
										PendingIntent.FLAG_UPDATE_CURRENT);
								service.newsNotification.setLatestEventInfo(
										context, "法律秘书", contentText, contentIntent);
								service.newsNotification.flags |= Notification.FLAG_AUTO_CANCEL;
								service.notificationManager.notify(i,
										service.newsNotification);

							} else if ("4".equals(pushItem.getNewType())) {
								/*** 最新法律常识 ***/
								Intent intent;
								PendingIntent contentIntent;

								service.newsNotification = new Notification(
										R.drawable.logo, "推荐提醒", when);
								CharSequence contentTitle = "最新法律常识：";
								String contentText = contentTitle + pushItem.getTitle();
								intent = new Intent(service,
										LawCommonInfoActivity.class);
								Bundle bundle = new Bundle();
								bundle.putSerializable("noticeItemBean",
										pushItem);
								bundle.putString("nofication", "right");
								intent.putExtras(bundle);
								contentIntent = PendingIntent.getActivity(
										service, i, intent,
										PendingIntent.FLAG_UPDATE_CURRENT);
								service.newsNotification.setLatestEventInfo(
										context, "法律秘书", contentText, contentIntent);
								service.newsNotification.flags |= Notification.FLAG_AUTO_CANCEL;
								service.notificationManager.notify(i,
										service.newsNotification);
							}
							i++;
						} while (true);
					}
					//推送消息提示铃声
					if (service.currentHour >= service.beginHour
							&& service.currentHour <= service.endHour && service.pullPrefs.getBoolean("mp3", false)) {
						// Each category creates its own player, so up to three sounds can start in
						// one check; each player is released when its sound ends.
						service.player = MediaPlayer.create(
								service.context, R.raw.information_mp3);
						service.player.setOnCompletionListener(new SoundReleaseListener());
						service.player.start();
					}
					// Set once the news category is handled, even if no item had a known type.
					PushNoficationService.newsNotified = true;
				}
				//问题回复推送
				if (pushInfo.getQuizlawReply() != null
						&& pushInfo.getQuizlawReply().equals("1") && service.questionsEnabled ) {
					//问题推送提示铃声
					if (service.currentHour >= service.beginHour
							&& service.currentHour <= service.endHour && service.pullPrefs.getBoolean("mp3", false)) {
						service.player = MediaPlayer.create(
								service.context, R.raw.information_mp3);
						service.player.setOnCompletionListener(new SoundReleaseListener());
						service.player.start();
					}
					// The notification itself is posted by NotificationHandler, which maps 272 to
					// questionsNotification under id 23.
					Message message = new Message();
					message.what = 272;
					service.handler.sendMessage(message);
					PushNoficationService.questionsNotified = true;
				}
				//爆料推送
				if (pushInfo.getRightsInforReply() != null
						&& pushInfo.getRightsInforReply().equals("1") && service.rightsEnabled ) {					
					//爆料推送提示铃声
					if (service.currentHour >= service.beginHour
							&& service.currentHour <= service.endHour && service.pullPrefs.getBoolean("mp3", false)) {
						service.player = MediaPlayer.create(
								service.context, R.raw.information_mp3);
						service.player.setOnCompletionListener(new SoundReleaseListener());
						service.player.start();
					}
					Message message = new Message();
					// 265 makes NotificationHandler post rightsNotification under id 22; this
					// check is independent of the two above, so one fetch can trigger all three
					// categories.
					message.what = 265;
					service.handler.sendMessage(message);
					PushNoficationService.rightsNotified = true;
				}
			}
		}
	}
}
