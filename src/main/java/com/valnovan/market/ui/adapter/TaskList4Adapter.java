package com.valnovan.market.ui.adapter;

/**
 * Entrust orders belonging to a task: the rows of TaskList5Adapter (title, quantity, date, owner).
 */
public class TaskList4Adapter extends TaskList5Adapter {
}
