// Stand-in for the Brasaria SDK's user record. Nobody signs in offline, so user id and token are null.
package brasaria.android.pay;

public class Brasaria_UserInfo {
	public String getUserToken() {
		return null;
	}

	public String getUserID() {
		return null;
	}
}
