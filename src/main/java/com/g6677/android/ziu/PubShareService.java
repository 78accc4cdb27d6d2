/*
 * Process-wide holder through which other code reaches the active game handler and a shared
 * loading dialog; ZombieUSA registers itself as the handler in onCreate, and both values stay null
 * until set.
 */
package com.g6677.android.ziu;

import android.app.ProgressDialog;

public class PubShareService {
	private PubShareService ()  {} 
	private static PubShareService INSTANCE = null;
	private GameHandlerInterface gameHandler;
	private ProgressDialog pubLoadingView;
	 

	/**
	 * Synchronized lazy creation, so concurrent first calls still get one shared instance.
	 */
	public static synchronized  PubShareService getInstance() {
	  if (INSTANCE == null)      INSTANCE = new PubShareService();
	  return INSTANCE;
	}

	public GameHandlerInterface getGameHandler() {
		return gameHandler;
	}

	public void setGameHandler(GameHandlerInterface gameHandler) {
		this.gameHandler = gameHandler;
	}

	public ProgressDialog getPubLoadingView() {
		return pubLoadingView;
	}

	public void setPubLoadingView(ProgressDialog pubLoadingView) {
		this.pubLoadingView = pubLoadingView;
	}
}
