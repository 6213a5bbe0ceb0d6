/*
 * Launches MainActivity under Robolectric with System.out captured and checks the lines the
 * UnityPlayer stub prints, given a Purchase stub that fails init and every order.
 */
package com.obvira.angryfruitss;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	private MainActivity launch() {
		// Redirected before setup so that lines printed while the activity is created land in the
		// buffer.
		System.setOut(new PrintStream(out));
		MainActivity.SMSpurchase = null;
		return Robolectric.setupActivity(MainActivity.class);
	}

	@Test
	public void launchPrintsInitResult() {
		launch();
		assertTrue(out.toString().contains("初始化结果：no billing service"));
	}

	@Test
	public void buyItemUnpaidAndPaid() {
		launch().BuyItem("item1");
		assertTrue(out.toString().contains("Camera BuyItemFailCallBack 订购结果：not paid"));
		// Calls the static listener directly to simulate a paid order with code 104.
		MainActivity.listener.onBillingFinish(104, new HashMap<>(Map.of("OrderId", "order-1")));
		assertTrue(out.toString().contains("Camera BuyItemSucceedCallBack order-1"));
	}
}
