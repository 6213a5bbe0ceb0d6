// Stand-in for the Unity engine: prints each message sent to the game.
package com.unity3d.player;

public class UnityPlayer {
	public static void UnitySendMessage(String object, String method, String message) {
		System.out.println(object + " " + method + " " + message);
	}
}
