// Stand-in for LitePal (not served by the registry here): base of a model whose fields are kept as one row of an SQLite table named after its class.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    /**
     * Updates every row matching the condition (conditions[0] is the WHERE clause with ? marks, the
     * rest its values) with this object's fields, or inserts a row when none matches.
     */
    public boolean saveOrUpdate(String... conditions) {
        return LitePal.saveOrUpdate(this, conditions);
    }
}
