package com.ixrevel.einvoicegenerator.models;

/**
 * One report filter button. The name is both the button text and the value the report query
 * compares against (e.g. "Today", "Paid").
 */
public class FilterModel {
    private String name;

    public FilterModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
