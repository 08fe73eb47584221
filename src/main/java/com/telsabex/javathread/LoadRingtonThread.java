/*
 * Builds a fixed catalogue of bundled ringtones and delivers it to a host activity from an
 * AsyncTask. The constructor binds the activity as the ResultLoadListner and shows a progress
 * dialog at once, before the task is executed. On the worker thread, doInBackground builds the
 * list with getRingtoneDetails and publishes each entry separately. The framework then runs
 * onProgressUpdate on the UI thread, which forwards each entry to the listener in list order. When
 * the loop ends, onPostExecute closes the dialog, so the dialog stays up from construction until
 * every entry has been handed over.
 */
package com.telsabex.javathread;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.telsabex.javafile.ResultLoadListner;
import com.telsabex.javafile.RingtoneDetails;
import com.telsabex.lagurohanikristen.R;

import java.util.ArrayList;
import java.util.List;

public class LoadRingtonThread extends AsyncTask<String, RingtoneDetails, Void> {
	/**
	 * The host activity seen through the callback interface; every published ringtone goes to it
	 * on the UI thread.
	 */
	private ResultLoadListner resultLoadListner;
	/**
	 * Created and shown in the constructor and dismissed in onPostExecute; no other code in this
	 * class touches it.
	 */
	private ProgressDialog dialog;
	/**
	 * These hold string resource ids, not text. RINGTONE_TITLE_n is paired with raw resource file
	 * n in getRingtoneDetails, so adding a ringtone needs a new constant, string resource and raw
	 * file together.
	 */
	private static final int RINGTONE_TITLE_1=R.string.title1;
	private static final int RINGTONE_TITLE_2=R.string.title2;
	private static final int RINGTONE_TITLE_3=R.string.title3;
	private static final int RINGTONE_TITLE_4=R.string.title4;
	private static final int RINGTONE_TITLE_5=R.string.title5;
	private static final int RINGTONE_TITLE_6=R.string.title6;
	private static final int RINGTONE_TITLE_7=R.string.title7;
	private static final int RINGTONE_TITLE_8=R.string.title8;
	private static final int RINGTONE_TITLE_9=R.string.title9;
	private static final int RINGTONE_TITLE_10=R.string.title10;
	private static final int RINGTONE_TITLE_11=R.string.title11;
	private static final int RINGTONE_TITLE_12=R.string.title12;
	private static final int RINGTONE_TITLE_13=R.string.title13;
	private static final int RINGTONE_TITLE_14=R.string.title14;
	private static final int RINGTONE_TITLE_15=R.string.title15;
	private static final int RINGTONE_TITLE_16=R.string.title16;
	private static final int RINGTONE_TITLE_17=R.string.title17;
	private static final int RINGTONE_TITLE_18=R.string.title18;
	private static final int RINGTONE_TITLE_19=R.string.title19;
	private static final int RINGTONE_TITLE_20=R.string.title20;
	private static final int RINGTONE_TITLE_21=R.string.title21;
	private static final int RINGTONE_TITLE_22=R.string.title22;
	private static final int RINGTONE_TITLE_23=R.string.title23;
	private static final int RINGTONE_TITLE_24=R.string.title24;
	private static final int RINGTONE_TITLE_25=R.string.title25;
	private static final int RINGTONE_TITLE_26=R.string.title26;
	private static final int RINGTONE_TITLE_27=R.string.title27;
	private static final int RINGTONE_TITLE_28=R.string.title28;
	private static final int RINGTONE_TITLE_29=R.string.title29;

