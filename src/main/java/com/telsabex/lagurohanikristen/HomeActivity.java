/*
 * Shows the bundled ringtones as a list that grows while LoadRingtonThread delivers batches, and
 * plays the tapped one. The ringtones list and the adapter rows are appended together, so a row
 * position is also an index into ringtones. onCreate starts the task, and each onResultLoad call
 * adds one batch. Only one MediaPlayer is kept: releasePlayer frees the old one before a tap
 * creates a new one, and again on destroy.
 */
package com.telsabex.lagurohanikristen;

import android.app.ListActivity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.telsabex.javafile.ResultLoadListner;
import com.telsabex.javafile.RingtoneDetails;
import com.telsabex.javathread.LoadRingtonThread;

import java.util.ArrayList;
import java.util.List;

/** Lists the bundled ringtones as LoadRingtonThread hands them over; a tap plays one. */
public class HomeActivity extends ListActivity implements ResultLoadListner {
	/**
	 * Package-visible so HomeActivityTest can read the current player.
	 */
	MediaPlayer player;
	private final List<RingtoneDetails> ringtones = new ArrayList<RingtoneDetails>();
	private ArrayAdapter<String> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
		setListAdapter(adapter);
		new LoadRingtonThread(this).execute();
	}

	@Override
	public void onResultLoad(RingtoneDetails[] details) {
		// Entries are appended in the order given, so order is kept across batches.
		for (RingtoneDetails detail : details) {
			ringtones.add(detail);
			// The title is a string resource id, so it is resolved to text here.
			adapter.add(getString(detail.getTitle()));
		}
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// Freeing the previous player first means a second tap stops the first sound.
		releasePlayer();
		player = MediaPlayer.create(this, ringtones.get(position).getRingtoneid());
		player.start();
	}

	@Override
	protected void onDestroy() {
		// Releases the player before super.onDestroy so no playback outlives the activity.
		releasePlayer();
		super.onDestroy();
	}

	private void releasePlayer() {
		if (player != null) {
			player.stop();
			player.release();
			// Clearing the field makes repeated calls do nothing.
			player = null;
		}
	}
}
