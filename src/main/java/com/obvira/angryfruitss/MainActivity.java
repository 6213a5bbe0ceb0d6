/*
 * Connects a Unity game to the mm.purchasesdk billing SDK. onCreate configures and initializes one
 * shared static Purchase with the static listener. BuyItem then places orders, and onBillingFinish
 * reports each result to the Unity object "Camera" through UnitySendMessage. Of the listener's
 * callbacks, only billing-finish and init do anything.
 */
package com.obvira.angryfruitss;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class MainActivity extends UnityPlayerActivity {
	private static final String APPKEY = "YOUR_APP_KEY";

	private static final String APPID = "YOUR_APP_ID";

	/**
	 * Static, so it is created only once, yet setAppInfo and init run again on every onCreate.
	 */
	public static Purchase SMSpurchase = null;

	Activity context = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		if (SMSpurchase == null){
			SMSpurchase = Purchase.getInstance();
		}
		
		SMSpurchase.setAppInfo(APPID, APPKEY);
		// BuyItem relies on both context and SMSpurchase being set here, so it must not be called
		// before onCreate.
		SMSpurchase.init(context, listener);
	}

	public static OnPurchaseListener listener = new OnPurchaseListener() {
		// 初始化监听器。
		@Override
		public void onAfterApply() {
		}

		@Override
		public void onAfterDownload() {
		}

		@Override
		public void onBeforeApply() {
		}

		@Override
		public void onBeforeDownload() {
		}

		@Override
		public void onBillingFinish(int code, HashMap result) {
			System.out.println("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaBuyFinish");
			String trade;
			// Only codes 102, 104 and 1001 take the success path; every other code goes to the
			// failure callback.
			if (code == 102 || code == 104 || code == 1001) { // 成功
				System.out.println("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaBuyFinish1");
				// trade stays null if result is null or has no "OrderId", so the success callback
				// can receive null.
				trade = null;
				if (result != null) {
					System.out.println("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaBuyFinish2");
					trade = (String) result.get("OrderId");
					if (trade == null)
						System.out.println("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaTrade1");
					else
						System.out.println(trade.trim().length());
					System.out.println("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaBuyFinish3");
				}
				System.out.println("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaBuyFinish4");
				UnityPlayer.UnitySendMessage("Camera", "BuyItemSucceedCallBack", trade);
			} else {
				// The failure message puts the SDK's reason text for the code after a fixed
				// prefix.
				String temp = "订购结果：" + Purchase.getReason(code);
				System.out.println("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaafail");
				UnityPlayer.UnitySendMessage("Camera", "BuyItemFailCallBack", temp);
			}
		}

		@Override
		public void onInitFinish(int code) {
			System.out.print("初始化结果：" + Purchase.getReason(code));
		}

		@Override
		public void onQueryFinish(int code, HashMap result) {
		}

		@Override
		public void onUnsubscribeFinish(int code) {
		}
	};

	/**
	 * The outcome of the order comes back through listener.onBillingFinish, not as a return value.
	 */
	public void BuyItem(String ItemId) {
		System.out.println("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaBuy"+ItemId);
		SMSpurchase.order(context, ItemId, listener);
	}
}
