// Stand-in for the Baidu game SDK (sign-in, billing and ads): the order that pay takes.
package com.baidu.platformsdk;

public class PayOrderInfo {
    public String cooperatorOrderSerial, productName, extInfo;
    public long totalPriceCent;
    public int ratio;

    public void setCooperatorOrderSerial(String cooperatorOrderSerial) {
        this.cooperatorOrderSerial = cooperatorOrderSerial;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setTotalPriceCent(long totalPriceCent) {
        this.totalPriceCent = totalPriceCent;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public String getExtInfo() {
        return extInfo;
    }
}
