/*
 * Reply shape for the confirm-receipt query: the usual head, body and error sections, with the
 * body nesting queryConfirmreceipt, which holds a list of per-line results. Each result pairs an
 * order line identifier with a success flag kept as text. Callers walk
 * getSnbody().getQueryConfirmreceipt().getResultList(); any of these can be null, and the list can
 * also be empty.
 */
package com.mivaro.api.entity.sngoods;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

import java.util.List;

public final class ConfirmreceiptQueryResponse extends SuningResponse{

	/** 标签 */
	@ApiField(alias = "sn_body")
	private SnBody snbody;

	public SnBody getSnbody() {
		return this.snbody;
	}

	public void setSnbody(SnBody snbody) {
		this.snbody = snbody;
	}	
	/** 标签 */
	@ApiField(alias = "sn_head")
	private SnHead snhead;

	public SnHead getSnhead() {
		return this.snhead;
	}

	public void setSnhead(SnHead snhead) {
		this.snhead = snhead;
	}	
	/** 错误标签 */
	@ApiField(alias = "sn_error")
	private SnError snerror;

	public SnError getSnerror() {
		return this.snerror;
	}

	public void setSnerror(SnError snerror) {
		this.snerror = snerror;
	}	
	/**
	 * Per-line outcome; apiIsSuccess is a String rather than a boolean, so it must be compared as
	 * text and can be null.
	 */
	public static class ResultList {

		/** api接口执行是否成功 */
		private String apiIsSuccess;

		/** 订单行号 */
		private String orderItemId;

		public String getApiIsSuccess() {
			return this.apiIsSuccess;
		}

		public void setApiIsSuccess(String apiIsSuccess) {
			this.apiIsSuccess = apiIsSuccess;
		}

		public String getOrderItemId() {
			return this.orderItemId;
		}

		public void setOrderItemId(String orderItemId) {
			this.orderItemId = orderItemId;
		}

	}

	/**
	 * The section alias queryConfirmreceipt equals ConfirmreceiptQueryRequest.getBizName.
	 */
	public static class SnBody {

		/** 标签 */
		@ApiField(alias = "queryConfirmreceipt")
		private QueryConfirmreceipt queryConfirmreceipt;

		public QueryConfirmreceipt getQueryConfirmreceipt() {
			return this.queryConfirmreceipt;
		}

		public void setQueryConfirmreceipt(QueryConfirmreceipt queryConfirmreceipt) {
			this.queryConfirmreceipt = queryConfirmreceipt;
		}

	}

	/**
	 * Wrapper for the result list; the setter keeps the given list itself rather than copying it.
	 */
	public static class QueryConfirmreceipt {

		/** 结果列表 */
		private List<ResultList> resultList;

		public List<ResultList> getResultList() {
			return this.resultList;
		}

		public void setResultList(List<ResultList> resultList) {
			this.resultList = resultList;
		}

	}

}
