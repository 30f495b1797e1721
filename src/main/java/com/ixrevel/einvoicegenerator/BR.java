/*
 * Gives each bindable property name its own int key, numbered 0 to 22 without gaps in alphabetical
 * order of the names, so binding code can refer to a property by number instead of by string.
 */
package com.ixrevel.einvoicegenerator;

public class BR {
    /**
     * Key 0 goes to _all, which data binding uses to mean that every property changed at once
     * rather than one named field.
     */
    public static final int _all = 0;
    public static final int arrayList = 1;
    public static final int basicEstimate = 2;
    public static final int basicInvoice = 3;
    public static final int businessModel = 4;
    public static final int clientModel = 5;
    public static final int currency = 6;
    public static final int dateFormat = 7;
    public static final int dueDate = 8;
    public static final int estimateDate = 9;
    public static final int imageFound = 10;
    public static final int imageName = 11;
    public static final int invoiceDate = 12;
    public static final int isChanged = 13;
    public static final int model = 14;
    public static final int paymentDate = 15;
    public static final int poNumber = 16;
    public static final int rowModel = 17;
    public static final int selected = 18;
    public static final int signature = 19;
    public static final int subTotalValue = 20;
    public static final int taxable = 21;
    public static final int viewType = 22;
}
