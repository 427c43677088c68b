/*
 * Reply shape for the current-event-operation query on an order line. The body's
 * queryCurrenteventoperation section holds three things: the order line identifier, a display list
 * and an operation list. Each display entry carries courier, receiver, return and logistics-trace
 * text. Each operation entry carries an operation type, a countdown, and the carriers it may use.
 * All values, times included, are kept as unparsed strings, and any list or nested object stays
 * null until its setter is called.
 */
package com.mivaro.api.entity.sngoods;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

import java.util.List;

public final class CurrenteventoperationQueryResponse extends SuningResponse{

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
	 * The single section uses the alias queryCurrenteventoperation, the same value
	 * CurrenteventoperationQueryRequest.getBizName returns.
	 */
	public static class SnBody {

		/** 标签 */
		@ApiField(alias = "queryCurrenteventoperation")
		private QueryCurrenteventoperation queryCurrenteventoperation;

		public QueryCurrenteventoperation getQueryCurrenteventoperation() {
			return this.queryCurrenteventoperation;
		}

		public void setQueryCurrenteventoperation(QueryCurrenteventoperation queryCurrenteventoperation) {
			this.queryCurrenteventoperation = queryCurrenteventoperation;
		}

	}

	/**
	 * Holds the order line identifier alongside two independent lists; nothing ties a display
	 * entry to an operation entry by position, so they should be read separately.
	 */
	public static class QueryCurrenteventoperation {

		/** 展示内容 */
		private List<DisplayList> displayList;

		/** 操作列表 */
		private List<OperationList> operationList;

		/** 订单行号 */
		private String orderItemId;

		/**
		 * Returns the stored list itself, so edits through it change this object.
		 */
		public List<DisplayList> getDisplayList() {
			return this.displayList;
		}

		public void setDisplayList(List<DisplayList> displayList) {
			this.displayList = displayList;
		}

		/**
		 * May be null or empty when no operation is returned; callers should guard before
		 * iterating.
		 */
		public List<OperationList> getOperationList() {
			return this.operationList;
		}

		public void setOperationList(List<OperationList> operationList) {
			this.operationList = operationList;
		}

		public String getOrderItemId() {
			return this.orderItemId;
		}

		public void setOrderItemId(String orderItemId) {
			this.orderItemId = orderItemId;
		}

	}

	/**
	 * One operation entry; countdownTime is kept as text, so turning it into a duration or
	 * deadline is left to the caller.
	 */
	public static class OperationList {

		/** 倒计时 */
		private String countdownTime;

		/** 物流公司信息 */
		private List<ExpressList> expressList;

		/** 操作类型 */
		private String operationType;

		public String getCountdownTime() {
			return this.countdownTime;
		}

		public void setCountdownTime(String countdownTime) {
			this.countdownTime = countdownTime;
		}

		/**
		 * Carrier choices for this operation; an entry's expressid is the same kind of value
		 * LognumsubmitAddRequest takes as its expressid.
		 */
		public List<ExpressList> getExpressList() {
			return this.expressList;
		}

		public void setExpressList(List<ExpressList> expressList) {
			this.expressList = expressList;
		}

		public String getOperationType() {
			return this.operationType;
		}

		public void setOperationType(String operationType) {
			this.operationType = operationType;
		}

	}

	/**
	 * Carrier entry pairing a display name with an identifier, both plain strings.
	 */
	public static class ExpressList {

		/** 物流公司名 */
		private String expressName;

		/** 物流公司id */
		private String expressid;

		public String getExpressName() {
			return this.expressName;
		}

		public void setExpressName(String expressName) {
			this.expressName = expressName;
		}

		public String getExpressid() {
			return this.expressid;
		}

		public void setExpressid(String expressid) {
			this.expressid = expressid;
		}

	}

	/**
	 * Display entry with only getters and setters; its time fields are plain strings and none of
	 * its fields is checked or defaulted. Because the getters are not in the same order as the
	 * field declarations, look a field up by name rather than by position.
	 */
	public static class DisplayList {

		/** 快递员姓名 */
		private String courierName;

		/** 快递员电话 */
		private String courierPhone;

		/**
		 * dragTime has no descriptive comment and is held as an unparsed string like the other
		 * time values.
		 */
		private String dragTime;

		/** 物流公司名 */
		private String expressCompanyName;

		/** 快递单号 */
		private String expressOrderId;

		/** 物流轨迹描述 */
		private String logisticsTraceDesc;

		/** 物流轨迹时间 */
		private String logisticsTraceTime;

		/**
		 * pictureCodesSupplier is stored and returned unchanged, as a single string.
		 */
		private String pictureCodesSupplier;

		/**
		 * reasonAgreen is likewise a plain string with no processing.
		 */
		private String reasonAgreen;

		/** 收货人姓名 */
		private String receiverName;

		/** 收货人电话 */
		private String receiverPhone;

		/** 备注内容 */
		private String remarkContent;

		/** 退货方式 */
		private String returnMode;

		/** 退货地址 */
		private String returngoodsAddress;

		public String getCourierName() {
			return this.courierName;
		}

		public void setCourierName(String courierName) {
			this.courierName = courierName;
		}

		public String getCourierPhone() {
			return this.courierPhone;
		}

		public void setCourierPhone(String courierPhone) {
			this.courierPhone = courierPhone;
		}

		public String getDragTime() {
			return this.dragTime;
		}

		public void setDragTime(String dragTime) {
			this.dragTime = dragTime;
		}

		public String getExpressCompanyName() {
			return this.expressCompanyName;
		}

		public void setExpressCompanyName(String expressCompanyName) {
			this.expressCompanyName = expressCompanyName;
		}

		public String getExpressOrderId() {
			return this.expressOrderId;
		}

		public void setExpressOrderId(String expressOrderId) {
			this.expressOrderId = expressOrderId;
		}

		public String getLogisticsTraceDesc() {
			return this.logisticsTraceDesc;
		}

		public void setLogisticsTraceDesc(String logisticsTraceDesc) {
			this.logisticsTraceDesc = logisticsTraceDesc;
		}

		public String getLogisticsTraceTime() {
			return this.logisticsTraceTime;
		}

		public void setLogisticsTraceTime(String logisticsTraceTime) {
			this.logisticsTraceTime = logisticsTraceTime;
		}

		public String getPictureCodesSupplier() {
			return this.pictureCodesSupplier;
		}

		public void setPictureCodesSupplier(String pictureCodesSupplier) {
			this.pictureCodesSupplier = pictureCodesSupplier;
		}

		public String getReasonAgreen() {
			return this.reasonAgreen;
		}

		public void setReasonAgreen(String reasonAgreen) {
			this.reasonAgreen = reasonAgreen;
		}

		public String getReceiverName() {
			return this.receiverName;
		}

		public void setReceiverName(String receiverName) {
			this.receiverName = receiverName;
		}

		public String getReceiverPhone() {
			return this.receiverPhone;
		}

		public void setReceiverPhone(String receiverPhone) {
			this.receiverPhone = receiverPhone;
		}

		public String getRemarkContent() {
			return this.remarkContent;
		}

		public void setRemarkContent(String remarkContent) {
			this.remarkContent = remarkContent;
		}

		public String getReturngoodsAddress() {
			return this.returngoodsAddress;
		}

		public void setReturngoodsAddress(String returngoodsAddress) {
			this.returngoodsAddress = returngoodsAddress;
		}

		public String getReturnMode() {
			return this.returnMode;
		}

		public void setReturnMode(String returnMode) {
			this.returnMode = returnMode;
		}

	}

}
