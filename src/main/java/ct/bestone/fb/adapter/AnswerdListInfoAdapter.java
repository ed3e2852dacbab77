/*
 * Builds one row per CaseRecord showing its source, content and time, and hands the recording URL
 * to each play button through the view tag. The adapter itself is the single click listener for
 * all buttons, and a click restarts PlayerService with that button's URL.
 */
package ct.bestone.fb.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import ct.bestone.fb.activity.R;
import ct.bestone.fb.model.CaseRecord;
import ct.bestone.fb.service.PlayerService;

import java.util.List;

/**
 * Lists the messages (CaseRecord) of a question thread: source, text and time, and a play button
 * for a message with a recording.
 */
public final class AnswerdListInfoAdapter extends ArrayAdapter implements View.OnClickListener {

	public AnswerdListInfoAdapter(Context context, List items, ListView listView) {
		super(context, 0, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.answer_info_item, null);
		}
		CaseRecord message = (CaseRecord) getItem(position);
		((TextView) convertView.findViewById(R.id.text_from)).setText(message.getSource());
		((TextView) convertView.findViewById(R.id.text_content)).setText(message.getContent());
		((TextView) convertView.findViewById(R.id.text_time)).setText(message.getSendTime());
		View playButton = convertView.findViewById(R.id.btn_play);
		// The tag carries the URL to onClick, so a recycled row's button always plays the message
		// it currently shows.
		playButton.setTag(message.getRecordingUrl());
		playButton.setOnClickListener(this);
		// A null or empty recording URL hides the button as GONE rather than INVISIBLE, so it
		// takes no space in the row.
		playButton.setVisibility(message.getRecordingUrl() == null || message.getRecordingUrl().length() == 0 ? View.GONE : View.VISIBLE);
		return convertView;
	}

	@Override
	public void onClick(View view) {
		// PlayerService reads url only when it is created, so a running one is stopped first.
		Intent intent = new Intent(getContext(), PlayerService.class);
		getContext().stopService(intent);
		PlayerService.url = (String) view.getTag();
		PlayerService.state = 1;
		// Starting after stopService gives a fresh service instance even when the same recording
		// was already playing.
		getContext().startService(intent);
	}
}
