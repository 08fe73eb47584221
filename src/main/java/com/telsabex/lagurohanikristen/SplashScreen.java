package com.telsabex.lagurohanikristen;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.telsabex.javafile.InternetConnection;

public class SplashScreen extends Activity{
	MediaPlayer player;
	private TextView status = null;
	String statuText="";
	private Thread runTime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before setContentView, since Android rejects window features requested after
		// the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.splash_layout);

		status = findViewById(R.id.statusInfo);

		
		// Both branches wait the same 4000 ms, 80 sleeps of 50 ms, then open HomeActivity, so
		// connectivity does not change what happens.
		if (InternetConnection.checkNetworkConnection(SplashScreen.this)) {
			runTime = new Thread() {
				@Override
				public void run() {
					super.run();
					int wait = 0;
					try {
						while (wait < 4000) {
							sleep(50);
							wait = wait + 50;
						}
					} catch (Exception e) {
						// interrupted: the splash was left, so the home screen does not open
					} finally {
						// HomeActivity opens only once the whole wait has passed.
						if (wait >= 4000) {
							startActivity(new Intent(SplashScreen.this,
									HomeActivity.class));
							finish(); // not to be navigated back from home screen
						}
					}
				}
			};
			runTime.start();
		} else {
			            
			
			runTime = new Thread() {
				@Override
				public void run() {
					super.run();
					int wait = 0;
					try {
						while (wait < 4000) {
							sleep(50);
							wait = wait + 50;
						}
					} catch (Exception e) {
						// interrupted: the splash was left, so the home screen does not open
					} finally {
						if (wait >= 4000) {
							startActivity(new Intent(SplashScreen.this,	HomeActivity.class));
							finish(); // not to be navigated back from home screen
						}
					}
				}
			};
			runTime.start();
		
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		runTime.interrupt();
	}

}
