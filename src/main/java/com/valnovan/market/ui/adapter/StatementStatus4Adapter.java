package com.valnovan.market.ui.adapter;

/**
 * Deal rows of a settlement ticket: the order rows of StatementAdapter, opened through ll_item or
 * ll_title.
 */
public class StatementStatus4Adapter extends StatementAdapter {
}
