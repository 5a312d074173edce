// Stand-in for the Brasaria SDK's resource lookup by name.
package brasaria.android.pay;

import android.content.Context;

public class Brasaria_GetResId {
	/**
	 * The app's string of that name, or the name itself when there is none.
	 */
	public static String GetString(Context context, String name) {
		int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
		if (id == 0) {
			return name;
		}
		return context.getString(id);
	}
}
