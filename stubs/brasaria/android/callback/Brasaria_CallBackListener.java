// Stand-in for the Brasaria SDK's sign-in and lifecycle listener interface.
package brasaria.android.callback;

public interface Brasaria_CallBackListener {
	void Brasaria_InitSuccess();

	void Brasaria_InitFail(int code);

	void Brasaria_ExitGame();

	void Brasaria_LoginSuccess(String nickName, String token);

	void Brasaria_LoginFail(int code);

	void Brasaria_LogoutSuccess();

	void Brasaria_LogoutFail(int code);

	void Brasaria_SwitchingAccount(boolean isSuc, String nickName, String token);
}
