/*
 * Request for the suning.sngoods.fulladdress.get method; it declares no fields and only supplies
 * its reply type, method name and business name.
 */
package com.mivaro.api.entity.sngoods;

import com.mivaro.api.SuningRequest;

public final class FulladdressGetRequest extends SuningRequest<FulladdressGetResponse> {	


	@Override
	public Class<FulladdressGetResponse> getResponseClass() {
		return FulladdressGetResponse.class;
	}

	@Override
	public String getApiMethdeName() {
		return "suning.sngoods.fulladdress.get";
	}

	@Override 
	public String getBizName() {
		return "getFulladdress";
	}

}
