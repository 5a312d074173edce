// Stand-in for the Brasaria SDK's channel plug-in base class; the SDK core loads the plug-in named by Brasaria_Channels_Info.
package brasaria.android.channels;

import android.content.res.Configuration;

import org.json.JSONObject;

public abstract class Brasaria_Base_Charging {
	public abstract void Init();

	public abstract boolean Login();

	public abstract boolean Pay();

	public abstract void Goto_UserCenter();

	public abstract void Destroyed();

	public abstract void SwitchAccount();

	public abstract void logout();

	public abstract boolean Analysis_ChargrInfo(JSONObject jsObject);

	public abstract void ShowFloatFrame();

	public abstract void CloseFloatFrame();

	public abstract void onStart();

	public abstract void onStop();

	public abstract void onResume();

	public abstract void onRestart();

	public abstract void onPause();

	public abstract String GetEnableInterface();

	public abstract void onConfigurationChanged(Configuration newConfig);
}
