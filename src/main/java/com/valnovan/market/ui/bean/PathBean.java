/*
 * Holds one path string, for example a page route.
 */
package com.valnovan.market.ui.bean;

public class PathBean {

    /**
     * path : /pages/business/index
     */

    public String path;
}
