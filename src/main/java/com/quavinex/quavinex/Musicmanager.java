/*
 * Maps a view id to one of six shared MediaPlayers and either starts it or stops it and prepares
 * it again, so a later start plays it.
 */
package com.quavinex.quavinex;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;

import java.io.IOException;

public class Musicmanager {
	/**
	 * These players are static and shared by all callers, so each must be assigned and prepared
	 * before musicstart or musicstop reaches its case.
	 */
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
		
	}
	public static void musicstart(int id)
	{
		// An id matching no case does nothing; for example, R.id.wind starts player2.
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
	 * A stopped MediaPlayer must be prepared again before start() plays it, so each player is
	 * prepared again right after stop().
	 */
	public static void musicstop(int id) throws IOException
	{
		// Uses the same id-to-player mapping as musicstart, so R.id.rain stops the player that
		// R.id.rain started.
		switch(id)
		{
		case R.id.rain:
			player.stop();
			player.prepare();
			break;
		case R.id.thunderstrom:
			player1.stop();
			player1.prepare();
			break;
		case R.id.wind:
			player2.stop();
			player2.prepare();
			break;
		case R.id.forest:
			player3.stop();
			player3.prepare();
			break;
		case R.id.leaves:
			player4.stop();
			player4.prepare();
			break;
		case R.id.waterstream:
			player5.stop();
			player5.prepare();
		}
	}
}
