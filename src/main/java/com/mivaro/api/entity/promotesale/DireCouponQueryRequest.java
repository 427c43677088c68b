/*
 * Builds the red-packet list query, extending SelectSuningRequest. Its three filters, a status and
 * a creation-time range, are all marked optional and carry no required checks, so a request with
 * none set passes this class unchanged.
 */
package com.mivaro.api.entity.promotesale;

import com.mivaro.api.SelectSuningRequest;
import com.mivaro.api.annotation.ApiField;

/**
 * 自定义-查询红包接口
 */
public final class DireCouponQueryRequest extends SelectSuningRequest<DireCouponQueryResponse> {

    /**
     * 0 未开始
     * 1 已启用
     * 2 未启用
     * 4 已发放（客户编码）
     * 8 已过期
     * 9 已使用（使用数量)
     */
    @ApiField(alias ="activityStatus",optional =true)
    private String activityStatus;

    /**
     * 创建时间 start
     */
    @ApiField(alias ="startTime",optional =true)
    private String startTime;

    /**
     * 创建时间 end
     */
    @ApiField(alias ="endTime",optional =true)
    private String endTime;

    /**
     * activityStatus is a String code from the list in its field comment, for example "8" for
     * expired, and no check here rejects other values.
     */
    public String getActivityStatus() {
        return this.activityStatus;
    }
    public void setActivityStatus(String activityStatus) {
        this.activityStatus=activityStatus;
    }

    /**
     * startTime and endTime bound creation time. Either may be left null, and nothing compares
     * them.
     */
    public String getStartTime() {
        return this.startTime;
    }
    public void setStartTime(String startTime) {
        this.startTime=startTime;
    }

    public String getEndTime() {
        return this.endTime;
    }
    public void setEndTime(String endTime) {
        this.endTime=endTime;
    }

    public Class<DireCouponQueryResponse> getResponseClass() {
        return DireCouponQueryResponse.class;
    }

    public String getApiMethdeName() {
        return "suning.custom.direcoupon.query";
    }

    public String getBizName() {
        return "queryDireCoupon";
    }


}
