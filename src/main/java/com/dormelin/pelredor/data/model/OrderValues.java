/*
 * Holds six order amounts as doubles, all starting at 0.0, with plain getters and setters that do
 * no arithmetic or checks. toString lists every field for logging or debugging.
 */
package com.dormelin.pelredor.data.model;

public class OrderValues {
	/**
	 * None of these fields depends on another; callers must keep them consistent with each other.
	 */
	private double orderPrice = 0.0;
	private double orderSubTotal = 0.0;
	private double orderCreditValue = 0.0;
	private double orderTaxValue = 0.0;
	private double orderTaxUserDiscount = 0.0;
	private double orderTotalDiscount = 0.0;
	
	
	public double getOrderPrice() {
		return orderPrice;
	}
	public void setOrderPrice(double orderPrice) {
		this.orderPrice = orderPrice;
	}
	public double getOrderSubTotal() {
		return orderSubTotal;
	}
	public void setOrderSubTotal(double orderSubTotal) {
		this.orderSubTotal = orderSubTotal;
	}
	public double getOrderCreditValue() {
		return orderCreditValue;
	}
	public void setOrderCreditValue(double orderCreditValue) {
		this.orderCreditValue = orderCreditValue;
	}
	public double getOrderTaxValue() {
		return orderTaxValue;
	}
	public void setOrderTaxValue(double orderTaxValue) {
		this.orderTaxValue = orderTaxValue;
	}
	public double getOrderTaxUserDiscount() {
		return orderTaxUserDiscount;
	}
	public void setOrderTaxUserDiscount(double orderTaxUserDiscount) {
		this.orderTaxUserDiscount = orderTaxUserDiscount;
	}
	public double getOrderTotalDiscount() {
		return orderTotalDiscount;
	}
	public void setOrderTotalDiscount(double orderTotalDiscount) {
		this.orderTotalDiscount = orderTotalDiscount;
	}
	
	@Override
	public String toString() {
		// Prints each field under its own name in declaration order, with doubles in default Java
		// formatting, for example 0.0.
		return "OrderValues [orderPrice=" + orderPrice + ", orderSubTotal="
				+ orderSubTotal + ", orderCreditValue=" + orderCreditValue
				+ ", orderTaxValue=" + orderTaxValue
				+ ", orderTaxUserDiscount=" + orderTaxUserDiscount
				+ ", orderTotalDiscount=" + orderTotalDiscount + "]";
	}
	
	
	
	
	
}
