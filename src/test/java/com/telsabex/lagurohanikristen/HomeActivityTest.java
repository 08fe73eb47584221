/*
 * Robolectric tests of HomeActivity in which the loading task runs on a paused executor, so each
 * test decides when the background work happens. runTask drains that executor and then idles the
 * main looper so the results posted back to the UI thread reach the activity. The tests cover the
 * loading dialog and the 29 rows, tap-to-play with release of the old player, and rejection of a
 * host that is not a ResultLoadListner.
 */
package com.telsabex.lagurohanikristen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.telsabex.javathread.LoadRingtonThread;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
	private final PausedExecutorService executor = new PausedExecutorService();

	@Before
	public void setUp() {
		// With this override the task's background work waits until executor.runAll is called.
		ShadowPausedAsyncTask.overrideExecutor(executor);
	}

	/**
	 * Order matters: runAll does the background work, and idle then runs the callbacks queued on
	 * the main thread; without idle the adapter would stay empty.
	 */
	private void runTask() {
		executor.runAll();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void listsCatalogueBehindLoadingDialog() {
		// setup drives the activity through create and resume, so the task has started, but no
		// rows exist until runTask.
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Loading...", shadowOf((ProgressDialog) dialog).getMessage().toString());
		assertEquals(0, home.getListAdapter().getCount());

		runTask();
		ListAdapter list = home.getListAdapter();
		// All 29 entries are expected, titled "Ringtone 1" to "Ringtone 29".
		assertEquals(29, list.getCount());
		for (int i = 0; i < 29; i++) {
			assertEquals("Ringtone " + (i + 1), list.getItem(i));
		}
		assertFalse(dialog.isShowing());
	}

	@Test
	public void tapPlaysThatRowsFile() {
		// Gives every source a 300 ms duration so the shadow player can prepare any resource.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(300, 0));
		ActivityController<HomeActivity> controller =
				Robolectric.buildActivity(HomeActivity.class).setup();
		HomeActivity home = controller.get();
		runTask();
		ListView list = home.getListView();

		// Position 2 is the third row, so it should play R.raw.file03; position 28 is the last
		// row, which maps to file29.
		list.performItemClick(null, 2, 2);
		MediaPlayer first = home.player;
		assertEquals(R.raw.file03, shadowOf(first).getSourceResId());
		assertEquals(State.STARTED, shadowOf(first).getState());

		list.performItemClick(null, 28, 28);
		MediaPlayer second = home.player;
		assertEquals(R.raw.file29, shadowOf(second).getSourceResId());
		assertEquals(State.STARTED, shadowOf(second).getState());
		// The first player reaches END because releasePlayer released it before the second was
		// created.
		assertEquals(State.END, shadowOf(first).getState());

		controller.destroy();
		// Destroying the activity releases the player that is still current.
		assertEquals(State.END, shadowOf(second).getState());
	}

	@Test
	public void taskRejectsActivityThatIsNoListener() {
		// A plain Activity does not implement ResultLoadListner, so the constructor is expected to
		// fail its cast before any dialog is shown.
		Activity plain = Robolectric.buildActivity(Activity.class).setup().get();
		assertThrows(ClassCastException.class, () -> new LoadRingtonThread(plain));
		assertNull(ShadowDialog.getLatestDialog());
	}
}
