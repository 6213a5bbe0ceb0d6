// Stand-in for the billing SDK: it reaches no billing service, and every order answers unpaid.
package mm.purchasesdk;

import android.content.Context;

public class Purchase {
	private static final Purchase instance = new Purchase();

	public static Purchase getInstance() {
		return instance;
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(1);
	}

	public void order(Context context, String itemId, OnPurchaseListener listener) {
		listener.onBillingFinish(2, null);
	}

	public static String getReason(int code) {
		return code == 1 ? "no billing service" : "not paid";
	}
}
