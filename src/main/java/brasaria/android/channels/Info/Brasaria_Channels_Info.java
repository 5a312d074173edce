/*
 * Holds fixed channel identity strings, a package and class name pair plus a version, exposed
 * through getters; Other_VER is public with no getter.
 */
package brasaria.android.channels.Info;

public class Brasaria_Channels_Info {
	private static final String PackageName = "brasaria.android.channels.m4c";
	private static final String ClassName = "Brasaria_4C_Charging";
	public static final String CHANNELS_VER = "10151" + "." + "006";
	public static final String Other_VER = "V3.1.3" + "V" + "20122"
			+ "V" + "2.0.1"+"U"+ "2111" + "B" + "0319" +"V"+"4.0.4";
	
	public String getPackageName() {
		return PackageName;
	}
	public String getClassName() {
		return ClassName;
	}
	public String getChannelsVer() {
		return CHANNELS_VER;
	}
}
