/*
 * Declares the estimate operations: an insert that returns an id, an update and a delete that
 * return counts, plain and detail lists, a report filtered by client, status, date range and
 * search text, and per-estimate item total, template and DiscFlag lookups.
 */
package com.ixrevel.einvoicegenerator.room.dao;

import com.ixrevel.einvoicegenerator.models.DiscFlag;
import com.ixrevel.einvoicegenerator.models.EstimateDetailModel;
import com.ixrevel.einvoicegenerator.models.EstimateModel;
import com.ixrevel.einvoicegenerator.models.FillTemplateModel;

import java.util.List;

public interface EstimateDAO {
    long insert(EstimateModel estimateModel);

    int update(EstimateModel estimateModel);

    int delete(EstimateModel estimateModel);

    List<EstimateModel> getAll();

    List<EstimateDetailModel> getAllDetail();

    List<EstimateDetailModel> getReportResult(String selectedClient, String selectedStatus, long fromDate, long toDate, String searchString);

    double getItemTotalAmount(String estId);

    FillTemplateModel getEstimateTemplateDetails(String estId);

    DiscFlag getDisFlagEstimate(String estId);
}
