// Stand-in for the Brasaria SDK's pay-result callback (its real name is not known; the game passes one to Brasaria_Pay_Console).
package brasaria.android.callback;

public interface Brasaria_PayCallBack {
	void Brasaria_PaySuccess();

	void Brasaria_PayFail(int code);
}
