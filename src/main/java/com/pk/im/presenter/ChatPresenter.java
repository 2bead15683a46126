/*
 * Presenter of one chat screen, created by ChatFragment and handed to its InputView.
 * initListener readies what the screen's input relies on (the chat service and its face list).
 */
package com.pk.im.presenter;

import com.pk.im.component.TUIChatService;

public class ChatPresenter {

    public ChatPresenter() {
    }

    public void initListener() {
        TUIChatService.getInstance().init();
    }
}
