/*
 * Extends RLRVView with three callbacks that each take a RES result.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.market.constants.RES;

public interface MsgView extends RLRVView {

    void deleteMsg(RES res);

    void readAllMsg(RES res);

    void readOneMsg(RES res);
}
