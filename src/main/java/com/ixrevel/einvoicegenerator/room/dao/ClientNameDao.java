/*
 * Declares a single lookup that returns a ClientNameModel for a client id.
 */
package com.ixrevel.einvoicegenerator.room.dao;

import com.ixrevel.einvoicegenerator.models.ClientNameModel;

public interface ClientNameDao {
    ClientNameModel getClientName(String idClient);
}
