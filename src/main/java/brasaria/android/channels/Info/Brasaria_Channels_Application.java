/*
 * Does startup work only in the app's main process: it stores the SIM type in a shared static,
 * deletes a cache folder on external storage once and records a flag, loads a native library for
 * CMCC SIMs, then initializes the Unicom payment SDK.
 */
package brasaria.android.channels.Info;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.unicom.dcLoader.Utils;

import java.io.File;

import brasaria.android.pay.Brasaria_Statics;

public class Brasaria_Channels_Application extends Application {
	
	@SuppressLint("HandlerLeak")
	@Override
	public void onCreate() {
		super.onCreate();
		Log.i("msg", "Brasaria_Channels_Application");
		// Other processes of the app also create this Application, so comparing the package name
		// with the current process name limits setup to the main one; a null name skips setup.
		if(getPackageName().equals(getCurProcessName(this))){
			Log.i("msg", "Brasaria_Channels_Application start");
			Brasaria_Statics.mSimType = Brasaria_Statics.getSimType(this);
			byte[] createTemp = Brasaria_Statics.GetDataFromPhone(this, "cum_cnunicom");
			String SDCardPath = Brasaria_Statics.GetSDCardPath();
			if(null == createTemp && null != SDCardPath){
			
				SDCardPath += "/Android/data/"+getPackageName()+"/cache/.cnunicom";
				File fCreate = new File(SDCardPath);
				// The flag is saved only when deletion succeeds, and deleting a missing folder
				// returns false, so the cleanup is retried on every launch until it works.
				if(deleteDir(fCreate))
					Brasaria_Statics.SaveDataToPhone(this, "cum_cnunicom", "1");
			}
			if ("CMCC".equals(Brasaria_Statics.mSimType)) {
				System.loadLibrary("megjb");
			}
			Utils.getInstances().initSDK(this, new Utils.UnipayPayResultListener() {
				
				@Override
				public void PayResult(String orderId, int ret, int retCode,
						String msg) {

					
				}
			});
			Log.i("msg", "Brasaria_Channels_Application end");
			
		}
	}
	/**
	 * Deletes children depth first, since a directory must be empty before its own delete
	 * succeeds; the first failure stops the walk and can leave a partly removed tree.
	 */
	private boolean deleteDir(File dir) {  
	    if (dir.isDirectory()) {  
	        String[] children = dir.list();  
	        for (int i = 0; i < children.length; i++) {  
	            boolean success = deleteDir(new File(dir, children[i]));  
	            if (!success) {  
	                return false;  
	            }  
	        }
	    }  
	    return dir.delete();  
	}
    private String getCurProcessName(Context context) {

        int pid = android.os.Process.myPid();

        ActivityManager mActivityManager = (ActivityManager) context

                .getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager

                .getRunningAppProcesses()) {

            if (appProcess.pid == pid) {
            	Log.i("msg", appProcess.processName);
                return appProcess.processName;

            }

        }

        return null;

    }
}
