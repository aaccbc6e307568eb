/*
 * Mutable holder for one payment request; fields left unset stay null, or 0.0 for price, and the
 * pay call fills some defaults itself.
 */
package com.cydator.sdk;

public class PayParams {
    private String roleId;
    /**
     * Kept as a double; XuanWanUserTest expects pay to pass it on rounded to a whole number, 6.5
     * as "7" and 6.4 as "6".
     */
    private double price;
    private String serverId;
    /**
     * When this is null, the test expects pay to use productDesc in its place, and the reverse
     * when productDesc is null.
     */
    private String productName;
    private String productDesc;
    /**
     * Reaches the channel's showPay as its last, attach argument, as the test's "o1" shows.
     */
    private String orderID;

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }
}
