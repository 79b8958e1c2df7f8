// Stand-in for the ID-card SDK's init parameters (com.veltefen.idocr.sdk.bean.VeltefenInitParams).
package com.veltefen.idocr.sdk.bean;

public class VeltefenInitParams {

    private final int envIdCode;

    /** envIdCode: the environment the SDK runs in. */
    public VeltefenInitParams(int envIdCode) {
        this.envIdCode = envIdCode;
    }

    public int getEnvIdCode() {
        return envIdCode;
    }
}
