/*
 * Carries the title, tax, type, contact and bank details of one invoice plus a default flag.
 * Setters store values unchanged and getters return them. Nothing here checks formats, so an email
 * without an @ or a mobile number containing letters passes through as is.
 */
package com.zalvalio.ornaments.entity;

public class InvoiceSaveBody {

    /**
     * Left null when not set; nothing here ties it to the other fields.
     */
    private String invoiceCode;

    private String invoiceTitle;
    private String invoiceTax;
    /**
     * A primitive int, so a body built without calling setIsDefault carries 0 rather than an
     * absent value. Any other int is accepted unchanged.
     */
    private int isDefault;
    /**
     * invoiceType2 and invoiceType3 are two independent String fields; setting one does not affect
     * the other.
     */
    private String invoiceType2;
    private String invoiceLinkerEmail;
    private String invoiceType3;
    private String invoiceLinkerAddress;
    /**
     * Stored as a String, so leading zeros in a number such as "0012" are kept, which an int or
     * long field would drop.
     */
    private String invoiceBankNumber;
    private String invoiceLinkerMobile;
    private String invoiceBankName;

    public String getInvoiceType2() {
        return invoiceType2;
    }

    public void setInvoiceType2(String invoiceType2) {
        this.invoiceType2 = invoiceType2;
    }

    public String getInvoiceLinkerEmail() {
        return invoiceLinkerEmail;
    }

    public void setInvoiceLinkerEmail(String invoiceLinkerEmail) {
        this.invoiceLinkerEmail = invoiceLinkerEmail;
    }

    public String getInvoiceType3() {
        return invoiceType3;
    }

    public void setInvoiceType3(String invoiceType3) {
        this.invoiceType3 = invoiceType3;
    }

    public String getInvoiceLinkerAddress() {
        return invoiceLinkerAddress;
    }

    public void setInvoiceLinkerAddress(String invoiceLinkerAddress) {
        this.invoiceLinkerAddress = invoiceLinkerAddress;
    }

    public String getInvoiceBankNumber() {
        return invoiceBankNumber;
    }

    public void setInvoiceBankNumber(String invoiceBankNumber) {
        this.invoiceBankNumber = invoiceBankNumber;
    }

    public String getInvoiceLinkerMobile() {
        return invoiceLinkerMobile;
    }

    public void setInvoiceLinkerMobile(String invoiceLinkerMobile) {
        this.invoiceLinkerMobile = invoiceLinkerMobile;
    }

    public String getInvoiceBankName() {
        return invoiceBankName;
    }

    public void setInvoiceBankName(String invoiceBankName) {
        this.invoiceBankName = invoiceBankName;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getInvoiceTax() {
        return invoiceTax;
    }

    public void setInvoiceTax(String invoiceTax) {
        this.invoiceTax = invoiceTax;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
