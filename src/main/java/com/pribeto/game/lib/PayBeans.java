/*
 * A plain mutable holder of four strings, each null until set and never checked here; the fee
 * stays text, so whoever reads it must parse it, and a value such as "six" fails at that point.
 */
package com.pribeto.game.lib;

/** A purchase that the game hands to BaseGameEntryActivity.pay. */
public class PayBeans {

	private String tradeId;
	private String tradeName;
	/** A decimal number such as "6.00". */
	private String reqFee;
	private String payerId;

	public String getTradeId() {
		return tradeId;
	}

	public void setTradeId(String tradeId) {
		this.tradeId = tradeId;
	}

	public String getTradeName() {
		return tradeName;
	}

	public void setTradeName(String tradeName) {
		this.tradeName = tradeName;
	}

	public String getReqFee() {
		return reqFee;
	}

	public void setReqFee(String reqFee) {
		this.reqFee = reqFee;
	}

	public String getPayerId() {
		return payerId;
	}

	public void setPayerId(String payerId) {
		this.payerId = payerId;
	}
}
