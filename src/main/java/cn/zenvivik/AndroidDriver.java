/*
 * Supplies the game driver with an Android backend built on the static GameAppBase.instance and
 * with a GameAppBridge for callbacks, so createBackend needs GameAppBase.onCreate to have run
 * first.
 */
package cn.zenvivik;

import unnamed.AndroidBackend;
import unnamed.PlatformFactory;
import unnamed.GameAppBridge;
import unnamed.GameCallback;
import unnamed.GameDriver;

public class AndroidDriver extends GameDriver {
    @Override
    public PlatformFactory createBackend() {
        return new AndroidBackend(GameAppBase.instance);
    }

    @Override
    public GameCallback createServices() {
        return new GameAppBridge();
    }
}
