package com.zalmetor.app.mining;

public class Mining {
    public static final String GET_PROFIT = "get_profit";
    public static final String pod_statistical_info = "pod_statistical_info";
    public static final String GET_CALCULATING_POWER_DETAIL = "get_calculating_power_detail";
    public static final String GET_CONTRIBUTION_DETAIL = "get_contribution_detail";
    /** Set from the mining answers: true while the server has mining open. */
    public static boolean isOpening = false;

    public static String getApiUrl(String name) {
        return "https://client.shopmall.example/app.php?c=Mining&a=" + name;
    }
}
