/*
 * Holds one loan record: an int id plus strings for the amount, lender, lending and expiration
 * times, guarantor, collateral address and debt. Each field has a plain getter and setter with no
 * validation.
 */
package com.galritia.platform.v2.module;

public class LoansBean {
    private String collateral_addr;
    private String expiration_time;
    private String guarantee_name;
    /**
     * A primitive int, so an id that was never set reads as 0, not null.
     */
    private int id;
    private String incur_debt;
    private String lending_institution;
    /**
     * Both times are strings, so any ordering check between lending_time and expiration_time, or
     * any date formatting, is left to callers.
     */
    private String lending_time;
    /**
     * The amount stays a string; nothing here parses or sums it.
     */
    private String loan_amount;

    public String getCollateral_addr() {
        return collateral_addr;
    }

    public String getExpiration_time() {
        return expiration_time;
    }

    public String getGuarantee_name() {
        return guarantee_name;
    }

    public int getId() {
        return id;
    }

    public String getIncur_debt() {
        return incur_debt;
    }

    public String getLending_institution() {
        return lending_institution;
    }

    public String getLending_time() {
        return lending_time;
    }

    public String getLoan_amount() {
        return loan_amount;
    }

    public void setCollateral_addr(String collateral_addr) {
        this.collateral_addr = collateral_addr;
    }

    public void setExpiration_time(String expiration_time) {
        this.expiration_time = expiration_time;
    }

    public void setGuarantee_name(String guarantee_name) {
        this.guarantee_name = guarantee_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIncur_debt(String incur_debt) {
        this.incur_debt = incur_debt;
    }

    public void setLending_institution(String lending_institution) {
        this.lending_institution = lending_institution;
    }

    public void setLending_time(String lending_time) {
        this.lending_time = lending_time;
    }

    public void setLoan_amount(String loan_amount) {
        this.loan_amount = loan_amount;
    }
}
