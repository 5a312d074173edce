/*
 * Receives the SDK's pay result and records it through GameAssets.setScale under the slot given at
 * construction.
 */
package unnamed;

import cn.zenvivik.BaseActivity;

import brasaria.android.callback.Brasaria_PayCallBack;

/**
 * Writes the result of one purchase into its own slot: 1.0 when paid, 2.0 on failure or cancel.
 */
public class PaymentCallback implements Brasaria_PayCallBack {
    private final int level;

    public PaymentCallback(BaseActivity activity, int level) {
        this.level = level;
    }

    @Override
    public void Brasaria_PaySuccess() {
        GameAssets.getInstance().setScale(level, 1.0f);
    }

    @Override
    public void Brasaria_PayFail(int code) {
        // The code is not recorded; every failure or cancel writes the same 2.0.
        GameAssets.getInstance().setScale(level, 2.0f);
    }
}
