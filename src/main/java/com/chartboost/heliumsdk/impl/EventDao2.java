/*
 * A data-access contract over RecordEntity2 rows: inserts, single and bulk deletes, removal by
 * parent id, a link delete, a counter update for one id with a time, a row count and a summary.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

/** Event DAO of com.app.AppDatabase (implemented by RecordDaoImpl2). */
public interface EventDao2 {
    void delete(RecordEntity2 record);

    void deleteAll(RecordEntity2... records);

    void deleteLink(LinkEntity link);

    int updateCounts(int id, int impressions, int clicks, long time);

    void insert(RecordEntity2 record);

    int count();

    List<RecordEntity2> findByParent(int parent);

    int deleteByParent(int parent);

    RecordSummary getSummary();
}
