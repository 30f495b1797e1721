/*
 * Declares the client table operations: an insert that returns an id, a delete and an update that
 * return counts, two lookups by client id, and two lists of client details.
 */
package com.ixrevel.einvoicegenerator.room.dao;

import com.ixrevel.einvoicegenerator.models.ClientDetailModel;
import com.ixrevel.einvoicegenerator.models.ClientModel;

import java.util.List;

public interface ClientDAO {

    List<ClientDetailModel> getAllClientDetail();

    long insert(ClientModel clientModel);

    int delete(ClientModel clientModel);

    int update(ClientModel clientModel);

    int clientName(String clientId);

    ClientModel getClientData(String clientId);

    List<ClientDetailModel> getAll();

}
