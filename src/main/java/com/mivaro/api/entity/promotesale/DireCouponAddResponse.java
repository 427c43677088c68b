/*
 * Holds the parsed reply to the store red-packet creation call as sn_body, sn_head and sn_error
 * parts. The body nests one AddDireCoupon under the addDireCoupon key, and its only value is the
 * activity code.
 */
package com.mivaro.api.entity.promotesale;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

/**
 * 自定义-创建店铺红包接口响应实体类
 */
public final class DireCouponAddResponse extends SuningResponse {

    /**
     * sn_body
     */
    @ApiField(alias = "sn_body")
    private SnBody snbody;

    /**
     * sn_head
     */
    @ApiField(alias = "sn_head")
    private SuningResponse.SnHead snhead;

    /**
     * sn_error
     */
    @ApiField(alias = "sn_error")
    private SuningResponse.SnError snerror;

    public SnBody getSnbody() {
        return this.snbody;
    }

    public void setSnbody(SnBody snbody) {
        this.snbody = snbody;
    }

    /**
     * SnHead and SnError here are the nested types inherited from SuningResponse.
     */
    public SnHead getSnhead() {
        return snhead;
    }

    public void setSnhead(SnHead snhead) {
        this.snhead = snhead;
    }

    public SnError getSnerror() {
        return snerror;
    }

    public void setSnerror(SnError snerror) {
        this.snerror = snerror;
    }

    public static class SnBody {

        /**
         * addDireCoupon
         */
        @ApiField(alias = "addDireCoupon")
        private AddDireCoupon addDireCoupon;


        public AddDireCoupon getAddDireCoupon() {
            return this.addDireCoupon;
        }

        public void setAddDireCoupon(AddDireCoupon addDireCoupon) {
            this.addDireCoupon = addDireCoupon;
        }

    }
    /**
     * A field of the same name, activityCode, is the required input of DireCouponDetailGetRequest.
     */
    public static class AddDireCoupon {

        /**
         * 活动编码
         */
        private String activityCode;

        public String getActivityCode() {
            return activityCode;
        }

        public void setActivityCode(String activityCode) {
            this.activityCode = activityCode;
        }
    }
}
