package com.ixrevel.einvoicegenerator.models;

/**
 * One row of the template picker: its name and the drawable that previews it.
 */
public class TemplateModel {
    private String name;
    private int image;

    public TemplateModel(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
