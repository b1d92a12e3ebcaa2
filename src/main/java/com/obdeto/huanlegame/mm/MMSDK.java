/*
 * Shared billing entry: buy places one order and answers at once through the callback, calling
 * paySuccess with the pay code when the order is paid and payFailed otherwise.
 */
package com.obdeto.huanlegame.mm;

import mm.billing.MMBilling;

/**
 * 计费: 按计费代码向 MM 计费服务下单, 把结果交给回调.
 */
public class MMSDK {

	public interface MMSDKCallBack {
		void paySuccess(String payCode);

		void payFailed(String error);
	}

	private static final MMSDK instance = new MMSDK();

	public static MMSDK getInstance() {
		return instance;
	}

	public void buy(String payCode, MMSDKCallBack callBack) {
		if (MMBilling.order(payCode)) {
			callBack.paySuccess(payCode);
		} else {
			callBack.payFailed("unpaid: " + payCode);
		}
	}
}
