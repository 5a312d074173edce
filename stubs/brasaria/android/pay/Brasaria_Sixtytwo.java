// Stand-in for the Brasaria SDK's base-62 helper.
package brasaria.android.pay;

public class Brasaria_Sixtytwo {
	private static final String DIGITS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

	/**
	 * The value in base 62, most significant digit first; 0 gives "0".
	 */
	public static String TentoN(long value) {
		StringBuilder sb = new StringBuilder();
		do {
			sb.insert(0, DIGITS.charAt((int) (value % 62)));
			value /= 62;
		} while (value > 0);
		return sb.toString();
	}
}
