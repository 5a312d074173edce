/*
 * Listens for SDK lifecycle events and acts on only one of them: the exit callback finishes the
 * handler's activity. The init, login, logout and account-switch callbacks have empty bodies, so
 * those events are ignored.
 */
package unnamed;

import brasaria.android.callback.Brasaria_CallBackListener;

class SdkCallbackAdapter implements Brasaria_CallBackListener {
    final MessageHandler handler;

    SdkCallbackAdapter(MessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void Brasaria_InitSuccess() {
    }

    @Override
    public void Brasaria_InitFail(int code) {
    }

    @Override
    public void Brasaria_ExitGame() {
        handler.activity.finish();
    }

    @Override
    public void Brasaria_LoginSuccess(String nickName, String token) {
    }

    @Override
    public void Brasaria_LoginFail(int code) {
    }

    @Override
    public void Brasaria_LogoutSuccess() {
    }

    @Override
    public void Brasaria_LogoutFail(int code) {
    }

    @Override
    public void Brasaria_SwitchingAccount(boolean isSuc, String nickName, String token) {
    }

}
