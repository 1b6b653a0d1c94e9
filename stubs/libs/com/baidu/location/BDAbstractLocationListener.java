/* Stand-in for the Baidu location SDK's listener (not served by any registry here): receives each fix. */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
