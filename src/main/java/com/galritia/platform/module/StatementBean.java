/*
 * Holds one statement text behind a getter and setter; it stays null until set.
 */
package com.galritia.platform.module;

public class StatementBean {
    private String statement;

    public String getStatement() {
        return statement;
    }

    public void setStatement(String statement) {
        this.statement = statement;
    }
}
