// Stand-in for the ID-card SDK's read result (com.veltefen.idocr.sdk.bean.VeltefenResult): the id of a
// completed read, by which the app's server fetches the card data.
package com.veltefen.idocr.sdk.bean;

import java.io.Serializable;

public class VeltefenResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String reqId;

    public VeltefenResult(String reqId) {
        this.reqId = reqId;
    }

    public String getReqId() {
        return reqId;
    }
}
