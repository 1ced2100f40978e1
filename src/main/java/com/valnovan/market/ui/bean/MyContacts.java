/*
 * LiteOrm maps this class to table "Contacts".
 */
package com.valnovan.market.ui.bean;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.annotation.Unique;
import com.litesuits.orm.db.enums.AssignType;

@Table("Contacts")
public class MyContacts {

    /**
     * The database assigns id by auto-increment.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public int id;
    public String username;
    /**
     * Phone must be unique, so duplicate phones conflict.
     */
    @Unique
    public String phone;
}
