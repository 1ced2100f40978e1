/*
 * Row of the LiteOrm table "Version". id is an auto-incremented primary key, stored beside an int
 * notTip and a version name.
 */
package com.valnovan.market.ui.bean;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

@Table("Version")
public class VersionBean {
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public int id;
    public int notTip;
    public String versionName;
}
