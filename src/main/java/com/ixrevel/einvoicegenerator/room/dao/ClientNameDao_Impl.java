/*
 * Looks up a client's name by id in clientData and wraps it in a ClientNameModel. It returns null
 * when no row matches, and it closes the cursor and releases the pooled statement on both paths.
 */
package com.ixrevel.einvoicegenerator.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.ixrevel.einvoicegenerator.models.ClientNameModel;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClientNameDao_Impl implements ClientNameDao {
  private final RoomDatabase __db;

  public ClientNameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public ClientNameModel getClientName(final String idClient) {
    // ifnull turns a NULL clientName into an empty string, so a matching row always yields a
    // non-null name and the isNull branch below is not taken. A null idClient is bound as NULL and
    // matches no row.
    final String _sql = "SELECT ifnull(clientName,'') clientName from clientData where clientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idClient == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idClient);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ClientNameModel _result;
      // Only the first matching row is read, even if several rows share the id.
      if (_cursor.moveToFirst()) {
        _result = new ClientNameModel();
        final String _tmpClientName;
        if (_cursor.isNull(0)) {
          _tmpClientName = null;
        } else {
          _tmpClientName = _cursor.getString(0);
        }
        _result.setClientName(_tmpClientName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
