package com.quavinex.quavinex;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;

public class Musicmanager {
	static MediaPlayer player;
	static MediaPlayer player1;
	static MediaPlayer player2;
	static MediaPlayer player3;
	static MediaPlayer player4;
	static MediaPlayer player5;
	MyFragment1 myFragment1;
	MyFragment2 myFragment2;
	MyFragment3 myFragment3;
	@SuppressLint("Instantiatable")
	public Musicmanager(PageViewActivity context)
	{
		
  // player5 takes whatever player4 holds at construction, so waterstream and leaves drive the same
  // MediaPlayer; a later reassignment of player4 is not followed.
  player5=player4;
	}
	public static void musicstart(int id)
	{
		// An id with no matching case is ignored.
		switch(id)
		{
		case R.id.rain:
			player.start();
			break;
		case R.id.thunderstrom:
			player1.start();
			break;
		case R.id.wind:
			player2.start();
			break;
		case R.id.forest:
			player3.start();
			break;
		case R.id.leaves:
			player4.start();
			break;
		case R.id.waterstream:
			player5.start();
		}
	}
	/**
	 * A stopped MediaPlayer must be prepared again before start() plays it.
	 */
	public static void musicstop(int id)
	{
		switch(id)
		{
		case R.id.rain:
			player.stop();
			break;
		case R.id.thunderstrom:
			player1.stop();
			break;
		case R.id.wind:
			player2.stop();
			break;
		case R.id.forest:
			player3.stop();
			break;
		case R.id.leaves:
			player4.stop();
			break;
		case R.id.waterstream:
			player5.stop();
		}
	}
}
