package com.telsabex.javafile;

/** Implemented by the activity that hosts LoadRingtonThread. */
public interface ResultLoadListner {
	/** Called on the UI thread with the entries of one publishProgress call. */
	void onResultLoad(RingtoneDetails[] details);
}
