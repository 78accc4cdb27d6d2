/*
 * Lets other code hand a Runnable to whatever owns the game's handler.
 */
package com.g6677.android.ziu;

public interface GameHandlerInterface {
	public void loadHandlerPostMethod(Runnable runnable);
}
