package com.telsabex.javafile;

/** One bundled ringtone: its raw file and its title, both resource ids. */
public class RingtoneDetails {
	private int ringtoneid;
	private int title;

	public int getRingtoneid() {
		return ringtoneid;
	}

	public void setRingtoneid(int ringtoneid) {
		this.ringtoneid = ringtoneid;
	}

	public int getTitle() {
		return title;
	}

	public void setTitle(int title) {
		this.title = title;
	}
}
