/*
 * Request for the suning.sngoods.listpageprice.query method, built from a channel code, a city
 * code and a list of item entries. The channel and city codes each carry a required check with
 * their own error code, while the item list does not. Each item pairs a SKU identifier with a
 * supplier code, and the reply is read into ListpagepriceQueryResponse.
 */
package com.mivaro.api.entity.sngoods;

import com.mivaro.api.SuningRequest;
import com.mivaro.api.annotation.APIParamsCheck;
import com.mivaro.api.annotation.ApiField;

import java.util.List;

public final class ListpagepriceQueryRequest extends SuningRequest<ListpagepriceQueryResponse> {	

	/** 渠道编码 */
	@APIParamsCheck(errorCode = "biz.sngoods.querylistpageprice.missing-parameter:channelCode", params = "", vilidatorType = "required")
	@ApiField(alias = "channelCode")
	private String channelCode;

	/** 城市编码 */
	@APIParamsCheck(errorCode = "biz.sngoods.querylistpageprice.missing-parameter:cityCode", params = "", vilidatorType = "required")
	@ApiField(alias = "cityCode")
	private String cityCode;

	/** 商品信息 */
	@ApiField(alias = "cmmdtyInfoList")
	private List<CmmdtyInfoList> cmmdtyInfoList;


	/**
	 * channelCode is required; its error code names channelCode.
	 */
	public String getChannelCode() {
		return this.channelCode;
	} 
	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}
	/**
	 * cityCode is required in the same way, under an error code naming cityCode.
	 */
	public String getCityCode() {
		return this.cityCode;
	} 
	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}
	/**
	 * The item list has no check, so it may be null or empty. The setter keeps the caller's list,
	 * not a copy, so changes made to it later still show through this request.
	 */
	public List<CmmdtyInfoList> getCmmdtyInfoList() {
		return this.cmmdtyInfoList;
	} 
	public void setCmmdtyInfoList(List<CmmdtyInfoList> cmmdtyInfoList) {
		this.cmmdtyInfoList = cmmdtyInfoList;
	}

	@Override
	public Class<ListpagepriceQueryResponse> getResponseClass() {
		return ListpagepriceQueryResponse.class;
	}

	@Override
	public String getApiMethdeName() {
		return "suning.sngoods.listpageprice.query";
	}

	@Override 
	public String getBizName() {
		return "queryListpageprice";
	}

	/**
	 * One item entry; both skuId and supplierCode are plain strings with no alias or check of
	 * their own.
	 */
	public static class CmmdtyInfoList {

		/** 商品编号 */
		private String skuId;

		/** 商家编码 */
		private String supplierCode;

		public String getSkuId() {
			return this.skuId;
		}

		public void setSkuId(String skuId) {
			this.skuId = skuId;
		}

		public String getSupplierCode() {
			return this.supplierCode;
		}

		public void setSupplierCode(String supplierCode) {
			this.supplierCode = supplierCode;
		}

	}

}
