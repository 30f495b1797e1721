package com.ixrevel.einvoicegenerator.models;

/**
 * A client's name alone, as ClientNameDao reads it.
 */
public class ClientNameModel {
    private String clientName;

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }
}