	/**
	 * The activity must implement ResultLoadListner, otherwise the cast throws ClassCastException
	 * here, before the dialog exists. Because construction already shows the dialog, it is UI work
	 * and belongs on the UI thread, just before execute is called.
	 */
	public LoadRingtonThread(Activity activity) {
		resultLoadListner = (ResultLoadListner) activity;
		dialog = new ProgressDialog(activity);
		dialog.setMessage("Loading...");
		dialog.show();
		
		
	}
	@Override
	protected Void doInBackground(String... params) {
		// Hand the bundled ringtones to the UI thread one by one
		List<RingtoneDetails> _details = getRingtoneDetails();
		// The size is read once. getRingtoneDetails returns a fresh list that nothing else holds,
		// so the list cannot change during the loop.
		int size  = _details.size();
		for (int i = 0; i < size; i++) {
			// Each call wraps one entry in its own one-element array, so onResultLoad is called 29
			// times with a single entry each. The first call carries file01 with title1 and the
			// last carries file29 with title29.
			publishProgress(_details.get(i));
		}
		return null;
	}
	/**
	 * Runs on the UI thread, which lets the listener update views directly; entries arrive in the
	 * order they were published.
	 */
	@Override
	protected void onProgressUpdate(RingtoneDetails... _details) {
		resultLoadListner.onResultLoad(_details);
		super.onProgressUpdate(_details);
	}
	/**
	 * The isShowing check skips dismiss when the dialog is already closed, for example by the back
	 * key, since dialogs are cancelable by default.
	 */
	@Override
	protected void onPostExecute(Void result) {
		  if(dialog.isShowing()){
			  dialog.dismiss();
		     }
		super.onPostExecute(result);
	}
	/**
	 * Pairs raw resources file01 to file29 with title constants 1 to 29 in the same order, so list
	 * index i holds ringtone i+1. Each call allocates new RingtoneDetails objects rather than
	 * sharing one set.
	 */
	public List<RingtoneDetails> getRingtoneDetails(){
		List<RingtoneDetails> details = new ArrayList<RingtoneDetails>();
		
		// Each block stores two resource ids, the raw audio resource and the title string
		// resource, not loaded audio or text.
		RingtoneDetails ringtone_1 = new RingtoneDetails();
		ringtone_1.setRingtoneid(R.raw.file01);
		ringtone_1.setTitle(RINGTONE_TITLE_1);
		details.add(ringtone_1);
		
		RingtoneDetails ringtone_2 = new RingtoneDetails();
		ringtone_2.setRingtoneid(R.raw.file02);
		ringtone_2.setTitle(RINGTONE_TITLE_2);
		details.add(ringtone_2);
		
		RingtoneDetails ringtone_3 = new RingtoneDetails();
		ringtone_3.setRingtoneid(R.raw.file03);
		ringtone_3.setTitle(RINGTONE_TITLE_3);
		details.add(ringtone_3);
		
		RingtoneDetails ringtone_4 = new RingtoneDetails();
		ringtone_4.setRingtoneid(R.raw.file04);
		ringtone_4.setTitle(RINGTONE_TITLE_4);
		details.add(ringtone_4);
		
		RingtoneDetails ringtone_5 = new RingtoneDetails();
		ringtone_5.setRingtoneid(R.raw.file05);
		ringtone_5.setTitle(RINGTONE_TITLE_5);
		details.add(ringtone_5);
		
		RingtoneDetails ringtone_6 = new RingtoneDetails();
		ringtone_6.setRingtoneid(R.raw.file06);
		ringtone_6.setTitle(RINGTONE_TITLE_6);
		details.add(ringtone_6);
		
		RingtoneDetails ringtone_7 = new RingtoneDetails();
		ringtone_7.setRingtoneid(R.raw.file07);
		ringtone_7.setTitle(RINGTONE_TITLE_7);
		details.add(ringtone_7);
		
		RingtoneDetails ringtone_8 = new RingtoneDetails();
		ringtone_8.setRingtoneid(R.raw.file08);
		ringtone_8.setTitle(RINGTONE_TITLE_8);
		details.add(ringtone_8);
		
		RingtoneDetails ringtone_9 = new RingtoneDetails();
		ringtone_9.setRingtoneid(R.raw.file09);
		ringtone_9.setTitle(RINGTONE_TITLE_9);
		details.add(ringtone_9);
		
		RingtoneDetails ringtone_10 = new RingtoneDetails();
		ringtone_10.setRingtoneid(R.raw.file10);
		ringtone_10.setTitle(RINGTONE_TITLE_10);
		details.add(ringtone_10);
		
		RingtoneDetails ringtone_11 = new RingtoneDetails();
		ringtone_11.setRingtoneid(R.raw.file11);
		ringtone_11.setTitle(RINGTONE_TITLE_11);
		details.add(ringtone_11);
		
		RingtoneDetails ringtone_12 = new RingtoneDetails();
		ringtone_12.setRingtoneid(R.raw.file12);
		ringtone_12.setTitle(RINGTONE_TITLE_12);
		details.add(ringtone_12);
		
		RingtoneDetails ringtone_13 = new RingtoneDetails();
		ringtone_13.setRingtoneid(R.raw.file13);
		ringtone_13.setTitle(RINGTONE_TITLE_13);
		details.add(ringtone_13);
		
		RingtoneDetails ringtone_14 = new RingtoneDetails();
		ringtone_14.setRingtoneid(R.raw.file14);
		ringtone_14.setTitle(RINGTONE_TITLE_14);
		details.add(ringtone_14);
		
		RingtoneDetails ringtone_15 = new RingtoneDetails();
		ringtone_15.setRingtoneid(R.raw.file15);
		ringtone_15.setTitle(RINGTONE_TITLE_15);
		details.add(ringtone_15);
		
		RingtoneDetails ringtone_16 = new RingtoneDetails();
		ringtone_16.setRingtoneid(R.raw.file16);
		ringtone_16.setTitle(RINGTONE_TITLE_16);
		details.add(ringtone_16);
		
		RingtoneDetails ringtone_17 = new RingtoneDetails();
		ringtone_17.setRingtoneid(R.raw.file17);
		ringtone_17.setTitle(RINGTONE_TITLE_17);
		details.add(ringtone_17);
		
		RingtoneDetails ringtone_18 = new RingtoneDetails();
		ringtone_18.setRingtoneid(R.raw.file18);
		ringtone_18.setTitle(RINGTONE_TITLE_18);
		details.add(ringtone_18);
		
		RingtoneDetails ringtone_19 = new RingtoneDetails();
		ringtone_19.setRingtoneid(R.raw.file19);
		ringtone_19.setTitle(RINGTONE_TITLE_19);
		details.add(ringtone_19);
		
		RingtoneDetails ringtone_20 = new RingtoneDetails();
		ringtone_20.setRingtoneid(R.raw.file20);
		ringtone_20.setTitle(RINGTONE_TITLE_20);
		details.add(ringtone_20);
		
		RingtoneDetails ringtone_21 = new RingtoneDetails();
		ringtone_21.setRingtoneid(R.raw.file21);
		ringtone_21.setTitle(RINGTONE_TITLE_21);
		details.add(ringtone_21);
		
		
		RingtoneDetails ringtone_22 = new RingtoneDetails();
		ringtone_22.setRingtoneid(R.raw.file22);
		ringtone_22.setTitle(RINGTONE_TITLE_22);
		details.add(ringtone_22);
		
		RingtoneDetails ringtone_23 = new RingtoneDetails();
		ringtone_23.setRingtoneid(R.raw.file23);
		ringtone_23.setTitle(RINGTONE_TITLE_23);
		details.add(ringtone_23);
		
		RingtoneDetails ringtone_24 = new RingtoneDetails();
		ringtone_24.setRingtoneid(R.raw.file24);
		ringtone_24.setTitle(RINGTONE_TITLE_24);
		details.add(ringtone_24);
		
		RingtoneDetails ringtone_25 = new RingtoneDetails();
		ringtone_25.setRingtoneid(R.raw.file25);
		ringtone_25.setTitle(RINGTONE_TITLE_25);
		details.add(ringtone_25);
		
		RingtoneDetails ringtone_26 = new RingtoneDetails();
		ringtone_26.setRingtoneid(R.raw.file26);
		ringtone_26.setTitle(RINGTONE_TITLE_26);
		details.add(ringtone_26);
		
		RingtoneDetails ringtone_27 = new RingtoneDetails();
		ringtone_27.setRingtoneid(R.raw.file27);
		ringtone_27.setTitle(RINGTONE_TITLE_27);
		details.add(ringtone_27);
		
		RingtoneDetails ringtone_28 = new RingtoneDetails();
		ringtone_28.setRingtoneid(R.raw.file28);
		ringtone_28.setTitle(RINGTONE_TITLE_28);
		details.add(ringtone_28);
		
		RingtoneDetails ringtone_29 = new RingtoneDetails();
		ringtone_29.setRingtoneid(R.raw.file29);
		ringtone_29.setTitle(RINGTONE_TITLE_29);
		details.add(ringtone_29);
		// The returned list always holds 29 entries, because none of them is added conditionally.
		return details;
	}

}
