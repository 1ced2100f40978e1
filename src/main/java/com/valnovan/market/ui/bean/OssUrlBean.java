/*
 * Wraps a response with a message, a code string and a list of strings.
 */
package com.valnovan.market.ui.bean;

import java.util.List;

public class OssUrlBean {

    /**
     * msg : 执行sql语句成功
     * code : 200
     * data : ["..."]
     */

    public String msg;
    public String code;
    public List<String> data;
}
