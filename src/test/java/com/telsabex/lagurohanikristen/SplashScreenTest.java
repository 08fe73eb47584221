/*
 * Robolectric tests that the splash screen opens HomeActivity after a wait whether or not a
 * network is active, that it opens nothing if the user leaves first, and that InternetConnection
 * counts a network only when it is active and connected. The splash tests wait in real time,
 * sleeping and polling isFinishing, rather than advancing the looper. The network state is
 * controlled through the shadow of the app's ConnectivityManager.
 */
package com.telsabex.lagurohanikristen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.widget.TextView;

import com.telsabex.javafile.InternetConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * Whatever active network is set on this shadow is what checkNetworkConnection sees.
	 */
	private final ShadowConnectivityManager network =
			shadowOf(context.getSystemService(ConnectivityManager.class));

	/**
	 * Builds an available Wi-Fi NetworkInfo; CONNECTED maps to State.CONNECTED and every other
	 * detailed state maps to DISCONNECTED.
	 */
	private static NetworkInfo wifi(DetailedState state) {
		return ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_WIFI, 0, true,
				state == DetailedState.CONNECTED ? NetworkInfo.State.CONNECTED
						: NetworkInfo.State.DISCONNECTED);
	}

	@Test
	public void opensHomeAfterWaitWhenOnline() throws Exception {
		network.setActiveNetworkInfo(wifi(DetailedState.CONNECTED));
		opensHomeAfterWait();
	}

	@Test
	public void opensHomeAfterWaitWhenOffline() throws Exception {
		network.setActiveNetworkInfo(null);
		opensHomeAfterWait();
	}

	/**
	 * Polls every 50 ms for up to 15 s; for example, if the splash finishes at 4.2 s, the loop
	 * exits and the 4000 ms lower bound holds, which proves Home was not opened early.
	 */
	private void opensHomeAfterWait() throws InterruptedException {
		long start = System.currentTimeMillis();
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		assertTrue(splash.findViewById(R.id.statusInfo) instanceof TextView);
		assertFalse(splash.isFinishing());
		while (!splash.isFinishing() && System.currentTimeMillis() - start < 15000) {
			Thread.sleep(50);
		}
		assertTrue(splash.isFinishing());
		assertTrue(System.currentTimeMillis() - start >= 4000);
		assertEquals(HomeActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void leavingBeforeWaitOpensNoHome() throws InterruptedException {
		ActivityController<SplashScreen> controller =
				Robolectric.buildActivity(SplashScreen.class).setup();
		// The user leaves, and the activity is torn down completely before the wait can end.
		controller.get().onBackPressed();
		controller.pause().stop().destroy();
		// Sleeps past the 4 s wait so a pending start would have happened by now.
		Thread.sleep(4500);
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}

	@Test
	public void networkCountsOnlyWhenActiveAndConnected() {
		network.setActiveNetworkInfo(wifi(DetailedState.CONNECTED));
		assertTrue(InternetConnection.checkNetworkConnection(context));
		// An active network that is not connected must not count.
		network.setActiveNetworkInfo(wifi(DetailedState.DISCONNECTED));
		assertFalse(InternetConnection.checkNetworkConnection(context));
		// No active network at all must give false, not an exception.
		network.setActiveNetworkInfo(null);
		assertFalse(InternetConnection.checkNetworkConnection(context));
	}
}
