/*
 * Stand-in for the MM billing service, which is not to be had here. It answers
 * every order unpaid; only a test's own call to setPaysForTest makes it pay.
 */
package mm.billing;

public final class MMBilling {

	private static boolean sPays;

	public static void setPaysForTest(boolean pPays) {
		sPays = pPays;
	}

	/** Orders the pack with this pay code; true when it is paid. */
	public static boolean order(String pPayCode) {
		return sPays;
	}
}
