// Stand-in for the KdCharge charging SDK: it opens nothing and only keeps the arguments it was started with.
package com.kd.charge.entrance;

import java.util.Map;

public class KdCharge {
    private static final KdCharge INSTANCE = new KdCharge();
    public Map<String, String> lastStart;

    public static KdCharge getInstance() {
        return INSTANCE;
    }

    public void startService(Map<String, String> params) {
        lastStart = params;
    }
}
