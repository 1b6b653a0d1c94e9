/* Stand-in for JPush (a push service is not rebuilt here): the alias is accepted and logged. */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    public static void setAlias(Context context, int sequence, String alias) {
        Log.i("JPush", "alias " + alias + " (sequence " + sequence + ")");
    }
}
