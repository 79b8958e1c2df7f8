package com.veltefen.aar.core;

import javax.servlet.jsp.JspEngineInfo;

public class EngineInfo extends JspEngineInfo {

    private final EngineContext engine;

    /**
     * Constructs a new <code>EngineInfo</code>
     *
     * @param e The engine whose version is reported
     */
    public EngineInfo(EngineContext e) {
        engine = e;
    }

    /**
     * The specification version of the JSP Engine.
     *
     * @return A <code>String</code> specifying the version
     */
    public String getSpecificationVersion() {
        // Delegates to the engine given at construction; a null engine throws NullPointerException
        // here.
        return engine.getSpecVersion();
    }
}
